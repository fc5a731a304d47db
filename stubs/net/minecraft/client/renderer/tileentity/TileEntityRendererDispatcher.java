// Stand-in for Minecraft 1.7.10's TileEntityRendererDispatcher: only what this mod and its tests call.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher
{
	/** instance */
	public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

	/** mapSpecialRenderers: tile entity class to its renderer */
	public final Map<Class<?>, TileEntitySpecialRenderer> field_147559_m = new HashMap<Class<?>, TileEntitySpecialRenderer>();
	/** renderEngine */
	public TextureManager field_147553_e = Minecraft.func_71410_x().field_71446_o;
	/** fontRenderer */
	private FontRenderer field_147557_n = Minecraft.func_71410_x().field_71466_p;

	private TileEntityRendererDispatcher()
	{
	}

	/** renderTileEntityAt: draws the tile with the renderer bound to its class, if any */
	public void func_147549_a(TileEntity tileEntity, double x, double y, double z, float partialTicks)
	{
		// Exact class only; the game also tries the tile's superclasses.
		TileEntitySpecialRenderer renderer = field_147559_m.get(tileEntity.getClass());
		if (renderer != null)
		{
			renderer.func_147500_a(tileEntity, x, y, z, partialTicks);
		}
	}

	/** getFontRenderer */
	public FontRenderer func_147548_a()
	{
		return field_147557_n;
	}
}
