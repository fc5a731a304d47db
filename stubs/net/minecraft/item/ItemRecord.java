// Stand-in for Minecraft 1.7.10's ItemRecord: only what this mod calls.
package net.minecraft.item;

public class ItemRecord extends Item
{
	protected ItemRecord(String recordName)
	{
		// The game keeps recordName; this stub ignores it.
		func_77625_d(1);
	}
}
