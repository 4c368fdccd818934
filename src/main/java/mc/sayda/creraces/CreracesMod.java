/*
 * Entry point whose constructor does all the setup. The block and attribute registers and the
 * attribute listener go on the mod event bus, the player-variables listener goes on the game-wide
 * Forge bus, and the Giant config is registered as a common file.
 */
package mc.sayda.creraces;

import mc.sayda.creraces.configuration.GiantCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("creraces")
public class CreracesMod {
	public static final String MODID = "creraces";

	public CreracesMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CreracesModBlocks.REGISTRY.register(bus);
		CreracesModAttributes.REGISTRY.register(bus);
		bus.register(CreracesModAttributes.class);
		// Entities post their capability attach event on this Forge bus, not on the mod bus.
		MinecraftForge.EVENT_BUS.register(CreracesModVariables.class);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GiantCommonConfiguration.SPEC, "creraces-giant.toml");
	}
}
