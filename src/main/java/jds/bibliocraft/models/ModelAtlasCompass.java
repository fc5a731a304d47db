/*
 * Builds the atlas-and-compass model as three boxes once, in the constructor, and draws each box
 * on its own call so a caller can place them separately; every draw uses scale 0.0625, one
 * sixteenth of a block per box unit.
 */
package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** The atlas item with its waypoint compass: book, compass face and needle. */
public class ModelAtlasCompass extends ModelBase
{
	private ModelRenderer book = new ModelRenderer(this, "book");
	private ModelRenderer compassFace = new ModelRenderer(this, "compassFace");
	private ModelRenderer needle = new ModelRenderer(this, "needle");

	public ModelAtlasCompass()
	{
		book.func_78789_a(-6F, -8F, 0F, 12, 16, 2);
		compassFace.func_78789_a(-3F, -3F, -1F, 6, 6, 1);
		// The needle has zero depth, so it is a flat 1 by 4 sheet at z -1.5, half a unit in front
		// of the face's front at z -1.
		needle.func_78789_a(-0.5F, -2F, -1.5F, 1, 4, 0);
	}

	public void renderBook()
	{
		book.func_78785_a(0.0625F);
	}

	public void renderCompassFace()
	{
		compassFace.func_78785_a(0.0625F);
	}

	public void renderNeedle()
	{
		needle.func_78785_a(0.0625F);
	}
}
