// Stand-in for Minecraft 1.7.10's Items: only the vanilla items this mod's code and tests use.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemMap;

public class Items
{
	public static final Item field_151034_e = get("apple"); // 260, an ItemFood
	public static final Item field_151054_z = get("bowl"); // 281
	public static final Item field_151009_A = get("mushroom_stew"); // 282, an ItemSoup
	public static final Item field_151025_P = get("bread"); // 297
	public static final ItemArmor field_151028_Y = (ItemArmor)get("iron_helmet"); // 306
	public static final ItemArmor field_151165_aa = (ItemArmor)get("iron_leggings");
	public static final ItemArmor field_151167_ab = (ItemArmor)get("iron_boots");
	public static final Item field_151122_aG = get("book"); // 340
	public static final Item field_151111_aL = get("compass"); // 345
	public static final Item field_151100_aR = get("dye"); // 351, an ItemDye
	public static final Item field_151106_aX = get("cookie"); // 357, an ItemFood
	public static final ItemMap field_151098_aY = (ItemMap)get("filled_map"); // 358
	public static final Item field_151099_bA = get("writable_book"); // 386
	public static final Item field_151164_bB = get("written_book"); // 387, an ItemEditableBook
	public static final ItemEnchantedBook field_151134_bR = (ItemEnchantedBook)get("enchanted_book"); // 403
	public static final Item field_151096_cd = get("record_13"); // 2256, an ItemRecord

	private static Item get(String name)
	{
		// Item's static block fills this registry when Item loads, so no setup call is needed,
		// unlike the game, which registers items through an explicit bootstrap call.
		return (Item)Item.field_150901_e.func_82594_a(name);
	}
}
