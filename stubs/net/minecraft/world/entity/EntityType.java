// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public class EntityType<T extends Entity> {
	public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new, List.of());
	public static final EntityType<Player> f_20532_ = new EntityType<>(() -> null,
			List.of(Attributes.f_22276_, Attributes.f_22281_, ForgeMod.REACH_DISTANCE.get(), ForgeMod.STEP_HEIGHT_ADDITION.get()));
	public final Set<Attribute> attributes;
	private final Supplier<T> factory;

	private EntityType(Supplier<T> factory, List<Attribute> attributes) {
		this.factory = factory;
		this.attributes = new HashSet<>(attributes);
	}

	/**
	 * Ignores the level, which the game passes to the factory.
	 */
	public T m_20615_(Level level) {
		return factory.get();
	}
}
