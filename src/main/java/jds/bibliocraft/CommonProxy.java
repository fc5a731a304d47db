/*
 * Holds every texture name the renderers and screens use, as static ResourceLocations built once
 * when the class loads, and the renderer hook that BiblioCraft.init calls on both sides. Each mod
 * texture comes from mod and each vanilla one from vanilla; both only add "textures/" and pick the
 * domain. A field is just a name, and no file is read until something binds it. ClientProxy
 * extends this class, so the same constants serve the client, while the empty registerRenderers is
 * what a dedicated server runs.
 */
package jds.bibliocraft;

import net.minecraft.util.ResourceLocation;

/**
 * Server side proxy: the textures the renderers and screens bind, and a renderer registration
 * that does nothing, since a server draws nothing.
 */
public class CommonProxy
{
	/**
	 * Built by mod: "models/bell.png" becomes bibliocraft:textures/models/bell.png, so the file
	 * must sit under assets/bibliocraft/textures/models.
	 */
	public static final ResourceLocation BELL = mod("models/bell.png");
	public static final ResourceLocation BELL_DARK = mod("models/bell_dark.png");
	public static final ResourceLocation BELL_LIGHT = mod("models/bell_light.png");
	/**
	 * One sheet of books plus six empty-bookcase textures, numbered 0 to 5. The GENERICSHELF and
	 * WOODLABEL sets below use the same 0 to 5 numbering, six textures each, as many as the plank
	 * textures listed further down.
	 */
	public static final ResourceLocation BOOKCASE_BOOKS_PNG = mod("models/bookcase_books.png");
	public static final ResourceLocation BOOKCASE_EMPTY0_PNG = mod("models/bookcase_empty0.png");
	public static final ResourceLocation BOOKCASE_EMPTY1_PNG = mod("models/bookcase_empty1.png");
	public static final ResourceLocation BOOKCASE_EMPTY2_PNG = mod("models/bookcase_empty2.png");
	public static final ResourceLocation BOOKCASE_EMPTY3_PNG = mod("models/bookcase_empty3.png");
	public static final ResourceLocation BOOKCASE_EMPTY4_PNG = mod("models/bookcase_empty4.png");
	public static final ResourceLocation BOOKCASE_EMPTY5_PNG = mod("models/bookcase_empty5.png");
	public static final ResourceLocation GENERICSHELF0_PNG = mod("models/genericshelf0.png");
	public static final ResourceLocation GENERICSHELF1_PNG = mod("models/genericshelf1.png");
	public static final ResourceLocation GENERICSHELF2_PNG = mod("models/genericshelf2.png");
	public static final ResourceLocation GENERICSHELF3_PNG = mod("models/genericshelf3.png");
	public static final ResourceLocation GENERICSHELF4_PNG = mod("models/genericshelf4.png");
	public static final ResourceLocation GENERICSHELF5_PNG = mod("models/genericshelf5.png");
	public static final ResourceLocation WOODLABEL0_PNG = mod("models/woodlabel0.png");
	public static final ResourceLocation WOODLABEL1_PNG = mod("models/woodlabel1.png");
	public static final ResourceLocation WOODLABEL2_PNG = mod("models/woodlabel2.png");
	public static final ResourceLocation WOODLABEL3_PNG = mod("models/woodlabel3.png");
	public static final ResourceLocation WOODLABEL4_PNG = mod("models/woodlabel4.png");
	public static final ResourceLocation WOODLABEL5_PNG = mod("models/woodlabel5.png");
	/**
	 * Unlike the sets above, the writing desk textures are numbered 1 to 6, not 0 to 5.
	 */
	public static final ResourceLocation WRITINGDESK1_PNG = mod("models/writingdesk1.png");
	public static final ResourceLocation WRITINGDESK2_PNG = mod("models/writingdesk2.png");
	public static final ResourceLocation WRITINGDESK3_PNG = mod("models/writingdesk3.png");
	public static final ResourceLocation WRITINGDESK4_PNG = mod("models/writingdesk4.png");
	public static final ResourceLocation WRITINGDESK5_PNG = mod("models/writingdesk5.png");
	public static final ResourceLocation WRITINGDESK6_PNG = mod("models/writingdesk6.png");
	public static final ResourceLocation DESK_BOOKS = mod("models/desk_books.png");
	public static final ResourceLocation WORKBENCHSIDESPNG = mod("models/workbench_sides.png");
	/**
	 * The one mod texture here outside the models folder: bibliocraft:textures/blocks/frame.png.
	 * This is the same path BiblioRenderHelper.getBlockResource gives for the icon name
	 * "bibliocraft:frame".
	 */
	public static final ResourceLocation FRAME_BLOCK = mod("blocks/frame.png");
	public static final ResourceLocation LAMP = mod("models/lamp.png");
	public static final ResourceLocation LAMP_IRON = mod("models/lamp_iron.png");
	public static final ResourceLocation LANTERN = mod("models/lantern.png");
	public static final ResourceLocation LANTERN_IRON = mod("models/lantern_iron.png");
	public static final ResourceLocation PAINTINGCANVAS = mod("models/painting_canvas.png");
	public static final ResourceLocation ATLASCOVER = mod("models/atlas_cover.png");
	public static final ResourceLocation ATLASITEM = mod("models/atlas_item.png");
	public static final ResourceLocation WAYPOINTCOMPASS_PNG = mod("models/waypoint_compass.png");
	/**
	 * The only texture under textures/gui.
	 */
	public static final ResourceLocation SLOTTEDBOOK_GUI = mod("gui/slottedbook.png");

