/*
 * Builds the workbench from three fixed boxes and eight book boxes made in a loop; each render
 * method draws one box at 0.0625 scale, and renderBook indexes unchecked, so only 0 to 7 are
 * valid.
 */
package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** The fancy workbench: sides, crafting top, wooden bench and eight book places (0 to 7). */
public class ModelWorkbench extends ModelBase
{
	private ModelRenderer sides = new ModelRenderer(this, "sides");
	private ModelRenderer top = new ModelRenderer(this, "top");
	private ModelRenderer bench = new ModelRenderer(this, "bench");
	private ModelRenderer[] books = new ModelRenderer[8];

	public ModelWorkbench()
	{
		sides.func_78789_a(-8F, -6F, -8F, 16, 14, 16);
		top.func_78789_a(-8F, -8F, -8F, 16, 2, 16);
		bench.func_78789_a(-7F, 6F, -7F, 14, 2, 14);
		for (int i = 0; i < books.length; i++)
		{
			books[i] = new ModelRenderer(this, "book" + i);
			// Books step two units apart in x, so book 0 spans x -7 to -6 and book 7 spans x 7 to
			// 8, with a one-unit gap between neighbours.
			books[i].func_78789_a(-7F + 2 * i, 2F, 4F, 1, 4, 3);
		}
	}

	public void renderSides()
	{
		sides.func_78785_a(0.0625F);
	}

	public void renderTop()
	{
		top.func_78785_a(0.0625F);
	}

	public void renderBench()
	{
		bench.func_78785_a(0.0625F);
	}

	public void renderBook(int i)
	{
		books[i].func_78785_a(0.0625F);
	}
}
