// Stand-in for Minecraft 1.7.10's InventoryPlayer: only what this mod calls. Armour slots are not modelled.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
	public ItemStack[] field_70462_a = new ItemStack[36]; // mainInventory; 0 to 8 the hotbar
	public int field_70461_c; // currentItem: the held hotbar slot

	public ItemStack func_70448_g() // getCurrentItem
	{
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	public void func_70299_a(int slot, ItemStack stack) // setInventorySlotContents
	{
		field_70462_a[slot] = stack;
	}
}