	/** Lamp light colours by block metadata 0 to 15. */
	public static final ResourceLocation LAMPLIGHT0 = mod("models/lamplight0.png");
	public static final ResourceLocation LAMPLIGHT1 = mod("models/lamplight1.png");
	public static final ResourceLocation LAMPLIGHT2 = mod("models/lamplight2.png");
	public static final ResourceLocation LAMPLIGHT3 = mod("models/lamplight3.png");
	public static final ResourceLocation LAMPLIGHT4 = mod("models/lamplight4.png");
	public static final ResourceLocation LAMPLIGHT5 = mod("models/lamplight5.png");
	public static final ResourceLocation LAMPLIGHT6 = mod("models/lamplight6.png");
	public static final ResourceLocation LAMPLIGHT7 = mod("models/lamplight7.png");
	public static final ResourceLocation LAMPLIGHT8 = mod("models/lamplight8.png");
	public static final ResourceLocation LAMPLIGHT9 = mod("models/lamplight9.png");
	public static final ResourceLocation LAMPLIGHT10 = mod("models/lamplight10.png");
	public static final ResourceLocation LAMPLIGHT11 = mod("models/lamplight11.png");
	public static final ResourceLocation LAMPLIGHT12 = mod("models/lamplight12.png");
	public static final ResourceLocation LAMPLIGHT13 = mod("models/lamplight13.png");
	public static final ResourceLocation LAMPLIGHT14 = mod("models/lamplight14.png");
	/**
	 * Block metadata holds 0 to 15, so these sixteen cover every value a lamp can carry. The
	 * sixteen candle textures below do the same for lanterns.
	 */
	public static final ResourceLocation LAMPLIGHT15 = mod("models/lamplight15.png");

	/** Lantern candle colours by metadata 0 to 15. */
	public static final ResourceLocation LANTERNCANDLE0 = mod("models/lanterncandle0.png");
	public static final ResourceLocation LANTERNCANDLE1 = mod("models/lanterncandle1.png");
	public static final ResourceLocation LANTERNCANDLE2 = mod("models/lanterncandle2.png");
	public static final ResourceLocation LANTERNCANDLE3 = mod("models/lanterncandle3.png");
	public static final ResourceLocation LANTERNCANDLE4 = mod("models/lanterncandle4.png");
	public static final ResourceLocation LANTERNCANDLE5 = mod("models/lanterncandle5.png");
	public static final ResourceLocation LANTERNCANDLE6 = mod("models/lanterncandle6.png");
	public static final ResourceLocation LANTERNCANDLE7 = mod("models/lanterncandle7.png");
	public static final ResourceLocation LANTERNCANDLE8 = mod("models/lanterncandle8.png");
	public static final ResourceLocation LANTERNCANDLE9 = mod("models/lanterncandle9.png");
	public static final ResourceLocation LANTERNCANDLE10 = mod("models/lanterncandle10.png");
	public static final ResourceLocation LANTERNCANDLE11 = mod("models/lanterncandle11.png");
	public static final ResourceLocation LANTERNCANDLE12 = mod("models/lanterncandle12.png");
	public static final ResourceLocation LANTERNCANDLE13 = mod("models/lanterncandle13.png");
	public static final ResourceLocation LANTERNCANDLE14 = mod("models/lanterncandle14.png");
	public static final ResourceLocation LANTERNCANDLE15 = mod("models/lanterncandle15.png");

