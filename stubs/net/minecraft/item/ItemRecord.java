// Stand-in for Minecraft 1.7.10's ItemRecord: only what this mod calls.
package net.minecraft.item;

public class ItemRecord extends Item
{
	public final String field_150929_a; // recordName, e.g. "13"

	protected ItemRecord(String recordName)
	{
		field_150929_a = recordName;
		func_77625_d(1);
	}
}
