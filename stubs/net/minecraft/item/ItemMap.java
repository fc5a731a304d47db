// Stand-in for Minecraft 1.7.10's ItemMap (the filled map): only what this mod calls.
package net.minecraft.item;

import net.minecraft.world.World;
import net.minecraft.world.storage.MapData;

public class ItemMap extends Item
{
	/** getMapData: the world's map data named "map_<damage>", null when it has none (the mod only draws maps on a client). */
	public MapData func_77873_a(ItemStack stack, World world)
	{
		// The game makes new data here on a server; this stub never does.
		return (MapData)world.func_72943_a(MapData.class, "map_" + stack.func_77960_j());
	}
}
