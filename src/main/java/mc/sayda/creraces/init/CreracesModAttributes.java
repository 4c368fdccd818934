/*
 * Declares four mod attributes: width, height, jump height and fall speed. Each ranges from -1024
 * to 1024 with a default of 0. addAttributes adds all four to the player type when the attribute
 * event fires on the mod bus. CreracesMod hooks both the register and this class to that bus.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreracesModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, CreracesMod.MODID);
	/**
	 * With a default of 0, a player's value is just the sum of its modifiers. The test reads width
	 * 0.5 and height 1.0, which are the config defaults.
	 */
	public static final RegistryObject<Attribute> WIDTH = REGISTRY.register("width", () -> new RangedAttribute("attribute." + CreracesMod.MODID + ".width", 0, -1024, 1024));
	public static final RegistryObject<Attribute> HEIGHT = REGISTRY.register("height", () -> new RangedAttribute("attribute." + CreracesMod.MODID + ".height", 0, -1024, 1024));
	public static final RegistryObject<Attribute> JUMPHEIGHT = REGISTRY.register("jumpheight",
			() -> new RangedAttribute("attribute." + CreracesMod.MODID + ".jumpheight", 0, -1024, 1024));
	public static final RegistryObject<Attribute> FALLSPEED = REGISTRY.register("fallspeed",
			() -> new RangedAttribute("attribute." + CreracesMod.MODID + ".fallspeed", 0, -1024, 1024));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Player is built from EntityType.f_20532_, so each player created after this event gets
		// all four attributes.
		event.add(EntityType.f_20532_, WIDTH.get());
		event.add(EntityType.f_20532_, HEIGHT.get());
		event.add(EntityType.f_20532_, JUMPHEIGHT.get());
		event.add(EntityType.f_20532_, FALLSPEED.get());
	}
}
