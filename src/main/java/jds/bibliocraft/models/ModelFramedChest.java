/*
 * Holds every box a framed chest needs: a body, lining and lid for a single chest, a left and a
 * right variant of each for the halves of a double chest, and a latch. Each render method draws
 * one box at 0.0625 scale, and positioning, lid rotation and the choice of variant are left to the
 * caller.
 */
package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** The framed chest: body, lining and lid of a single chest or of either half of a double one, and the latch. */
public class ModelFramedChest extends ModelBase
{
	private ModelRenderer smallChest = new ModelRenderer(this, "smallChest");
	private ModelRenderer smallChestInside = new ModelRenderer(this, "smallChestInside");
	private ModelRenderer smallChestLid = new ModelRenderer(this, "smallChestLid");
	private ModelRenderer largeChestLeft = new ModelRenderer(this, "largeChestLeft");
	private ModelRenderer largeChestRight = new ModelRenderer(this, "largeChestRight");
	private ModelRenderer largeChestInsideLeft = new ModelRenderer(this, "largeChestInsideLeft");
	private ModelRenderer largeChestInsideRight = new ModelRenderer(this, "largeChestInsideRight");
	private ModelRenderer largeLidLeft = new ModelRenderer(this, "largeLidLeft");
	private ModelRenderer largeLidRight = new ModelRenderer(this, "largeLidRight");
	private ModelRenderer latch = new ModelRenderer(this, "latch");

	public ModelFramedChest()
	{
		smallChest.func_78789_a(-14F, -10F, 1F, 14, 10, 14);
		smallChestInside.func_78789_a(-13F, -9F, 2F, 12, 9, 12);
		// The lid has the body's 14 by 14 footprint over 5 of the body's 10 units of height.
		smallChestLid.func_78789_a(-14F, -5F, 1F, 14, 5, 14);
		// Double-chest halves are 15 deep instead of 14: the left runs z 1 to 16 and the right z 0
		// to 15, so each reaches one block edge and keeps a one-unit margin on the other.
		largeChestLeft.func_78789_a(-14F, -10F, 1F, 14, 10, 15);
		largeChestRight.func_78789_a(-14F, -10F, 0F, 14, 10, 15);
		// Each lining sits one unit inside its body, except on the edge where its half reaches the
		// block boundary.
		largeChestInsideLeft.func_78789_a(-13F, -9F, 2F, 12, 9, 14);
		largeChestInsideRight.func_78789_a(-13F, -9F, 0F, 12, 9, 14);
		largeLidLeft.func_78789_a(-14F, -5F, 1F, 14, 5, 15);
		largeLidRight.func_78789_a(-14F, -5F, 0F, 14, 5, 15);
		latch.func_78789_a(-15F, -3F, 7F, 1, 4, 2);
	}

	public void renderSmallChest()
	{
		smallChest.func_78785_a(0.0625F);
	}

	public void renderSmallChestInside()
	{
		smallChestInside.func_78785_a(0.0625F);
	}

	public void renderSmallChestLid()
	{
		smallChestLid.func_78785_a(0.0625F);
	}

	/**
	 * True draws the left half's box and false the right's; renderLargeChestInside and
	 * renderLargeLid choose the same way.
	 */
	public void renderLargeChest(boolean isLeft)
	{
		(isLeft ? largeChestLeft : largeChestRight).func_78785_a(0.0625F);
	}

	public void renderLargeChestInside(boolean isLeft)
	{
		(isLeft ? largeChestInsideLeft : largeChestInsideRight).func_78785_a(0.0625F);
	}

	public void renderLargeLid(boolean isLeft)
	{
		(isLeft ? largeLidLeft : largeLidRight).func_78785_a(0.0625F);
	}

	public void renderLatch()
	{
		latch.func_78785_a(0.0625F);
	}
}
