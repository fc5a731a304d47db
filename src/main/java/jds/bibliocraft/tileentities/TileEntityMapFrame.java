package jds.bibliocraft.tileentities;

import java.util.ArrayList;

import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * A map frame: facing (angle) and wall, floor or ceiling placement (vertAngle 1, 0, 2), the map's
 * quarter turns, which of the four frame sides show, slot 0 for the map, named pins (x and y
 * within the block, colour) and a custom texture.
 */
public class TileEntityMapFrame extends TileEntityBiblioInventory
{
	private int angle = 0;
	private int vertAngle = 0;
	private int rotation = 0;
	private boolean topFrame = true;
	private boolean rightFrame = true;
	private boolean bottomFrame = true;
	private boolean leftFrame = true;
	/**
	 * The four pin lists run in parallel: index i in each belongs to the same pin, so they must
	 * grow, shrink and clear together. writeExtra reads all four by the size of pinX.
	 */
	private ArrayList<Float> pinX = new ArrayList<Float>();
	private ArrayList<Float> pinY = new ArrayList<Float>();
	private ArrayList<Float> pinColors = new ArrayList<Float>();
	private ArrayList<String> pinNames = new ArrayList<String>();
	/** The pin whose name is shown, -1 for none. */
	private int showPin = -1;

	public TileEntityMapFrame()
	{
		super(1, "jds.tileentitymapframe", true);
	}

	public int getAngle()
	{
		return angle;
	}

	public int getVertAngle()
	{
		return vertAngle;
	}

	public int getRotation()
	{
		return rotation;
	}

	public boolean getTopFrame()
	{
		return topFrame;
	}

	public boolean getRightFrame()
	{
		return rightFrame;
	}

	public boolean getBottomFrame()
	{
		return bottomFrame;
	}

	public boolean getLeftFrame()
	{
		return leftFrame;
	}

	public boolean getHasMap()
	{
		// Only that one item counts as a map; any other stack in slot 0 gives false.
		return inventory[0] != null && inventory[0].func_77973_b() == Items.field_151098_aY;
	}

	/**
	 * This is the live list, not a copy; a caller that changes it must keep the other pin lists
	 * the same length.
	 */
	public ArrayList<Float> getPinXCoords()
	{
		return pinX;
	}

	public ArrayList<Float> getPinYCoords()
	{
		return pinY;
	}

	public ArrayList<Float> getPinColors()
	{
		return pinColors;
	}

	public boolean getShowText()
	{
		// Bounds are checked because readExtra replaces the pins without resetting showPin; an
		// index left over from before then shows nothing instead of throwing.
		return showPin >= 0 && showPin < pinNames.size();
	}

	public String getShowTextString()
	{
		return getShowText() ? pinNames.get(showPin) : "";
	}

	/**
	 * With show, the name of the pin nearest (x, y) is shown over the map until the renderer turns
	 * it off with (false, -1, -1) after a number of frames; without pins nothing is shown. The
	 * request is the client's own: it is not saved, not sent and marks nothing.
	 */
	public void setShowText(boolean show, float x, float y)
	{
		showPin = -1;
		// Squared distances compare the same as distances. For example, with (x, y) = (0.5, 0.5),
		// a pin at (0.2, 0.2) scores 0.18 and one at (0.8, 0.5) scores 0.09, so the second is
		// chosen. Strict < keeps the earlier of two equally near pins.
		float best = Float.MAX_VALUE;
		// With show false the loop never runs, so showPin stays -1.
		for (int i = 0; show && i < pinX.size(); i++)
		{
			float dx = pinX.get(i) - x;
			float dy = pinY.get(i) - y;
			if (dx * dx + dy * dy < best)
			{
				best = dx * dx + dy * dy;
				showPin = i;
			}
		}
	}

	@Override
	protected void writeExtra(NBTTagCompound nbt)
	{
		nbt.func_74768_a("angle", angle);
		nbt.func_74768_a("vertAngle", vertAngle);
		nbt.func_74768_a("rotation", rotation);
		nbt.func_74757_a("topFrame", topFrame);
		nbt.func_74757_a("rightFrame", rightFrame);
		nbt.func_74757_a("bottomFrame", bottomFrame);
		nbt.func_74757_a("leftFrame", leftFrame);
		NBTTagList pins = new NBTTagList();
		for (int i = 0; i < pinX.size(); i++)
		{
			NBTTagCompound pin = new NBTTagCompound();
			pin.func_74776_a("x", pinX.get(i));
			pin.func_74776_a("y", pinY.get(i));
			pin.func_74776_a("color", pinColors.get(i));
			pin.func_74778_a("name", pinNames.get(i));
			pins.func_74742_a(pin);
		}
		nbt.func_74782_a("pins", pins);
	}

	@Override
	protected void readExtra(NBTTagCompound nbt)
	{
		angle = nbt.func_74762_e("angle");
		vertAngle = nbt.func_74762_e("vertAngle");
		rotation = nbt.func_74762_e("rotation");
		topFrame = nbt.func_74767_n("topFrame");
		rightFrame = nbt.func_74767_n("rightFrame");
		bottomFrame = nbt.func_74767_n("bottomFrame");
		leftFrame = nbt.func_74767_n("leftFrame");
		// Type 10 asks for a list of compounds. A missing entry gives an empty list, so the frame
		// loads with no pins.
		NBTTagList pins = nbt.func_150295_c("pins", 10);
		// Cleared before refilling so a resent tag replaces the pins rather than appending to
		// them.
		pinX.clear();
		pinY.clear();
		pinColors.clear();
		pinNames.clear();
		for (int i = 0; i < pins.func_74745_c(); i++)
		{
			NBTTagCompound pin = pins.func_150305_b(i);
			pinX.add(pin.func_74760_g("x"));
			pinY.add(pin.func_74760_g("y"));
			pinColors.add(pin.func_74760_g("color"));
			pinNames.add(pin.func_74779_i("name"));
		}
	}
}
