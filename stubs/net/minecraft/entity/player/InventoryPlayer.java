// Stand-in for Minecraft 1.7.10's InventoryPlayer: only what this mod calls. Armour slots are not modelled.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory
{
	public ItemStack[] field_70462_a = new ItemStack[36]; // mainInventory; 0 to 8 the hotbar
	public int field_70461_c; // currentItem: the held hotbar slot
	public EntityPlayer field_70458_d; // player

	public InventoryPlayer(EntityPlayer player)
	{
		field_70458_d = player;
	}

	public ItemStack func_70448_g() // getCurrentItem
	{
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	@Override
	public int func_70302_i_()
	{
		return field_70462_a.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return field_70462_a[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = field_70462_a[slot];
		if (stack == null)
		{
			return null;
		}
		if (stack.field_77994_a <= amount)
		{
			field_70462_a[slot] = null;
			return stack;
		}
		ItemStack split = stack.func_77979_a(amount);
		if (stack.field_77994_a == 0)
		{
			field_70462_a[slot] = null;
		}
		return split;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = field_70462_a[slot];
		field_70462_a[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		field_70462_a[slot] = stack;
	}

	@Override
	public String func_145825_b()
	{
		return "container.inventory";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	/** Usable by a player within 8 blocks of its owner. */
	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return player.func_70092_e(field_70458_d.field_70165_t, field_70458_d.field_70163_u, field_70458_d.field_70161_v) <= 64.0D;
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
