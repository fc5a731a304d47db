/*
 * Holds the label as one 12 by 6 board, one unit deep at z 5 to 6, drawn at whatever scale the
 * caller passes.
 */
package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** The label board. */
public class ModelLabel extends ModelBase
{
	private ModelRenderer label = new ModelRenderer(this, "label");

	public ModelLabel()
	{
		label.func_78789_a(-6F, -3F, 5F, 12, 6, 1);
	}

	public void renderLabel(float scale)
	{
		label.func_78785_a(scale);
	}
}
