/*
 * Holds the bookless bookcase as one 16-unit cube, drawn at 0.0625 so that it fills exactly one
 * block.
 */
package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** The bookcase without books. */
public class ModelBookcaseEmpty extends ModelBase
{
	private ModelRenderer shelf = new ModelRenderer(this, "shelf");

	public ModelBookcaseEmpty()
	{
		shelf.func_78789_a(-8F, -8F, -8F, 16, 16, 16);
	}

	public void renderShelf()
	{
		shelf.func_78785_a(0.0625F);
	}
}
