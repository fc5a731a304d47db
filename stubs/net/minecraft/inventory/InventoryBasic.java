// Stand-in for Minecraft 1.7.10's InventoryBasic: only what this mod calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** A plain inventory of a fixed number of slots; its title is not kept. */
public class InventoryBasic
{
	private final ItemStack[] field_70482_c; // inventoryContents

	public InventoryBasic(String title, boolean hasCustomName, int size)
	{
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

	/** setInventorySlotContents: stores the stack itself, trimmed to the stack limit of 64. */
	public void func_70299_a(int slot, ItemStack stack)
	{
		field_70482_c[slot] = stack;
		if (stack != null && stack.field_77994_a > 64)
		{
			stack.field_77994_a = 64;
		}
	}
}
