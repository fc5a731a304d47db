package jds.bibliocraft.tileentities;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A bookcase: its facing, whether it is shifted half a block, sixteen book slots (0 to 15,
 * drawn as books 1 to 16) and a custom texture.
 */
public class TileEntityBookcase extends TileEntityBiblioInventory
{
	private int angle = 0;
	private boolean shift = false;
	/**
	 * -1 means no name has been requested.
	 */
	private int showText = -1;

	public TileEntityBookcase()
	{
		// Sixteen textured slots; slot i is drawn as book i+1 of ModelBookcaseBooks.
		super(16, "jds.tileentitybookcase", true);
	}

	public int getAngle()
	{
		return angle;
	}

	public boolean getShift()
	{
		return shift;
	}

	public ItemStack getBook(int slot)
	{
		return func_70301_a(slot);
	}

	/**
	 * One entry per slot: 1 where the slot holds a stack, else 0.
	 */
	public int[] getCheckedBooks()
	{
		int[] books = new int[inventory.length];
		for (int i = 0; i < inventory.length; i++)
		{
			// For example, books in slots 0 and 3 give {1, 0, 0, 1, 0, ...}.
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
		// readExtra must read back these same keys.
		nbt.func_74757_a("shift", shift);
	}

	@Override
	protected void readExtra(NBTTagCompound nbt)
	{
		angle = nbt.func_74762_e("angle");
		shift = nbt.func_74767_n("shift");
	}
}
