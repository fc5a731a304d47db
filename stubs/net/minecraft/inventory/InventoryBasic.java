// Stand-in for Minecraft 1.7.10's InventoryBasic: only what this mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** A plain inventory of a fixed number of slots. */
public class InventoryBasic implements IInventory
{
	private final String field_70483_a; // inventoryTitle
	private final boolean field_94051_e; // hasCustomName
	private final ItemStack[] field_70482_c; // inventoryContents

	public InventoryBasic(String title, boolean hasCustomName, int size)
	{
		field_70483_a = title;
		field_94051_e = hasCustomName;
		field_70482_c = new ItemStack[size];
	}

	public int func_70302_i_() // getSizeInventory
	{
		return field_70482_c.length;
	}

	public ItemStack func_70301_a(int slot) // getStackInSlot
	{
		return field_70482_c[slot];
	}

	/** decrStackSize: takes up to amount off the slot's stack; a slot given all of it is emptied. */
	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = field_70482_c[slot];
		if (stack == null || stack.field_77994_a <= amount)
		{
			field_70482_c[slot] = null;
			return stack;
		}
		return stack.func_77979_a(amount);
	}

	public ItemStack func_70304_b(int slot) // getStackInSlotOnClosing: takes the whole stack out
	{
		return func_70298_a(slot, Integer.MAX_VALUE);
	}

	/** setInventorySlotContents: stores the stack itself, trimmed to the stack limit of 64. */
	public void func_70299_a(int slot, ItemStack stack)
	{
		// The game also calls markDirty here to tell listeners; this stub does not.
		field_70482_c[slot] = stack;
		if (stack != null && stack.field_77994_a > 64)
		{
			stack.field_77994_a = 64;
		}
	}

	public String func_145825_b() // getInventoryName
	{
		return field_70483_a;
	}

	public boolean func_145818_k_() // hasCustomInventoryName
	{
		return field_94051_e;
	}

	public int func_70297_j_() // getInventoryStackLimit
	{
		return 64;
	}

	public boolean func_70300_a(EntityPlayer player) // isUseableByPlayer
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
