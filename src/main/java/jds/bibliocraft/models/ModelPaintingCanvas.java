/*
 * Draws a painting as two 16 by 16 boxes at 0.0625 scale: a one-unit-deep stretcher and a
 * zero-depth face.
 */
package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** The painting canvas: its wooden stretcher and the painted face. */
public class ModelPaintingCanvas extends ModelBase
{
	private ModelRenderer canvas = new ModelRenderer(this, "canvas");
	private ModelRenderer painting = new ModelRenderer(this, "painting");

	public ModelPaintingCanvas()
	{
		canvas.func_78789_a(-8F, -8F, 0F, 16, 16, 1);
		// The face sits at z -0.1, a tenth of a unit in front of the stretcher's front at z 0, so
		// the two surfaces never share a plane.
		painting.func_78789_a(-8F, -8F, -0.1F, 16, 16, 0);
	}

	public void renderCanvas()
	{
		canvas.func_78785_a(0.0625F);
	}

	public void renderPainting()
	{
		painting.func_78785_a(0.0625F);
	}
}
