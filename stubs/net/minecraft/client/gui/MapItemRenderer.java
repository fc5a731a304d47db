// Stand-in for Minecraft 1.7.10's MapItemRenderer: draws nothing, keeps the maps it was asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.storage.MapData;

public class MapItemRenderer
{
	/** Maps drawn since the last clear(), in order. */
	public static final List<MapData> drawn = new ArrayList<MapData>();

	public static void clear()
	{
		drawn.clear();
	}

	/** renderMap */
	public void func_148250_a(MapData mapData, boolean noOverlay)
	{
		drawn.add(mapData);
	}
}
