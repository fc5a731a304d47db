// Stand-in for Minecraft 1.7.10's Entity: only what this mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity
{
	public World field_70170_p; // worldObj
	public double field_70165_t; // posX
	public double field_70163_u; // posY
	public double field_70161_v; // posZ
	public float field_70177_z; // rotationYaw
	public float field_70125_A; // rotationPitch
	public float field_70130_N = 0.6F; // width
	public float field_70131_O = 1.8F; // height

	public Entity(World world)
	{
		field_70170_p = world;
	}

	public double func_70092_e(double x, double y, double z) // getDistanceSq
	{
		double dx = field_70165_t - x;
		double dy = field_70163_u - y;
		double dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}
}
