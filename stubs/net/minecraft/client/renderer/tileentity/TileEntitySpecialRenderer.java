// Stand-in for Minecraft 1.7.10's TileEntitySpecialRenderer: only what this mod calls.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer
{
	/** the dispatcher this renderer is bound to (set by ClientRegistry.bindTileEntitySpecialRenderer) */
	protected TileEntityRendererDispatcher field_147501_a;

	/** renderTileEntityAt */
	public abstract void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks);

	/** bindTexture */
	protected void func_147499_a(ResourceLocation resource)
	{
		this.field_147501_a.field_147553_e.func_110577_a(resource);
	}

	/** setRendererDispatcher */
	public void func_147497_a(TileEntityRendererDispatcher dispatcher)
	{
		this.field_147501_a = dispatcher;
	}

	/** getFontRenderer */
	public FontRenderer func_147498_b()
	{
		return this.field_147501_a.func_147548_a();
	}
}
