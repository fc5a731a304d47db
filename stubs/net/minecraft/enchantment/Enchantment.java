// Stand-in for Minecraft 1.7.10's Enchantment: only what this mod calls.
package net.minecraft.enchantment;

import net.minecraft.util.StatCollector;

public class Enchantment
{
	/** enchantmentsList: the vanilla enchantments by id, null elsewhere. */
	public static final Enchantment[] field_77331_b = new Enchantment[256];

	static
	{
		int[] ids = {0, 1, 2, 3, 4, 5, 6, 7, 16, 17, 18, 19, 20, 21, 32, 33, 34, 35, 48, 49, 50, 51, 61, 62};
		String[] names = {"protect.all", "protect.fire", "protect.fall", "protect.explosion", "protect.projectile", "oxygen",
			"waterWorker", "thorns", "damage.all", "damage.undead", "damage.arthropods", "knockback", "fire", "lootBonus",
			"digging", "untouching", "durability", "lootBonusDigger", "arrowDamage", "arrowKnockback", "arrowFire",
			"arrowInfinite", "lootBonusFishing", "fishingSpeed"};
		for (int i = 0; i < ids.length; i++)
		{
			field_77331_b[ids[i]] = new Enchantment("enchantment." + names[i]);
		}
	}

	private final String name;

	private Enchantment(String name)
	{
		this.name = name;
	}

	/** getTranslatedName: e.g. "enchantment.protect.all" and "enchantment.level.2", each translated. */
	public String func_77316_c(int level)
	{
		return StatCollector.func_74838_a(name) + " " + StatCollector.func_74838_a("enchantment.level." + level);
	}
}
