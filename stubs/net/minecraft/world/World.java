// Stand-in for Minecraft 1.7.10's World: only what this mod calls, kept in maps a test can build and read.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

/**
 * Blocks, metadata and tile entities by position (an empty position holds air, metadata 0),
 * entities in a list, data by name. Blocks marked for update, positions relit and sounds played
 * are recorded in the public lists below, in order.
 */
public class World implements IBlockAccess
{
	public final boolean field_72995_K; // isRemote
	public Random field_73012_v = new Random(); // rand
	/** loadedEntityList: the entities func_72872_a searches; a test adds its players here. */
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	/** Each position passed to func_147471_g (markBlockForUpdate), as Arrays.asList(x, y, z). */
	public final List<List<Integer>> markedBlocks = new ArrayList<List<Integer>>();
	/** Each position passed to func_147451_t (updateAllLightTypes), as Arrays.asList(x, y, z). */
	public final List<List<Integer>> relitBlocks = new ArrayList<List<Integer>>();
	/** Each sound passed to func_72908_a (playSoundEffect). */
	public final List<Sound> sounds = new ArrayList<Sound>();

	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
	private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();
	private final Map<String, WorldSavedData> savedData = new HashMap<String, WorldSavedData>();

	public World(boolean isRemote)
	{
		field_72995_K = isRemote;
	}

	private static List<Integer> pos(int x, int y, int z)
	{
		return Arrays.asList(x, y, z);
	}

	public Block func_147439_a(int x, int y, int z) // getBlock
	{
		Block block = blocks.get(pos(x, y, z));
		return block != null ? block : Blocks.field_150350_a;
	}

	public int func_72805_g(int x, int y, int z) // getBlockMetadata
	{
		Integer meta = metadata.get(pos(x, y, z));
		return meta != null ? meta : 0;
	}

	/**
	 * setBlock: false when block and metadata are already there. A replaced block's func_149749_a
	 * (breakBlock) runs, and a block with a tile entity gets a new one. Flag 2 marks the block for
	 * update (on a client only without flag 4).
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		Block old = func_147439_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		if (old == block && oldMeta == meta)
		{
			return false;
		}
		blocks.put(pos(x, y, z), block);
		metadata.put(pos(x, y, z), meta);
		if (old != block)
		{
			old.func_149749_a(this, x, y, z, old, oldMeta);
		}
		if (block.hasTileEntity(meta) && func_147438_o(x, y, z) == null)
		{
			func_147455_a(x, y, z, block.createTileEntity(this, meta));
		}
		// Flag 1 is ignored here. In the game it also notifies the neighbouring blocks.
		notify(x, y, z, flags);
		// The game also relights the position during setBlock. This stub adds nothing to
		// relitBlocks here.
		return true;
	}

	/** setBlockMetadataWithNotify: false when unchanged; flags as in func_147465_d. */
	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		if (func_72805_g(x, y, z) == meta)
		{
			return false;
		}
		metadata.put(pos(x, y, z), meta);
		notify(x, y, z, flags);
		return true;
	}

	private void notify(int x, int y, int z, int flags)
	{
		if ((flags & 2) != 0 && (!field_72995_K || (flags & 4) == 0))
		{
			func_147471_g(x, y, z);
		}
	}

	@Override
	public TileEntity func_147438_o(int x, int y, int z) // getTileEntity
	{
		return tileEntities.get(pos(x, y, z));
	}

	/** setTileEntity: the tile gets this world and the position. */
	public void func_147455_a(int x, int y, int z, TileEntity tile)
	{
		if (tile == null)
		{
			return;
		}
		tile.func_145834_a(this);
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tileEntities.put(pos(x, y, z), tile);
	}

	public void func_147475_p(int x, int y, int z) // removeTileEntity
	{
		tileEntities.remove(pos(x, y, z));
	}

	public void func_147471_g(int x, int y, int z) // markBlockForUpdate
	{
		markedBlocks.add(pos(x, y, z));
	}

	public boolean func_147451_t(int x, int y, int z) // updateAllLightTypes
	{
		relitBlocks.add(pos(x, y, z));
		return true;
	}

	public void func_72908_a(double x, double y, double z, String name, float volume, float pitch) // playSoundEffect
	{
		sounds.add(new Sound(x, z, name));
	}

	/** getEntitiesWithinAABB: the listed entities of that class whose box (width around, height up from the position) meets the box. */
	public List func_72872_a(Class type, AxisAlignedBB box)
	{
		List found = new ArrayList();
		for (Entity e : field_72996_f)
		{
			double w = e.field_70130_N / 2.0D;
			// The game tests each entity's own bounding box. This stub rebuilds a box from
			// position, width and height.
			if (type.isInstance(e) && box.func_72326_a(AxisAlignedBB.func_72330_a(e.field_70165_t - w, e.field_70163_u, e.field_70161_v - w, e.field_70165_t + w, e.field_70163_u + e.field_70131_O, e.field_70161_v + w)))
			{
				found.add(e);
			}
		}
		return found;
	}

	public WorldSavedData func_72943_a(Class type, String name) // loadItemData: null when none
	{
		// The class is ignored and nothing is loaded from the save folder, unlike the game.
		return savedData.get(name);
	}

	public void func_72823_a(String name, WorldSavedData data) // setItemData
	{
		savedData.put(name, data);
	}

	/** A sound played (func_72908_a): where on the ground and its name. */
	public static class Sound
	{
		public final double x, z;
		public final String name;

		public Sound(double x, double z, String name)
		{
			this.x = x;
			this.z = z;
			this.name = name;
		}
	}
}
