// Host stand-in: creates the mod and opens its screen as Forge would.
package example;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.fml.ModLoadingContext;

/**
 * Creates the mod, then prints each entry of its registered config screen.
 */
public class Example {
  public static ConfigBuilder open() {
    new com.jaldavel.tombtweaks.platform.TombTweaks();
    var factory = (ConfigScreenFactory) ModLoadingContext.REGISTERED.get(ConfigScreenFactory.class);
    return (ConfigBuilder) factory.screenFunction().apply(null, null);
  }

  public static void main(String[] args) {
    open().entries.forEach(entry -> System.out.println(entry.key.key() + " = " + entry.value));
  }
}
