// Stand-in for Minecraft 1.7.10's Container: only what this mod calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

/** What a player has open (EntityPlayer.field_71070_bA): its slots, in order. */
public abstract class Container
{
	public List<Slot> field_75151_b = new ArrayList<Slot>(); // inventorySlots

	/**
	 * Unlike the game, sets no slot number.
	 */
	protected Slot func_75146_a(Slot slot) // addSlotToContainer
	{
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index) // getSlot
	{
		return field_75151_b.get(index);
	}

	/** onContainerClosed: the game drops the stack the mouse holds, which is not modelled here. */
	public void func_75134_a(EntityPlayer player)
	{
	}

	public abstract boolean func_75145_c(EntityPlayer player); // canInteractWith
}
