/*
 * Calls MakeGiantProcedure for an entity whose IsRace is 11, and does nothing for null or for any
 * other value.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RespawnRaceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability reads a fresh default set with IsRace 0, so it is
		// skipped.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 11) {
			MakeGiantProcedure.execute(world, x, y, z, entity);
		}
	}
}
