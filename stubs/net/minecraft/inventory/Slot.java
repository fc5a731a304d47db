// Stand-in for Minecraft 1.7.10's Slot: only what this mod calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** One slot of an inventory as a container shows it; its place on the screen is not kept. */
public class Slot
{
	private final int field_75225_a; // slotIndex
	public final IInventory field_75224_c; // inventory

	public Slot(IInventory inventory, int index, int x, int y)
	{
		field_75224_c = inventory;
		field_75225_a = index;
	}

	public ItemStack func_75211_c() // getStack
	{
		return field_75224_c.func_70301_a(field_75225_a);
	}

	public void func_75215_d(ItemStack stack) // putStack
	{
		// Unlike the game, no markDirty follows.
		field_75224_c.func_70299_a(field_75225_a, stack);
	}
}
