// Stand-in for Minecraft 1.7.10's MathHelper: only what this mod calls.
package net.minecraft.util;

public class MathHelper
{
	/** floor_double: the largest int not above the value. */
	public static int func_76128_c(double value)
	{
		int i = (int)value;
		return value < (double)i ? i - 1 : i;
	}
}
