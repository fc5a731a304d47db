// Stand-in for Minecraft 1.7.10's FontRenderer: draws nothing, keeps the strings it was asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
	/** Plain width of every character, in pixels. */
	public static final int CHAR_WIDTH = 6;

	/** Strings drawn since the last clear(), in order. */
	public static final List<String> drawn = new ArrayList<String>();

	public static void clear()
	{
		drawn.clear();
	}

	/** getStringWidth */
	public int func_78256_a(String text)
	{
		// Fixed width here; the game measures each glyph separately.
		return text == null ? 0 : text.length() * CHAR_WIDTH;
	}

	/** drawString; returns the x after the text */
	public int func_78276_b(String text, int x, int y, int color)
	{
		return func_85187_a(text, x, y, color, false);
	}

	/** drawString with or without shadow; returns the x after the text */
	public int func_85187_a(String text, int x, int y, int color, boolean shadow)
	{
		drawn.add(text);
		return x + func_78256_a(text);
	}
}
