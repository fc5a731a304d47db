/*
 * Keeps one frame box per style, indexed by style, and one candle shared by all styles;
 * renderLantern indexes unchecked, so only 0 to 2 are valid.
 */
package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** The lantern: a frame for each style (0 standing, 1 on a wall, 2 hanging) and its candle. */
public class ModelLantern extends ModelBase
{
	private ModelRenderer[] lanterns = {new ModelRenderer(this, "standingLantern"), new ModelRenderer(this, "wallLantern"), new ModelRenderer(this, "hangingLantern")};
	private ModelRenderer candle = new ModelRenderer(this, "candle");

	public ModelLantern()
	{
		lanterns[0].func_78789_a(-3F, 0F, -3F, 6, 8, 6);
		lanterns[1].func_78789_a(-3F, -2F, 0F, 6, 8, 6);
		lanterns[2].func_78789_a(-3F, -4F, -3F, 6, 8, 6);
		// The candle's y 3 to 7 lies wholly inside the standing frame's y 0 to 8, but only partly
		// inside the wall and hanging frames.
		candle.func_78789_a(-1F, 3F, -1F, 2, 4, 2);
	}

	public void renderLantern(int style)
	{
		lanterns[style].func_78785_a(0.0625F);
	}

	public void renderCandle()
	{
		candle.func_78785_a(0.0625F);
	}
}
