// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

public class BarrelBlockEntity extends BlockEntity {
	public final ItemStack[] items = new ItemStack[27];
	private final IItemHandlerModifiable slots = new IItemHandlerModifiable() {
		public ItemStack getStackInSlot(int slot) {
			return items[slot];
		}

		public void setStackInSlot(int slot, ItemStack stack) {
			items[slot] = stack;
		}
	};

	public BarrelBlockEntity() {
		Arrays.fill(items, ItemStack.f_41583_);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		// No removal check, and a new optional each call; the game caches one.
		return cap == ForgeCapabilities.ITEM_HANDLER ? LazyOptional.of(() -> slots).cast() : super.getCapability(cap, side);
	}
}
