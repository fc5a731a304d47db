// Stand-in for Minecraft 1.7.10's Enchantment: only what this mod calls.
package net.minecraft.enchantment;

import net.minecraft.util.StatCollector;

public class Enchantment
{
	/** enchantmentsList: by id, null elsewhere; only the vanilla enchantment the tests use. */
	public static final Enchantment[] field_77331_b = new Enchantment[256];

	static
	{
		field_77331_b[16] = new Enchantment("enchantment.damage.all");
	}

	private final String name;

	private Enchantment(String name)
	{
		this.name = name;
	}

	/** getTranslatedName: e.g. "enchantment.damage.all" and "enchantment.level.2", each translated. */
	public String func_77316_c(int level)
	{
		return StatCollector.func_74838_a(name) + " " + StatCollector.func_74838_a("enchantment.level." + level);
	}
}
