/*
 * Finishes a ritual around a centre point: it spawns eight lightning bolts on a ring of positions
 * one block above the given y, then changes the stack in slot 0 of any block entity at each of
 * those same eight positions. The ring has four cardinal offsets at distance 4 and four diagonal
 * offsets at (±3, ±3). For a centre of (0, 64, 0), the targets include (4, 65, 0) and (-3, 65, 3).
 * Both phases repeat the positions by hand, so moving a pedestal means editing both.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Holds only a static entry point and keeps no state between calls.
 */
public class RunicRitualVisualsProcedure {
	/**
	 * Callers pass the ritual centre and get nothing back. Nothing checks that pedestals exist or
	 * hold items before the bolts fire, so the effects still happen when some positions are empty.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Visual-only lightning on each of the eight surrounding pedestals
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			// The bolt is moved to the vector m_82539_ derives from the pedestal's BlockPos.
			// BlockPos turns the double offsets into whole block coordinates.
			entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x + 4, y + 1, z + 0)));
			entityToSpawn.m_20874_(true);
			// Each block builds its own bolt, so every pedestal gets a separate entity.
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x + 0, y + 1, z + 4)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x + -4, y + 1, z + 0)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x + 0, y + 1, z + -4)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			// The diagonal pedestals use 3 on both axes rather than 4. That puts them about 4.24
			// blocks from the centre (the square root of 18), close to the cardinal radius of 4.
			entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x + 3, y + 1, z + 3)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x + 3, y + 1, z + -3)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x + -3, y + 1, z + 3)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x + -3, y + 1, z + -3)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		// Consume one item from the first slot of each pedestal
		{
			// The lookup uses the same position as the first bolt. When no block entity is there,
			// this pedestal is skipped silently.
			BlockEntity _ent = world.m_7702_(new BlockPos(x + 4, y + 1, z + 0));
			if (_ent != null) {
				final int _sltid = (int) 0;
				final int _amount = (int) 1;
				// The item handler is requested with a null side. If the block entity offers none,
				// ifPresent does nothing, and a handler that is not modifiable is also left
				// untouched.
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandlerEnt) {
						// Slot 0 is read and passed through m_41777_, then m_41774_ is called with
						// _amount, and the stack is written back with setStackInSlot. Nothing
						// checks first that the slot holds anything.
						ItemStack _setstack = _modHandlerEnt.getStackInSlot(_sltid).m_41777_();
						_setstack.m_41774_(_amount);
						_modHandlerEnt.setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			BlockEntity _ent = world.m_7702_(new BlockPos(x + 0, y + 1, z + 4));
			if (_ent != null) {
				final int _sltid = (int) 0;
				final int _amount = (int) 1;
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandlerEnt) {
						ItemStack _setstack = _modHandlerEnt.getStackInSlot(_sltid).m_41777_();
						_setstack.m_41774_(_amount);
						_modHandlerEnt.setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			BlockEntity _ent = world.m_7702_(new BlockPos(x + -4, y + 1, z + 0));
			if (_ent != null) {
				final int _sltid = (int) 0;
				final int _amount = (int) 1;
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandlerEnt) {
						ItemStack _setstack = _modHandlerEnt.getStackInSlot(_sltid).m_41777_();
						_setstack.m_41774_(_amount);
						_modHandlerEnt.setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			BlockEntity _ent = world.m_7702_(new BlockPos(x + 0, y + 1, z + -4));
			if (_ent != null) {
				final int _sltid = (int) 0;
				final int _amount = (int) 1;
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandlerEnt) {
						ItemStack _setstack = _modHandlerEnt.getStackInSlot(_sltid).m_41777_();
						_setstack.m_41774_(_amount);
						_modHandlerEnt.setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			// The four diagonal pedestals follow, in the same order as their bolts above.
			BlockEntity _ent = world.m_7702_(new BlockPos(x + 3, y + 1, z + 3));
			if (_ent != null) {
				final int _sltid = (int) 0;
				final int _amount = (int) 1;
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandlerEnt) {
						ItemStack _setstack = _modHandlerEnt.getStackInSlot(_sltid).m_41777_();
						_setstack.m_41774_(_amount);
						_modHandlerEnt.setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			BlockEntity _ent = world.m_7702_(new BlockPos(x + 3, y + 1, z + -3));
			if (_ent != null) {
				final int _sltid = (int) 0;
				final int _amount = (int) 1;
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandlerEnt) {
						ItemStack _setstack = _modHandlerEnt.getStackInSlot(_sltid).m_41777_();
						_setstack.m_41774_(_amount);
						_modHandlerEnt.setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			BlockEntity _ent = world.m_7702_(new BlockPos(x + -3, y + 1, z + 3));
			if (_ent != null) {
				final int _sltid = (int) 0;
				final int _amount = (int) 1;
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandlerEnt) {
						ItemStack _setstack = _modHandlerEnt.getStackInSlot(_sltid).m_41777_();
						_setstack.m_41774_(_amount);
						_modHandlerEnt.setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			// This is the last pedestal. After it the method returns, with no signal of how many
			// pedestals actually had their slot changed.
			BlockEntity _ent = world.m_7702_(new BlockPos(x + -3, y + 1, z + -3));
			if (_ent != null) {
				final int _sltid = (int) 0;
				final int _amount = (int) 1;
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandlerEnt) {
						ItemStack _setstack = _modHandlerEnt.getStackInSlot(_sltid).m_41777_();
						_setstack.m_41774_(_amount);
						_modHandlerEnt.setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
	}
}
