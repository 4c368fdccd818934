// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity implements ICapabilityProvider {
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		// Always empty; attached capabilities are never consulted.
		return LazyOptional.empty();
	}
}
