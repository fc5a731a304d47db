package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** The cookie jar: lid, glass jar and a stack of eight cookies, each at its own height. */
public class ModelCookieJar extends ModelBase
{
	private ModelRenderer lid = new ModelRenderer(this, "lid");
	private ModelRenderer jar = new ModelRenderer(this, "jar");
	private ModelRenderer[] cookies = new ModelRenderer[8];

	public ModelCookieJar()
	{
		lid.func_78789_a(-3F, -6F, -3F, 6, 1, 6);
		jar.func_78789_a(-4F, -5F, -4F, 8, 10, 8);
		for (int i = 0; i < cookies.length; i++)
		{
			cookies[i] = new ModelRenderer(this, "cookie" + i);
			// Each cookie is one unit from the last: cookie 0 at y 4 through cookie 7 at y -3.
			cookies[i].func_78789_a(-2F, 4F - i, -2F, 4, 1, 4);
		}
	}

	public void renderLid()
	{
		lid.func_78785_a(0.0625F);
	}

	public void renderJar()
	{
		jar.func_78785_a(0.0625F);
	}

	/** Draws the i-th cookie (0 is the lowest). */
	public void renderCookies(int i)
	{
		// i must be 0 to 7; any other value indexes past the array.
		cookies[i].func_78785_a(0.0625F);
	}
}
