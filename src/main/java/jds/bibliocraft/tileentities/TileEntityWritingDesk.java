package jds.bibliocraft.tileentities;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * A writing desk. Slot 0 holds the open book or map, slots 1 to 4 the books stored on the left,
 * 5 to 8 those on the right. It also keeps its facing, a carpet with its colour and a custom
 * texture.
 */
public class TileEntityWritingDesk extends TileEntityBiblioInventory
{
	private int angle = 0;
	private boolean hasCarpet = false;
	/**
	 * -1 stands for no colour chosen and is saved as it is.
	 */
	private int carpetColor = -1;
	/** With metadata 6 (the framed desk) picks the desk model that joins neighbouring desks. */
	public boolean isVanilla = true;
	/** The open book whose name was asked for; the request holds only while that stack lies open. */
	private boolean showBookName = false;

	public TileEntityWritingDesk()
	{
		super(9, "jds.tileentitywritingdesk", true);
	}

	public int getAngle()
	{
		return angle;
	}

	public ItemStack getOpenBook()
	{
		return inventory[0];
	}

	/**
	 * True when anything lies open in slot 0 (a map too: the renderer draws the map instead).
	 */
	public boolean hasWrittenBook()
	{
		return inventory[0] != null;
	}

	public boolean getHasMap()
	{
		return inventory[0] != null && inventory[0].func_77973_b() == Items.field_151098_aY;
	}

	public int getLeftBookStack()
	{
		return countBooks(1, 5);
	}

	public int getRightBookStack()
	{
		return countBooks(5, 9);
	}

	private int countBooks(int from, int to)
	{
		int count = 0;
		// Counts filled slots, not items: a stack of any size adds 1, so each side ranges from 0
		// to 4.
		for (int i = from; i < to; i++)
		{
			if (inventory[i] != null) count++;
		}
		return count;
	}

	public boolean getHasCarpet()
	{
		return hasCarpet;
	}

	public int getCarpetColor()
	{
		return carpetColor;
	}

	/**
	 * 0 single, 1 left, 2 right, 3 centre piece of a row of desks facing the same way. The model's
	 * front is its +z and the renderer turns it by 270, 180, 90, 0 degrees for angles 0 to 3, so
	 * for someone sitting at the desk (facing it) the left neighbour lies at -z, +x, +z, -x. A
	 * desk with a neighbour only on its right is the left piece.
	 */
	public int getSingleLeftRightCenter()
	{
		// For angle 1, dx = 1 and dz = 0, so the left neighbour is at x + 1 and the right at x -
		// 1. An angle outside 0 to 3 gives dx = dz = 0: both checks then find this desk itself,
		// and it reports 3.
		int dx = angle == 1 ? 1 : angle == 3 ? -1 : 0;
		int dz = angle == 0 ? -1 : angle == 2 ? 1 : 0;
		boolean left = sameFacingDeskAt(field_145851_c + dx, field_145849_e + dz);
		boolean right = sameFacingDeskAt(field_145851_c - dx, field_145849_e - dz);
		// A neighbour only on the left gives 2, the right piece; neighbours on both sides give 3.
		return left ? (right ? 3 : 2) : (right ? 1 : 0);
	}

	private boolean sameFacingDeskAt(int x, int z)
	{
		// Only the same height is looked at, and a desk facing another way does not join the row.
		TileEntity tile = field_145850_b.func_147438_o(x, field_145848_d, z);
		return tile instanceof TileEntityWritingDesk && ((TileEntityWritingDesk) tile).getAngle() == angle;
	}

	public boolean showBookName()
	{
		return showBookName;
	}

	/**
	 * Asks the renderer to show the open book's name; it draws it for one frame and clears the
	 * request. The request is the client's own: it is not saved, not sent and marks nothing.
	 */
	public void setShowBookName(boolean show)
	{
		showBookName = show;
	}

	@Override
	protected void writeExtra(NBTTagCompound nbt)
	{
		nbt.func_74768_a("angle", angle);
		nbt.func_74757_a("hasCarpet", hasCarpet);
		nbt.func_74768_a("carpetColor", carpetColor);
		// isVanilla is saved with the rest so the desk model picked for metadata 6 survives a
		// reload.
		nbt.func_74757_a("isVanilla", isVanilla);
	}

	@Override
	protected void readExtra(NBTTagCompound nbt)
	{
		angle = nbt.func_74762_e("angle");
		hasCarpet = nbt.func_74767_n("hasCarpet");
		carpetColor = nbt.func_74762_e("carpetColor");
		isVanilla = nbt.func_74767_n("isVanilla");
	}
}
