// Stand-in for Minecraft 1.7.10's TileEntity (with Forge's additions): only what this mod calls.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntity
{
	/** Forge: a box that culls nothing. */
	public static final AxisAlignedBB INFINITE_EXTENT_AABB = AxisAlignedBB.func_72330_a(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
	private static final Map<Class, String> classToName = new HashMap<Class, String>();

	protected World field_145850_b; // worldObj
	public int field_145851_c; // xCoord
	public int field_145848_d; // yCoord
	public int field_145849_e; // zCoord

	/** addMapping: the id a tile entity class is saved under (GameRegistry.registerTileEntity). */
	public static void func_145826_a(Class type, String id)
	{
		// The game rejects an id given twice; this stub overwrites it.
		classToName.put(type, id);
	}

	public World func_145831_w() // getWorldObj
	{
		return field_145850_b;
	}

	public void func_145834_a(World world) // setWorldObj
	{
		field_145850_b = world;
	}

	/** readFromNBT: the position. */
	public void func_145839_a(NBTTagCompound nbt)
	{
		field_145851_c = nbt.func_74762_e("x");
		field_145848_d = nbt.func_74762_e("y");
		field_145849_e = nbt.func_74762_e("z");
	}

	/** writeToNBT: the registered id (when the class has one) and the position. */
	public void func_145841_b(NBTTagCompound nbt)
	{
		// The game throws for a class with no id; this stub just leaves "id" out.
		if (classToName.containsKey(getClass()))
		{
			nbt.func_74778_a("id", classToName.get(getClass()));
		}
		nbt.func_74768_a("x", field_145851_c);
		nbt.func_74768_a("y", field_145848_d);
		nbt.func_74768_a("z", field_145849_e);
	}

	public void func_145845_h() // updateEntity
	{
	}

	public boolean canUpdate() // Forge
	{
		return true;
	}

	public Packet func_145844_m() // getDescriptionPacket: none
	{
		return null;
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) // Forge
	{
	}

	/** getBlockMetadata: the world's metadata at this position. */
	public int func_145832_p()
	{
		return field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
	}

	/** getBlockType: the world's block at this position. */
	public Block func_145838_q()
	{
		return field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
	}

	public AxisAlignedBB getRenderBoundingBox() // Forge
	{
		return INFINITE_EXTENT_AABB;
	}
}
