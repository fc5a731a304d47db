// Stand-in for Minecraft 1.7.10's AxisAlignedBB: only what this mod calls.
package net.minecraft.util;

public class AxisAlignedBB
{
	public double field_72340_a; // minX
	public double field_72338_b; // minY
	public double field_72339_c; // minZ
	public double field_72336_d; // maxX
	public double field_72337_e; // maxY
	public double field_72334_f; // maxZ

	protected AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		field_72340_a = minX;
		field_72338_b = minY;
		field_72339_c = minZ;
		field_72336_d = maxX;
		field_72337_e = maxY;
		field_72334_f = maxZ;
	}

	public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) // getBoundingBox
	{
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** intersectsWith: overlapping with room between, touching faces do not count. */
	public boolean func_72326_a(AxisAlignedBB o)
	{
		return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d
			&& o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e
			&& o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
	}
}
