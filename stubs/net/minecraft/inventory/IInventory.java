// Stand-in for Minecraft 1.7.10's IInventory: only what this mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IInventory
{
	int func_70302_i_(); // getSizeInventory

	ItemStack func_70301_a(int slot); // getStackInSlot

	ItemStack func_70298_a(int slot, int amount); // decrStackSize

	ItemStack func_70304_b(int slot); // getStackInSlotOnClosing

	void func_70299_a(int slot, ItemStack stack); // setInventorySlotContents

	String func_145825_b(); // getInventoryName

	boolean func_145818_k_(); // hasCustomInventoryName

	int func_70297_j_(); // getInventoryStackLimit

	boolean func_70300_a(EntityPlayer player); // isUseableByPlayer

	void func_70295_k_(); // openInventory

	void func_70305_f(); // closeInventory

	boolean func_94041_b(int slot, ItemStack stack); // isItemValidForSlot
}
