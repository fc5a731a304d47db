package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * The desk and what lies on it. singleLeftRightCenter: 0 a single desk (both sides, candle and pen),
 * 1 the left end of a row (left side, candle), 2 the right end (right side, pen), 3 a centre desk.
 */
public class ModelDesk extends ModelBase
{
	private ModelRenderer top = new ModelRenderer(this, "top");
	private ModelRenderer leftSide = new ModelRenderer(this, "leftSide");
	private ModelRenderer rightSide = new ModelRenderer(this, "rightSide");
	private ModelRenderer candle = new ModelRenderer(this, "candle");
	private ModelRenderer pen = new ModelRenderer(this, "pen");
	private ModelRenderer openBook = new ModelRenderer(this, "openBook");
	private ModelRenderer[] leftBooks = new ModelRenderer[4];
	private ModelRenderer[] rightBooks = new ModelRenderer[4];

	public ModelDesk()
	{
		// The top spans y 14 to 16, so every item lying on the desk starts at y 16.
		top.func_78789_a(-8F, 14F, -8F, 16, 2, 16);
		leftSide.func_78789_a(-8F, 0F, -8F, 1, 14, 16);
		rightSide.func_78789_a(7F, 0F, -8F, 1, 14, 16);
		candle.func_78789_a(-6F, 16F, 4F, 2, 4, 2);
		pen.func_78789_a(4F, 16F, 4F, 1, 3, 1);
		openBook.func_78789_a(-3F, 16F, -4F, 6, 1, 4);
		for (int i = 0; i < leftBooks.length; i++)
		{
			leftBooks[i] = new ModelRenderer(this, "leftBook" + (i + 1));
			// Each book is one unit right of the last: the left pile starts at x -7 to -4, the
			// right at 3 to 6, both at z 4.
			leftBooks[i].func_78789_a(-7F + i, 16F, 4F, 1, 1, 3);
			rightBooks[i] = new ModelRenderer(this, "rightBook" + (i + 1));
			rightBooks[i].func_78789_a(3F + i, 16F, 4F, 1, 1, 3);
		}
	}

	public void renderDesk(int singleLeftRightCenter)
	{
		top.func_78785_a(0.0625F);
		// 0 draws both sides, 1 only the left, 2 only the right; 3 or any other value draws
		// neither.
		if (singleLeftRightCenter == 0 || singleLeftRightCenter == 1)
		{
			leftSide.func_78785_a(0.0625F);
		}
		if (singleLeftRightCenter == 0 || singleLeftRightCenter == 2)
		{
			rightSide.func_78785_a(0.0625F);
		}
	}

	public void renderCandleAndPen(int singleLeftRightCenter)
	{
		// The candle goes with the left side and the pen with the right, so a centre desk (3)
		// shows neither.
		if (singleLeftRightCenter == 0 || singleLeftRightCenter == 1)
		{
			candle.func_78785_a(0.0625F);
		}
		if (singleLeftRightCenter == 0 || singleLeftRightCenter == 2)
		{
			pen.func_78785_a(0.0625F);
		}
	}

	public void renderOpenBook()
	{
		openBook.func_78785_a(0.0625F);
	}

	/** Draws the first count (0 to 4) books of the left pile. */
	public void renderLeftBooks(int count)
	{
		for (int i = 0; i < count; i++)
		{
			leftBooks[i].func_78785_a(0.0625F);
		}
	}

	/** Draws the first count (0 to 4) books of the right pile. */
	public void renderRightBooks(int count)
	{
		for (int i = 0; i < count; i++)
		{
			rightBooks[i].func_78785_a(0.0625F);
		}
	}
}
