/*
 * Checks the ritual validity test and the visuals on a fresh ritual. Each test builds the ritual
 * at (10, 64, -20) through CreracesExample.buildRitual, then changes one barrel or block to see
 * the effect.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mc.sayda.creraces.example.CreracesExample;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class RunicRitualProceduresTest {
	private final ServerLevel level = new ServerLevel(CreracesExample.SERVER);
	private final BarrelBlockEntity[] barrels = CreracesExample.buildRitual(level, 10, 64, -20);

	@Test
	void checkNeedsEveryEnhancerAndFuel() {
		assertTrue(RunicRitualValidCheckProcedure.execute(level, 10, 64, -20));
		// Spot 7 is (-3, -3), so its enhancer sits at (7, 64, -23), the block removed below.
		barrels[7].items[0] = new ItemStack(new Item(new ResourceLocation("minecraft:stone")), 1);
		assertFalse(RunicRitualValidCheckProcedure.execute(level, 10, 64, -20));
		barrels[7].items[0] = ItemStack.f_41583_;
		assertFalse(RunicRitualValidCheckProcedure.execute(level, 10, 64, -20));
		barrels[7].items[0] = new ItemStack(CreracesExample.FUEL, 1);
		level.blocks.remove(new BlockPos(7, 64, -23));
		assertFalse(RunicRitualValidCheckProcedure.execute(level, 10, 64, -20));
	}

	@Test
	void visualsStrikeEightSpotsAndTakeOneFuelEach() {
		barrels[6].items[0] = ItemStack.f_41583_;
		// Takes spot 7's barrel out of the level. barrels[7] still holds its 2 fuel but can no
		// longer be reached.
		level.blockEntities.remove(new BlockPos(7, 65, -23));
		RunicRitualVisualsProcedure.execute(level, 10, 64, -20);
		assertEquals(8, level.entities.size());
		for (int i = 0; i < 8; i++) {
			LightningBolt bolt = (LightningBolt) level.entities.get(i);
			assertTrue(bolt.visualOnly);
			// Each bolt is centred on its barrel's block: 10 + 0.5 + dx, 64 + 1 + 0.5, -20 + 0.5 +
			// dz.
			assertEquals(new Vec3(10.5 + CreracesExample.SPOTS[i][0], 65.5, -19.5 + CreracesExample.SPOTS[i][1]), bolt.m_20182_());
			// Spots 0 to 5 drop from 2 fuel to 1, spot 6 stays empty, and spot 7 keeps 2. All
			// eight spots still get a bolt.
			assertEquals(i < 6 ? 1 : i == 6 ? 0 : 2, barrels[i].items[0].m_41613_());
		}
	}
}
