/*
 * Defines the Giant race's common config: six doubles, for hit points, width, height and three
 * cooldowns, each with a default. They are built into one spec that CreracesMod registers as
 * creraces-giant.toml.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class GiantCommonConfiguration {
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec.ConfigValue<Double> GIANTHP = BUILDER.define("giant_hp", 20.0);
	public static final ForgeConfigSpec.ConfigValue<Double> GIANTWIDTH = BUILDER.define("giant_width", 0.5);
	public static final ForgeConfigSpec.ConfigValue<Double> GIANTHEIGHT = BUILDER.define("giant_height", 1.0);
	public static final ForgeConfigSpec.ConfigValue<Double> GIANTPASSIVE = BUILDER.define("giant_passive_cooldown", 200.0);
	public static final ForgeConfigSpec.ConfigValue<Double> GIANTA1 = BUILDER.define("giant_ability1_cooldown", 300.0);
	public static final ForgeConfigSpec.ConfigValue<Double> GIANTA2 = BUILDER.define("giant_ability2_cooldown", 600.0);
	/**
	 * build() only sees the defines above it, since static fields initialise from top to bottom.
	 */
	public static final ForgeConfigSpec SPEC = BUILDER.build();
}
