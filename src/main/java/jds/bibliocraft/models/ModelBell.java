/*
 * Builds the three bell boxes once and draws each on its own call, all at 0.0625 scale.
 */
package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** The bell: its bottom, the bell and the button, drawn one by one. */
public class ModelBell extends ModelBase
{
	private ModelRenderer bottom = new ModelRenderer(this, "bottom");
	private ModelRenderer bell = new ModelRenderer(this, "bell");
	private ModelRenderer button = new ModelRenderer(this, "button");

	public ModelBell()
	{
		// The boxes stack along y: bottom 0 to 1, bell 1 to 5, button 5 to 6, each narrower than
		// the one before it.
		bottom.func_78789_a(-4F, 0F, -4F, 8, 1, 8);
		bell.func_78789_a(-3F, 1F, -3F, 6, 4, 6);
		button.func_78789_a(-1F, 5F, -1F, 2, 1, 2);
	}

	public void renderBottom()
	{
		bottom.func_78785_a(0.0625F);
	}

	public void renderBell()
	{
		bell.func_78785_a(0.0625F);
	}

	public void renderButton()
	{
		button.func_78785_a(0.0625F);
	}
}
