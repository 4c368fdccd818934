// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public abstract class Player extends LivingEntity {
	protected Player(String name) {
		super(EntityType.f_20532_, name);
	}

	public void m_6915_() {
	}
}
