/*
 * Models a map frame as a 16 by 16 back board, four one-unit side strips and a one-unit pin, with
 * every part but the back one unit in front of it at z -1. renderFrame draws only the sides whose
 * flags are true, so a caller can leave out any side, and every box draws at 0.0625 scale.
 */
package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** The map frame: its back board, the four frame sides and a pin. */
public class ModelMapFrame extends ModelBase
{
	private ModelRenderer back = new ModelRenderer(this, "back");
	private ModelRenderer topFrame = new ModelRenderer(this, "topFrame");
	private ModelRenderer rightFrame = new ModelRenderer(this, "rightFrame");
	private ModelRenderer bottomFrame = new ModelRenderer(this, "bottomFrame");
	private ModelRenderer leftFrame = new ModelRenderer(this, "leftFrame");
	private ModelRenderer pin = new ModelRenderer(this, "pin");

	public ModelMapFrame()
	{
		back.func_78789_a(0F, 0F, 0F, 16, 16, 1);
		topFrame.func_78789_a(0F, 15F, -1F, 16, 1, 1);
		rightFrame.func_78789_a(15F, 0F, -1F, 1, 16, 1);
		bottomFrame.func_78789_a(0F, 0F, -1F, 16, 1, 1);
		leftFrame.func_78789_a(0F, 0F, -1F, 1, 16, 1);
		// The pin sits at the x 0, y 0 corner, where it overlaps the ends of the bottom and left
		// strips.
		pin.func_78789_a(0F, 0F, -1F, 1, 1, 1);
	}

	public void renderFrameBack()
	{
		back.func_78785_a(0.0625F);
	}

	/** Draws the frame sides that are asked for. */
	public void renderFrame(boolean top, boolean right, boolean bottom, boolean left)
	{
		if (top)
		{
			topFrame.func_78785_a(0.0625F);
		}
		if (right)
		{
			rightFrame.func_78785_a(0.0625F);
		}
		if (bottom)
		{
			bottomFrame.func_78785_a(0.0625F);
		}
		if (left)
		{
			leftFrame.func_78785_a(0.0625F);
		}
	}

	public void renderPin()
	{
		pin.func_78785_a(0.0625F);
	}
}
