/*
 * Splits the generic shelf into a 15-unit body and a 1-unit top that together span 16 units of
 * height; both methods take their scale from the caller instead of fixing 0.0625.
 */
package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** The generic shelf and its top. */
public class ModelGenericShelf extends ModelBase
{
	private ModelRenderer shelf = new ModelRenderer(this, "shelf");
	private ModelRenderer top = new ModelRenderer(this, "top");

	public ModelGenericShelf()
	{
		shelf.func_78789_a(-8F, -7F, 0F, 16, 15, 8);
		top.func_78789_a(-8F, -8F, 0F, 16, 1, 8);
	}

	public void renderShelf(float scale)
	{
		shelf.func_78785_a(scale);
	}

	public void renderTop(float scale)
	{
		top.func_78785_a(scale);
	}
}
