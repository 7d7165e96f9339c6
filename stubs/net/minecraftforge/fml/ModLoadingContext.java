// Forge stand-in; keeps what is registered for the host.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.Supplier;

public class ModLoadingContext {
  public static final Map<Object, Object> REGISTERED = new HashMap<>();
  public static ModLoadingContext get() { return new ModLoadingContext(); }
  public void registerConfig(Object type, Object spec) { REGISTERED.put(type, spec); }
  /**
   * Calls the supplier at once, where Forge keeps the supplier.
   */
  public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) { REGISTERED.put(point, extension.get()); }
}
