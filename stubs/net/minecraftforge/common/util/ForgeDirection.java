// Stand-in for Forge 1.7.10's ForgeDirection: only what this mod calls.
package net.minecraftforge.common.util;

/** The six sides in side-number order (0 down .. 5 east), then UNKNOWN; each with its unit offset. */
public enum ForgeDirection
{
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0), UNKNOWN(0, 0, 0);

	public final int offsetX;
	public final int offsetY;
	public final int offsetZ;

	private ForgeDirection(int x, int y, int z)
	{
		offsetX = x;
		offsetY = y;
		offsetZ = z;
	}
}
