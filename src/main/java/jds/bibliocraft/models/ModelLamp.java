/*
 * Keeps a base and a lamp box per style in two parallel arrays, so one style index picks both.
 * Both render methods index the arrays unchecked, so any style outside 0 to 2 throws
 * ArrayIndexOutOfBoundsException.
 */
package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** The lamp: a base and a shade for each style (0 standing, 1 on a wall, 2 hanging). */
public class ModelLamp extends ModelBase
{
	private ModelRenderer[] bases = {new ModelRenderer(this, "standingBase"), new ModelRenderer(this, "wallBase"), new ModelRenderer(this, "hangingBase")};
	private ModelRenderer[] lamps = {new ModelRenderer(this, "standingLamp"), new ModelRenderer(this, "wallLamp"), new ModelRenderer(this, "hangingLamp")};

	public ModelLamp()
	{
		bases[0].func_78789_a(-3F, 7F, -3F, 6, 1, 6);
		bases[1].func_78789_a(-1F, 0F, 6F, 2, 2, 2);
		// The bases sit at different heights: standing at y 7 to 8, wall at y 0 to 2 and z 6 to 8,
		// hanging at y -8 to -4.
		bases[2].func_78789_a(-1F, -8F, -1F, 2, 4, 2);
		lamps[0].func_78789_a(-4F, -4F, -4F, 8, 6, 8);
		lamps[1].func_78789_a(-4F, -2F, -2F, 8, 6, 8);
		lamps[2].func_78789_a(-4F, -4F, -4F, 8, 6, 8);
	}

	public void renderBase(int style)
	{
		bases[style].func_78785_a(0.0625F);
	}

	public void renderLamp(int style)
	{
		lamps[style].func_78785_a(0.0625F);
	}
}
