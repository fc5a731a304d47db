// Stand-in for Minecraft 1.7.10's ItemMap (the filled map): only what this mod calls.
package net.minecraft.item;

import net.minecraft.world.World;
import net.minecraft.world.storage.MapData;

public class ItemMap extends Item
{
	public ItemMap()
	{
		func_77627_a(true);
	}

	/**
	 * getMapData: the world's map data named "map_<damage>". On a server a map without data gets
	 * a new number from the world and new data under it, as in the host.
	 */
	public MapData func_77873_a(ItemStack stack, World world)
	{
		MapData data = (MapData)world.func_72943_a(MapData.class, "map_" + stack.func_77960_j());
		if (data == null && !world.field_72995_K)
		{
			stack.func_77964_b(world.func_72841_b("map"));
			data = new MapData("map_" + stack.func_77960_j());
			world.func_72823_a(data.field_76190_i, data);
		}
		return data;
	}
}
