// Stand-in for Minecraft 1.7.10's ItemEnchantedBook: only what this mod calls.
package net.minecraft.item;

/** Its enchantments lie in the stack's tag under "StoredEnchantments" (id and lvl shorts). */
public class ItemEnchantedBook extends Item
{
	public ItemEnchantedBook()
	{
		func_77625_d(1);
	}
}
