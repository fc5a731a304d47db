// Stand-in for Minecraft 1.7.10's ItemArmor: only what this mod calls.
package net.minecraft.item;

public class ItemArmor extends Item
{
	/** armorType: 0 helmet, 1 chestplate, 2 leggings, 3 boots. */
	public final int field_77881_a;

	public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType)
	{
		// The game sets durability from the material; this stub ignores it.
		field_77881_a = armorType;
		func_77625_d(1);
	}

	public static enum ArmorMaterial
	{
		IRON
	}
}
