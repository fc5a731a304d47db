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

	@Override
	public int func_70302_i_()
	{
		return field_70482_c.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return field_70482_c[slot];
	}

	/** Takes up to amount out of the slot: the whole stack when it holds no more, else a split. */
	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = field_70482_c[slot];
		if (stack == null)
		{
			return null;
		}
		if (stack.field_77994_a <= amount)
		{
			field_70482_c[slot] = null;
			return stack;
		}
		ItemStack split = stack.func_77979_a(amount);
		if (stack.field_77994_a == 0)
		{
			field_70482_c[slot] = null;
		}
		return split;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = field_70482_c[slot];
		field_70482_c[slot] = null;
		return stack;
	}

	/** Stores the stack itself, trimmed to the stack limit. */
	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		field_70482_c[slot] = stack;
		if (stack != null && stack.field_77994_a > func_70297_j_())
		{
			stack.field_77994_a = func_70297_j_();
		}
	}

	@Override
	public String func_145825_b()
	{
		return field_70483_a;
	}

	@Override
	public boolean func_145818_k_()
	{
		return field_94051_e;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}
}
