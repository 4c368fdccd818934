// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();

	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
	}

	public boolean m_22109_(AttributeModifier modifier) {
		return modifiers.containsKey(modifier.id());
	}

	public void m_22125_(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.id(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	/**
	 * Adds all amounts to the default, whatever the operation.
	 */
	public double m_22135_() {
		return attribute.m_22082_() + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum();
	}
}
