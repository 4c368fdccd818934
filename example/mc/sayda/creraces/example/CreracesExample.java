/*
 * Sets up a runic ritual in an in-memory level, runs the ritual check and visuals procedures on
 * it, then makes a player a Giant and prints the results. buildRitual lays a centre stone ringed
 * by eight enhancer blocks, each under a barrel holding two fuel, and returns the barrels so
 * callers can change fuel per spot. The tests reuse buildRitual and SERVER. The static block must
 * finish before any entity is built, because entities pick up capabilities and attributes only
 * when constructed.
 */
package mc.sayda.creraces.example;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.procedures.MakeGiantProcedure;
import mc.sayda.creraces.procedures.RunicRitualValidCheckProcedure;
import mc.sayda.creraces.procedures.RunicRitualVisualsProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class CreracesExample {
	/**
	 * Offsets (dx, dz) from the centre: four sit 4 blocks out along the axes and four sit
	 * diagonally at 3, 3. Barrel i and bolt i follow this order.
	 */
	public static final int[][] SPOTS = {{4, 0}, {0, 4}, {-4, 0}, {0, -4}, {3, 3}, {3, -3}, {-3, 3}, {-3, -3}};
	public static final Item FUEL = new Item(new ResourceLocation("minecraft:amethyst_shard"));
	/**
	 * One server for the whole JVM, so every test shares its message list and advancement lookup.
	 */
	public static final MinecraftServer SERVER = new MinecraftServer();

	static {
		// Registers the mod's listeners, then posts the attribute event on the same mod bus so
		// addAttributes adds the four attributes for players. Without this, the capability lookups
		// below would give null.
		new CreracesMod();
		FMLJavaModLoadingContext.get().getModEventBus().post(new EntityAttributeModificationEvent());
	}

	public static BarrelBlockEntity[] buildRitual(Level level, int x, int y, int z) {
		BarrelBlockEntity[] barrels = new BarrelBlockEntity[SPOTS.length];
		// Example: with centre (10, 64, -20), spot 7 (-3, -3) puts an enhancer at (7, 64, -23) and
		// its barrel at (7, 65, -23).
		level.blocks.put(new BlockPos(x, y, z), CreracesModBlocks.RUNIC_STEPPING_STONE.get().m_49966_());
		for (int i = 0; i < SPOTS.length; i++) {
			level.blocks.put(new BlockPos(x + SPOTS[i][0], y, z + SPOTS[i][1]), CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get().m_49966_());
			barrels[i] = new BarrelBlockEntity();
			barrels[i].items[0] = new ItemStack(FUEL, 2);
			level.blockEntities.put(new BlockPos(x + SPOTS[i][0], y + 1, z + SPOTS[i][1]), barrels[i]);
		}
		return barrels;
	}

	public static void main(String[] args) {
		ServerLevel level = new ServerLevel(SERVER);
		BarrelBlockEntity[] barrels = buildRitual(level, 0, 64, 0);
		System.out.println("Ritual valid: " + RunicRitualValidCheckProcedure.execute(level, 0, 64, 0));
		RunicRitualVisualsProcedure.execute(level, 0, 64, 0);
		level.entities.forEach(bolt -> System.out.println("Bolt at " + bolt.m_20182_() + ", visual only: " + ((LightningBolt) bolt).visualOnly));
		for (BarrelBlockEntity barrel : barrels)
			System.out.print("Fuel left: " + barrel.items[0].m_41613_() + "  ");
		// The tests expect the check to fail as soon as any one spot has no fuel.
		barrels[0].items[0] = ItemStack.f_41583_;
		System.out.println("\nRitual valid with one spot emptied: " + RunicRitualValidCheckProcedure.execute(level, 0, 64, 0));
		ServerPlayer player = new ServerPlayer(SERVER, "Steve");
		MakeGiantProcedure.execute(level, 0, 64, 0, player);
		CreracesModVariables.PlayerVariables vars = player.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		System.out.println("IsRace " + vars.IsRace + ", Faction " + vars.Faction + ", ResourceBar " + vars.ResourceBar + ", max health " + player.m_21233_());
	}
}
