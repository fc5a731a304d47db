// Stand-in for Minecraft 1.7.10's MapData: only what this mod calls. The map's contents are not modelled.
package net.minecraft.world.storage;

import net.minecraft.world.WorldSavedData;

public class MapData extends WorldSavedData
{
	public MapData(String name)
	{
		super(name);
	}
}
