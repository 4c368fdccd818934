/*
 * Declares the two blocks the runic ritual uses: the stepping stone at its centre and the active
 * enhancer at each spot. They sit in a deferred register that CreracesMod hooks to the mod bus.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreracesModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, CreracesMod.MODID);
	/**
	 * Both blocks share the same plain material properties; only their registry names differ.
	 */
	public static final RegistryObject<Block> RUNIC_STEPPING_STONE = REGISTRY.register("runic_stepping_stone",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> RUNIC_ENHANCER_ACTIVE = REGISTRY.register("runic_enhancer_active",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
}
