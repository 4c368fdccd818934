/*
 * Checks that MakeGiantProcedure sets a player's race variables, max health, attributes,
 * advancement and announcement, and that calling it twice gives the same result with one
 * announcement. Also checks that RespawnRaceProcedure applies it again. JUnit builds a new
 * instance for each test, so each test gets a fresh player and vars. The static
 * CreracesExample.SERVER and its message list are shared across all tests.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import mc.sayda.creraces.configuration.GiantCommonConfiguration;
import mc.sayda.creraces.example.CreracesExample;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import org.junit.jupiter.api.Test;

class MakeGiantProcedureTest {
	private final ServerPlayer player = new ServerPlayer(CreracesExample.SERVER, "Alex");
	/**
	 * Touching CreracesExample.SERVER in the field above first runs that class's static block,
	 * which registers the listener that attaches this capability.
	 */
	private final CreracesModVariables.PlayerVariables vars = player.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);

	/**
	 * Throws NullPointerException if the player lacks the attribute, because m_21051_ then gives
	 * null.
	 */
	private double value(Attribute attribute) {
		return player.m_21051_(attribute).m_22135_();
	}

	@Test
	void makesAPlayerAGiantOnce() {
		ServerLevel level = new ServerLevel(CreracesExample.SERVER);
		// A null entity must return quietly. The repeated player call checks that modifiers do not
		// stack and the announcement is not sent twice.
		MakeGiantProcedure.execute(level, 0, 0, 0, null);
		MakeGiantProcedure.execute(level, 0, 0, 0, player);
		MakeGiantProcedure.execute(level, 0, 0, 0, player);
		assertEquals(List.of(11.0, 11.0, 2.0, 4.0, 200.0, 300.0, 600.0), List.of(vars.IsRace, vars.IsRace2, vars.Faction, vars.ResourceBar, vars.PCD, vars.A1CD, vars.A2CD));
		assertTrue(vars.HasChoosenRace);
		assertEquals(40, player.m_21233_());
		assertEquals(40, player.getHealth());
		// Max health 40 is the base 20 plus giant_hp's default 20. Width 0.5 and height 1.0 are
		// the config defaults added to a base of 0.
		assertEquals(List.of(5.0, 7.0, 0.5, 1.0, 0.4, -0.4, 0.5),
				List.of(value(Attributes.f_22281_), value(ForgeMod.REACH_DISTANCE.get()), value(CreracesModAttributes.WIDTH.get()), value(CreracesModAttributes.HEIGHT.get()),
						value(CreracesModAttributes.JUMPHEIGHT.get()), value(CreracesModAttributes.FALLSPEED.get()), value(ForgeMod.STEP_HEIGHT_ADDITION.get())));
		assertTrue(player.m_8960_().m_135996_(CreracesExample.SERVER.m_129889_().m_136041_(new ResourceLocation("creraces:played_giant"))).m_8193_());
		// Counts this exact text rather than checking the list size, because other tests add to
		// the shared list.
		assertEquals(1, CreracesExample.SERVER.m_6846_().messages.stream().filter("Alex is now a Giant"::equals).count());
	}

	@Test
	void readsTheConfigAtCallTimeAndAnnouncesOnlyOnTheServerSide() {
		List<String> messages = CreracesExample.SERVER.m_6846_().messages;
		int sent = messages.size();
		GiantCommonConfiguration.GIANTHP.set(10.6);
		MakeGiantProcedure.execute(new Level(CreracesExample.SERVER, true), 0, 0, 0, player);
		// Restored so that later tests see the default of 20 again. Health of 31 comes from 10.6
		// on top of the base 20.
		GiantCommonConfiguration.GIANTHP.set(20.0);
		assertEquals(31, player.getHealth());
		assertTrue(vars.HasChoosenRace);
		assertEquals(sent, messages.size());
	}

	@Test
	void respawnAppliesAgainTheRaceThePlayerHolds() {
		vars.IsRace = 11;
		vars.HasChoosenRace = true;
		RespawnRaceProcedure.execute(new ServerLevel(CreracesExample.SERVER), 0, 0, 0, player);
		assertEquals(40, player.getHealth());
	}
}
