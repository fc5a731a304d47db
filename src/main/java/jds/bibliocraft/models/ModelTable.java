/*
 * Holds a single flat 16 by 16 box one unit thick, drawn at 0.0625 so that it covers one block.
 */
package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** The carpet laid under a desk. */
public class ModelTable extends ModelBase
{
	private ModelRenderer carpet = new ModelRenderer(this, "carpet");

	public ModelTable()
	{
		carpet.func_78789_a(-8F, 0F, -8F, 16, 1, 16);
	}

	public void renderCarpet()
	{
		carpet.func_78785_a(0.0625F);
	}
}
