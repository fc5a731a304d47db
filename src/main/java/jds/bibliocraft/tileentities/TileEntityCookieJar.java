package jds.bibliocraft.tileentities;

import net.minecraft.item.ItemStack;

/**
 * A jar of eight slots; every filled slot is one cookie drawn, whatever its stack size.
 */
public class TileEntityCookieJar extends TileEntityBiblioInventory
{
	public TileEntityCookieJar()
	{
		// Not textured, so no "customTexture" key is saved or read.
		super(8, "jds.tileentitycookiejar", false);
	}

	/**
	 * The number of filled slots, 0 to 8.
	 */
	public int getCookies()
	{
		int count = 0;
		for (ItemStack stack : inventory)
		{
			if (stack != null) count++;
		}
		return count;
	}

	/**
	 * The display name of each filled slot in slot order, so entry i names the i-th cookie drawn.
	 */
	public String[] getCookieNames()
	{
		String[] names = new String[getCookies()];
		int n = 0;
		for (ItemStack stack : inventory)
		{
			// Gaps are skipped, e.g. with slots 0 and 5 filled, names[1] comes from slot 5.
			if (stack != null) names[n++] = stack.func_77977_a();
		}
		return names;
	}
}
