/*
 * Assigns the Giant race to an entity in one pass. It stores race, faction and resource-bar codes
 * in the player-variables capability, then adds eight attribute modifiers, each keyed by a fixed
 * UUID, taking health, width and height amounts from GiantCommonConfiguration and using constants
 * for the rest. After the modifiers come a health call, an advancement step for server players
 * and, only on the first run, a chat announcement, cooldowns loaded from the config, the
 * HasChoosenRace flag and a hand-off to RespawnRaceProcedure.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.GiantCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;

public class MakeGiantProcedure {
	/**
	 * The coordinates are only forwarded to RespawnRaceProcedure. The entity must be a
	 * LivingEntity, because the modifier steps cast it without checking.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each capability field is written in its own ifPresent block and synced right after, so
		// the entity is synced once per field. When the capability is absent, all four writes are
		// skipped, but the modifier steps below still run.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace = 11;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace2 = 11;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Faction = 2;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ResourceBar = 4;
			capability.syncPlayerVariables(entity);
		});
		// Each modifier is added only when the instance holds none with its UUID. Running this
		// procedure again therefore adds nothing twice, and keeps the amount first added even if
		// the config has changed since.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22276_)
				.m_22109_(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round(GiantCommonConfiguration.GIANTHP.get()), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22125_(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round(GiantCommonConfiguration.GIANTHP.get()), AttributeModifier.Operation.ADDITION));
		}
		// The health amount above is rounded to a whole number first; for example, a GIANTHP of
		// 20.6 adds 21. Attack (+3), reach (+2.5), jump, fall and step (+0.5) are fixed here and
		// do not read the config.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_)
				.m_22109_(new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack", 3, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_)
					.m_22125_(new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack", 3, AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).m_21051_(ForgeMod.REACH_DISTANCE.get())
				.m_22109_(new AttributeModifier(UUID.fromString("d790d63c-7d7e-4c89-bf29-59674732d0fa"), "race_reach", 2.5, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22125_(
					new AttributeModifier(UUID.fromString("d790d63c-7d7e-4c89-bf29-59674732d0fa"), "race_reach", 2.5, AttributeModifier.Operation.ADDITION));
		}
		// Width and height take GIANTWIDTH and GIANTHEIGHT unrounded, so fractional config values
		// keep their fractions.
		if (!((LivingEntity) entity).m_21051_(CreracesModAttributes.WIDTH.get()).m_22109_(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
				"race_width", GiantCommonConfiguration.GIANTWIDTH.get(), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(CreracesModAttributes.WIDTH.get()).m_22125_(new AttributeModifier(
					UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", GiantCommonConfiguration.GIANTWIDTH.get(), AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).m_21051_(CreracesModAttributes.HEIGHT.get()).m_22109_(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
				"race_height", GiantCommonConfiguration.GIANTHEIGHT.get(), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(CreracesModAttributes.HEIGHT.get()).m_22125_(new AttributeModifier(
					UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", GiantCommonConfiguration.GIANTHEIGHT.get(), AttributeModifier.Operation.ADDITION));
		}
		// 0.1 * 4 gives 0.4, and the fall modifier below adds the negated product, -0.4.
		if (!((LivingEntity) entity).m_21051_(CreracesModAttributes.JUMPHEIGHT.get())
				.m_22109_(new AttributeModifier(UUID.fromString("f756d5a1-450a-4bc5-8699-03b3b31937d6"), "race_jump", (0.1 * 4), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(CreracesModAttributes.JUMPHEIGHT.get()).m_22125_(
					new AttributeModifier(UUID.fromString("f756d5a1-450a-4bc5-8699-03b3b31937d6"), "race_jump", (0.1 * 4), AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).m_21051_(CreracesModAttributes.FALLSPEED.get())
				.m_22109_(new AttributeModifier(UUID.fromString("e3c35a04-7781-4fca-bb41-f11d8ca7f526"), "race_fall", (-0.1 * 4), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(CreracesModAttributes.FALLSPEED.get()).m_22125_(
					new AttributeModifier(UUID.fromString("e3c35a04-7781-4fca-bb41-f11d8ca7f526"), "race_fall", (-0.1 * 4), AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get())
				.m_22109_(new AttributeModifier(UUID.fromString("f9245cbb-3298-471f-a08a-4a4a3650cc37"), "race_step", 0.5, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22125_(
					new AttributeModifier(UUID.fromString("f9245cbb-3298-471f-a08a-4a4a3650cc37"), "race_step", 0.5, AttributeModifier.Operation.ADDITION));
		}
		// Runs only after all eight modifier steps, so any attribute value it reads already
		// includes them.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_(_entity.m_21233_());
		// Only a ServerPlayer reaches this step. When the progress check below is false, each
		// criterion name from the progress object is passed in turn, so the whole list is handled
		// in a single call of this procedure.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_giant"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// When the capability is missing, a freshly built PlayerVariables is read instead. Because
		// this block ends by setting HasChoosenRace to true, later calls on the same entity skip
		// the announcement and the cooldown setup.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace) {
			// The broadcast needs the first check to be false and a non-null result from m_7654_,
			// since the chain goes on to call methods on that result.
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " is now a Giant")), false);
			if (entity instanceof Player _player)
				_player.m_6915_();
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Three cooldown fields are loaded from the config, each with its own sync, before
				// the flag is set.
				capability.PCD = GiantCommonConfiguration.GIANTPASSIVE.get();
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.A1CD = GiantCommonConfiguration.GIANTA1.get();
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.A2CD = GiantCommonConfiguration.GIANTA2.get();
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The flag is set before RespawnRaceProcedure runs, so that call already finds the
				// race marked as chosen.
				capability.HasChoosenRace = true;
				capability.syncPlayerVariables(entity);
			});
			RespawnRaceProcedure.execute(world, x, y, z, entity);
		}
	}
}
