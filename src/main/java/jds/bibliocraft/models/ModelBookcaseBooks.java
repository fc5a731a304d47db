package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** The sixteen bookcase books, numbered 1 to 16: eight on the upper shelf, eight on the lower. */
public class ModelBookcaseBooks extends ModelBase
{
	private ModelRenderer[] books = new ModelRenderer[16];

	public ModelBookcaseBooks()
	{
		for (int i = 0; i < books.length; i++)
		{
			books[i] = new ModelRenderer(this, "book" + (i + 1));
			// Books stand two units apart. For example, book 10 (i 9) sits at x -5 on the lower
			// shelf at y 1.
			books[i].func_78789_a(-7F + 2 * (i % 8), i < 8 ? -6F : 1F, -6F, 1, 5, 5);
		}
	}

	/** Draws book n, 1 to 16. */
	public void renderBook(int n)
	{
		// n counts from 1; anything outside 1 to 16 indexes past the array.
		books[n - 1].func_78785_a(0.0625F);
	}

	/** Draws all sixteen books at the given scale (the item form). */
	public void renderBooksItem(float scale)
	{
		for (ModelRenderer book : books)
		{
			book.func_78785_a(scale);
		}
	}
}
