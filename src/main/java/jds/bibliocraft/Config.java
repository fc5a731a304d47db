package jds.bibliocraft;

import java.io.File;

import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Configuration;

/**
 * The mod's settings, read from its config file in preInit; a missing file or key is written
 * with its default.
 */
public class Config
{
	/** Draw furniture with the per-wood texture sheets instead of the OBJ models and plank textures. */
	public static boolean useTextureSheet = false;
	/** Colour (0xRRGGBB) of the text drawn on bookcases, workbenches, desks and map frames. */
	public static int color = 0x000000;
	/** Draw that text with a shadow (map frames draw theirs without one). */
	public static boolean textshadow = false;
	/** Draw the framed chest's label stack as with fast graphics, even with fancy graphics on. */
	public static boolean forceFastRenderLabel = false;

	/**
	 * Values absent from the file get the default passed to get, and save writes them back, so the
	 * first run leaves a complete file.
	 */
	public static void load(File file)
	{
		Configuration config = new Configuration(file);
		config.load();
		useTextureSheet = config.get(Configuration.CATEGORY_GENERAL, "useTextureSheet", false, "Draw furniture with the texture sheets instead of the 3D models").getBoolean(false);
		// Read as a plain int, so the file holds the colour in decimal: red 0xFF0000 is written as
		// 16711680.
		color = config.get(Configuration.CATEGORY_GENERAL, "color", 0x000000, "Colour of the text on furniture, as a decimal 0xRRGGBB").getInt(0x000000);
		textshadow = config.get(Configuration.CATEGORY_GENERAL, "textshadow", false, "Draw the text on furniture with a shadow").getBoolean(false);
		forceFastRenderLabel = config.get(Configuration.CATEGORY_GENERAL, "forceFastRenderLabel", false, "Draw framed chest labels as with fast graphics").getBoolean(false);
		config.save();
	}

	/**
	 * True when the stack's item is the item form of a block.
	 */
	public static boolean isBlock(ItemStack stack)
	{
		// The stack must not be null; a null stack throws here.
		return stack.func_77973_b() instanceof ItemBlock;
	}
}
