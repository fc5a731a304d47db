// Stand-in for Minecraft 1.7.10's IIcon: only what this mod calls.
package net.minecraft.util;

public interface IIcon
{
	/** getIconName: the name it was registered under, e.g. "gold_block" or "bibliocraft:tape". */
	String func_94215_i();
}
