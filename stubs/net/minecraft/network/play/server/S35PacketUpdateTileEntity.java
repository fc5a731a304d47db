// Stand-in for Minecraft 1.7.10's S35PacketUpdateTileEntity: only what this mod calls. It only carries the NBT.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet
{
	private final NBTTagCompound field_148860_e; // the tile's data

	public S35PacketUpdateTileEntity(int x, int y, int z, int type, NBTTagCompound nbt)
	{
		field_148860_e = nbt;
	}

	public NBTTagCompound func_148857_g() // getNbtCompound (the compound given, not a copy)
	{
		return field_148860_e;
	}
}
