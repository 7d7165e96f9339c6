// Forge stand-in; the builder is the spec it builds.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.Predicate;

public class ForgeConfigSpec {
  final Map<List<String>, ValueSpec> spec = new HashMap<>();
  public Map<List<String>, ValueSpec> getSpec() { return spec; }
  public void save() {}
  public record ValueSpec(Object getDefault) {}

  public static class ConfigValue<T> {
    List<String> path;
    T value;
    public List<String> getPath() { return path; }
    public T get() { return value; }
    public void set(T value) { this.value = value; }
  }

  public static class BooleanValue extends ConfigValue<Boolean> {}
  public static class IntValue extends ConfigValue<Integer> {}

  public static class Builder extends ForgeConfigSpec {
    <T, V extends ConfigValue<T>> V define(V value, String path, T def) {
      spec.put(value.path = List.of(path.split("\\.")), new ValueSpec(value.value = def));
      return value;
    }
    public BooleanValue define(String path, boolean def) { return define(new BooleanValue(), path, def); }
    /**
     * Min and max are ignored; Forge corrects loaded values outside them.
     */
    public IntValue defineInRange(String path, int def, int min, int max) { return define(new IntValue(), path, def); }
    /**
     * The element check is ignored; Forge runs it on each loaded element.
     */
    public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> def, Predicate<Object> check) {
      return define(new ConfigValue<>(), path, def);
    }
    public ForgeConfigSpec build() { return this; }
  }
}
