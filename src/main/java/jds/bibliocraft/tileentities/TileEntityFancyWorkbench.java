package jds.bibliocraft.tileentities;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The fancy workbench: its facing, eight book slots (0 to 7) and a custom texture.
 */
public class TileEntityFancyWorkbench extends TileEntityBiblioInventory
{
	private int angle = 0;
	/**
	 * -1 means no request; it is left out of writeExtra.
	 */
	private int showText = -1;

	public TileEntityFancyWorkbench()
	{
		// Eight textured slots; slot i is drawn as ModelWorkbench book i.
		super(8, "jds.tileentityfancyworkbench", true);
	}

	public int getAngle()
	{
		return angle;
	}

	/**
	 * One entry per slot: 1 where the slot holds a stack, else 0.
	 */
	public int[] getBookArray()
	{
		int[] books = new int[inventory.length];
		for (int i = 0; i < inventory.length; i++)
		{
			// For example, slot 2 alone filled gives {0, 0, 1, 0, 0, 0, 0, 0}.
			books[i] = inventory[i] != null ? 1 : 0;
		}
		return books;
	}

	public int getShowText()
	{
		return showText;
	}

	/**
	 * Asks the renderer to float the name of this slot's stack for the next frame it draws; the
	 * renderer then clears the request with -1. The request is the client's own: it is not saved,
	 * not sent and marks nothing.
	 */
	public void setShowText(int slot)
	{
		showText = slot;
	}

	@Override
	protected void writeExtra(NBTTagCompound nbt)
	{
		nbt.func_74768_a("angle", angle);
	}

	@Override
	protected void readExtra(NBTTagCompound nbt)
	{
		// A tag without "angle" reads as 0, the same as a new workbench.
		angle = nbt.func_74762_e("angle");
	}
}