	// Vanilla textures
	public static final ResourceLocation PLANKSOAK = vanilla("blocks/planks_oak.png");
	public static final ResourceLocation PLANKSSPRUCE = vanilla("blocks/planks_spruce.png");
	public static final ResourceLocation PLANKSBIRCH = vanilla("blocks/planks_birch.png");
	public static final ResourceLocation PLANKSJUNGLE = vanilla("blocks/planks_jungle.png");
	public static final ResourceLocation PLANKSACACIA = vanilla("blocks/planks_acacia.png");
	public static final ResourceLocation PLANKSOLDOAK = vanilla("blocks/planks_big_oak.png");
	public static final ResourceLocation IRON = vanilla("blocks/iron_block.png");
	public static final ResourceLocation GLASS = vanilla("blocks/glass.png");
	public static final ResourceLocation CRAFTINGTOP = vanilla("blocks/crafting_table_top.png");
	public static final ResourceLocation COOKIE = vanilla("items/cookie.png");
	/**
	 * One vanilla image holding all the vanilla paintings. The mod's own paintings in BiblioEnums
	 * use one texture per block instead.
	 */
	public static final ResourceLocation PAINTINGSHEET = vanilla("painting/paintings_kristoffer_zetterstrand.png");
	/**
	 * Sixteen wool textures in vanilla wool metadata order, white 0 to black 15. LGRAYWOOL is the
	 * file named silver, and YELOOWWOOL is the yellow one.
	 */
	public static final ResourceLocation WHITEWOOL = vanilla("blocks/wool_colored_white.png");
	public static final ResourceLocation ORANGEWOOL = vanilla("blocks/wool_colored_orange.png");
	public static final ResourceLocation MAGENTAWOOL = vanilla("blocks/wool_colored_magenta.png");
	public static final ResourceLocation LBLUEWOOL = vanilla("blocks/wool_colored_light_blue.png");
	public static final ResourceLocation YELOOWWOOL = vanilla("blocks/wool_colored_yellow.png");
	public static final ResourceLocation LIMEWOOL = vanilla("blocks/wool_colored_lime.png");
	public static final ResourceLocation PINKWOOL = vanilla("blocks/wool_colored_pink.png");
	public static final ResourceLocation GRAYWOOL = vanilla("blocks/wool_colored_gray.png");
	public static final ResourceLocation LGRAYWOOL = vanilla("blocks/wool_colored_silver.png");
	public static final ResourceLocation CYANWOOL = vanilla("blocks/wool_colored_cyan.png");
	public static final ResourceLocation PURPLEWOOL = vanilla("blocks/wool_colored_purple.png");
	public static final ResourceLocation BLUEWOOL = vanilla("blocks/wool_colored_blue.png");
	public static final ResourceLocation BROWNWOOL = vanilla("blocks/wool_colored_brown.png");
	public static final ResourceLocation GREENWOOL = vanilla("blocks/wool_colored_green.png");
	public static final ResourceLocation REDWOOL = vanilla("blocks/wool_colored_red.png");
	public static final ResourceLocation BLACKWOOL = vanilla("blocks/wool_colored_black.png");

	/**
	 * Adds "textures/" and uses the mod id as domain, so mod("gui/slottedbook.png") is
	 * bibliocraft:textures/gui/slottedbook.png. The path must include the subfolder and the
	 * ".png".
	 */
	private static ResourceLocation mod(String path)
	{
		return new ResourceLocation(BiblioCraft.MODID, "textures/" + path);
	}

	/**
	 * Same as mod but with the minecraft domain. For example, vanilla("items/cookie.png") is
	 * minecraft:textures/items/cookie.png, a file in the game's own resources.
	 */
	private static ResourceLocation vanilla(String path)
	{
		return new ResourceLocation("minecraft", "textures/" + path);
	}

	/**
	 * Empty here, so a dedicated server, which gets this class as its proxy, registers nothing;
	 * ClientProxy overrides it.
	 */
	public void registerRenderers()
	{
	}
}
