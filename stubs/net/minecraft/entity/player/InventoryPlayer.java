// Stand-in for Minecraft 1.7.10's InventoryPlayer: only what this mod calls. Armour slots are not modelled.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory
{
	public ItemStack[] field_70462_a = new ItemStack[36]; // mainInventory; 0 to 8 the hotbar
	public int field_70461_c; // currentItem: the held hotbar slot

	public ItemStack func_70448_g() // getCurrentItem
	{
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	public int func_70302_i_() // getSizeInventory
	{
		// 36 here; the game adds the four armour slots, giving 40.
		return field_70462_a.length;
	}

	public ItemStack func_70301_a(int slot) // getStackInSlot
	{
		return field_70462_a[slot];
	}

	/** decrStackSize: takes up to amount off the slot's stack; a slot given all of it is emptied. */
	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = field_70462_a[slot];
		if (stack == null || stack.field_77994_a <= amount)
		{
			field_70462_a[slot] = null;
			return stack;
		}
		return stack.func_77979_a(amount);
	}

	public ItemStack func_70304_b(int slot) // getStackInSlotOnClosing: takes the whole stack out
	{
		return func_70298_a(slot, Integer.MAX_VALUE);
	}

	public void func_70299_a(int slot, ItemStack stack) // setInventorySlotContents
	{
		field_70462_a[slot] = stack;
	}

	public String func_145825_b() // getInventoryName
	{
		return "container.inventory";
	}

	public boolean func_145818_k_() // hasCustomInventoryName
	{
		return false;
	}

	public int func_70297_j_() // getInventoryStackLimit
	{
		return 64;
	}

	public boolean func_70300_a(EntityPlayer player) // isUseableByPlayer: the game also asks that the player be near
	{
		return true;
	}

	public void func_70295_k_() // openInventory
	{
	}

	public void func_70305_f() // closeInventory
	{
	}

	public boolean func_94041_b(int slot, ItemStack stack) // isItemValidForSlot
	{
		return true;
	}
}
