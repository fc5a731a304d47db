// Stand-in for Minecraft 1.7.10's EntityRenderer: only what this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.MapItemRenderer;

public class EntityRenderer
{
	private final MapItemRenderer theMapItemRenderer = new MapItemRenderer();

	/** getMapItemRenderer */
	public MapItemRenderer func_147701_i()
	{
		return theMapItemRenderer;
	}
}
