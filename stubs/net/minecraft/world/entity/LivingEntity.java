// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private float health;

	protected LivingEntity(EntityType<?> type, String name) {
		super(name);
		type.attributes.forEach(attribute -> attributes.put(attribute, new AttributeInstance(attribute)));
		health = m_21233_();
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21051_(Attributes.f_22276_).m_22135_();
	}

	public float getHealth() {
		return health;
	}
}
