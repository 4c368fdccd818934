/*
 * Tests whether a ritual layout is complete around a centre block, returning true only if every
 * part is in place. The layout is a RUNIC_STEPPING_STONE at the given position and eight
 * RUNIC_ENHANCER_ACTIVE blocks on the same level. One block above each enhancer there must also be
 * a block entity whose item-handler slot 0 holds an item tagged creraces:runic_fuel.
 */
package mc.sayda.creraces.procedures;

import java.util.Optional;

import mc.sayda.creraces.init.CreracesModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class RunicRitualValidCheckProcedure {
	/**
	 * The seventeen checks are joined by &&, so evaluation stops at the first one that fails and
	 * the remaining world reads are never made.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Enhancers sit at (±4, 0), (0, ±4) and the four diagonals (±3, ±3) in x and z. For a
		// centre at (10, 64, 10), the diagonal enhancer at (13, 64, 13) has its fuel slot read at
		// (13, 65, 13).
		if ((world.m_8055_(new BlockPos(x + 0, y + 0, z + 0))).m_60734_() == CreracesModBlocks.RUNIC_STEPPING_STONE.get()
				&& (world.m_8055_(new BlockPos(x + 4, y + 0, z + 0))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get()
				&& (world.m_8055_(new BlockPos(x + -4, y + 0, z + 0))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get()
				&& (world.m_8055_(new BlockPos(x + 0, y + 0, z + 4))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get()
				&& (world.m_8055_(new BlockPos(x + 0, y + 0, z + -4))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get()
				&& (world.m_8055_(new BlockPos(x + 3, y + 0, z + 3))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get()
				&& (world.m_8055_(new BlockPos(x + 3, y + 0, z + -3))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get()
				&& (world.m_8055_(new BlockPos(x + -3, y + 0, z + 3))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get()
				&& (world.m_8055_(new BlockPos(x + -3, y + 0, z + -3))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get()
				&& ((Optional.ofNullable(world.m_7702_(new BlockPos(x + 4, y + 1, z + 0)))
						.map(blockEntity -> blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null))
						.map(capability -> capability.getStackInSlot(0)).orElse(ItemStack.f_41583_)).m_41777_())
								.m_204117_(ItemTags.create(new ResourceLocation("creraces:runic_fuel")))
				&& ((Optional.ofNullable(world.m_7702_(new BlockPos(x + -4, y + 1, z + 0)))
						.map(blockEntity -> blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null))
						.map(capability -> capability.getStackInSlot(0)).orElse(ItemStack.f_41583_)).m_41777_())
								.m_204117_(ItemTags.create(new ResourceLocation("creraces:runic_fuel")))
				&& ((Optional.ofNullable(world.m_7702_(new BlockPos(x + 0, y + 1, z + 4)))
						.map(blockEntity -> blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null))
						.map(capability -> capability.getStackInSlot(0)).orElse(ItemStack.f_41583_)).m_41777_())
								.m_204117_(ItemTags.create(new ResourceLocation("creraces:runic_fuel")))
				&& ((Optional.ofNullable(world.m_7702_(new BlockPos(x + 0, y + 1, z + -4)))
						.map(blockEntity -> blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null))
						.map(capability -> capability.getStackInSlot(0)).orElse(ItemStack.f_41583_)).m_41777_())
								.m_204117_(ItemTags.create(new ResourceLocation("creraces:runic_fuel")))
				&& ((Optional.ofNullable(world.m_7702_(new BlockPos(x + 3, y + 1, z + 3)))
						.map(blockEntity -> blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null))
						.map(capability -> capability.getStackInSlot(0)).orElse(ItemStack.f_41583_)).m_41777_())
								.m_204117_(ItemTags.create(new ResourceLocation("creraces:runic_fuel")))
				&& ((Optional.ofNullable(world.m_7702_(new BlockPos(x + 3, y + 1, z + -3)))
						.map(blockEntity -> blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null))
						.map(capability -> capability.getStackInSlot(0)).orElse(ItemStack.f_41583_)).m_41777_())
								.m_204117_(ItemTags.create(new ResourceLocation("creraces:runic_fuel")))
				&& ((Optional.ofNullable(world.m_7702_(new BlockPos(x + -3, y + 1, z + 3)))
						.map(blockEntity -> blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null))
						.map(capability -> capability.getStackInSlot(0)).orElse(ItemStack.f_41583_)).m_41777_())
								.m_204117_(ItemTags.create(new ResourceLocation("creraces:runic_fuel")))
				&& ((Optional.ofNullable(world.m_7702_(new BlockPos(x + -3, y + 1, z + -3)))
						.map(blockEntity -> blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null))
						.map(capability -> capability.getStackInSlot(0)).orElse(ItemStack.f_41583_)).m_41777_())
								.m_204117_(ItemTags.create(new ResourceLocation("creraces:runic_fuel")))) {
			// Reached only when all nine blocks match and all eight slot items carry the tag.
			// Where the lookup above an enhancer yields null, or the block entity offers no item
			// handler, the chain falls back to f_41583_ and the tag test runs on that stack
			// instead.
			return true;
		} else {
			// Any single mismatch, whether a wrong block or a slot item without the tag, lands
			// here.
			return false;
		}
	}
}
