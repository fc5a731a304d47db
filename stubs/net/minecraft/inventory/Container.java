// Stand-in for Minecraft 1.7.10's Container: only what this mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

/** What a player has open (EntityPlayer.field_71070_bA); slots are not modelled. */
public abstract class Container
{
	public abstract boolean func_75145_c(EntityPlayer player); // canInteractWith
}
