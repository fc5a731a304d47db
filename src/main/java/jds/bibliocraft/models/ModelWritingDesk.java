/*
 * Draws the writing desk's 2-unit top and 14-unit legs in one call, top first, both at 0.0625
 * scale; the legs are one unit narrower on each side.
 */
package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** The older writing desk: its top and its legs. */
public class ModelWritingDesk extends ModelBase
{
	private ModelRenderer top = new ModelRenderer(this, "top");
	private ModelRenderer legs = new ModelRenderer(this, "legs");

	public ModelWritingDesk()
	{
		top.func_78789_a(-8F, 0F, -8F, 16, 2, 16);
		legs.func_78789_a(-7F, 2F, -7F, 14, 14, 14);
	}

	public void renderDesk()
	{
		top.func_78785_a(0.0625F);
		legs.func_78785_a(0.0625F);
	}
}
