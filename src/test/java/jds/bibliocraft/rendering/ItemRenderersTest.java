/*
 * Checks that the item renderers Forge returns for BiblioCraft stacks bind the expected textures,
 * draw the expected model parts and OBJ groups, and leave the GL matrix depth at zero. Each test
 * builds a stack with stack, tag, canvas or atlas and passes it to render, which clears the
 * recorded draws and calls the registered renderer. It then compares the recorded lists, mostly
 * through assertDrawn. Config.useTextureSheet is shared static state: useTextureSheet writes it
 * and constructs the label, bookcase and shelf renderers again, and restoreTextureSheet puts back
 * the launch-time value after every test. The mod is launched once per class, and the
 * custom-painting test relaunches with another folder and then launches back.
 */
package jds.bibliocraft.rendering;

import cpw.mods.fml.common.StandInLauncher;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

import jds.bibliocraft.BiblioCraft;
import jds.bibliocraft.BiblioEnums.EnumBiblioPaintings;
import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.Config;
import jds.bibliocraft.PaintingUtil;
import jds.bibliocraft.blocks.BlockLoader;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.MapItemRenderer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapData;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.model.obj.WavefrontObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.GL11;

import static net.minecraftforge.client.IItemRenderer.ItemRenderType.ENTITY;
import static net.minecraftforge.client.IItemRenderer.ItemRenderType.EQUIPPED;
import static net.minecraftforge.client.IItemRenderer.ItemRenderType.EQUIPPED_FIRST_PERSON;
import static net.minecraftforge.client.IItemRenderer.ItemRenderType.FIRST_PERSON_MAP;
import static net.minecraftforge.client.IItemRenderer.ItemRenderType.INVENTORY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The item renderers: lamps, lanterns, canvas, label, bookcase, shelf, bell and atlas, drawn through Forge's registry. */
public class ItemRenderersTest
{
	/**
	 * Expected parts string when every book model is drawn, "book1 book2 … book16", joined by
	 * single spaces the same way assertDrawn joins ModelRenderer.rendered.
	 */
	private static final String BOOKS = IntStream.rangeClosed(1, 16).mapToObj(i -> "book" + i).collect(Collectors.joining(" "));
	/**
	 * Flag value seen right after the launch; it is restored after each test so a test that flips
	 * the sheet cannot change what later tests see, whatever order JUnit runs them in.
	 */
	private static boolean sheetAtStart;

	/**
	 * Gives each test its own empty folder, deleted afterwards; only the custom-painting test uses
	 * it, as a run folder.
	 */
	@Rule
	public TemporaryFolder temporaryFolder = new TemporaryFolder();

	@BeforeClass
	public static void start() throws Exception
	{
		// Runs once before any test, with target/run as the run folder; sheetAtStart is read after
		// it so it holds the value the launch leaves.
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
		sheetAtStart = Config.useTextureSheet;
	}

	@After
	public void restoreTextureSheet()
	{
		// Goes through useTextureSheet rather than a bare assignment, so the three renderers built
		// under a test's flag are rebuilt under the start value too.
		useTextureSheet(sheetAtStart);
	}

	/** Sets the texture sheet option as the renderers read it when made. */
	private static void useTextureSheet(boolean on)
	{
		Config.useTextureSheet = on;
		// The flag must be assigned before these constructors run; renderers not listed here are
		// not rebuilt by this method.
		new ItemLabelRenderer();
		new ItemBookcaseRenderer();
		new ItemGenericShelfRenderer();
	}

	private static ItemStack stack(Object blockOrItem, int damage, NBTTagCompound tags)
	{
		// Any argument that is not a Block is cast to Item, so other types fail with
		// ClassCastException; the stack always has count 1 and the given damage.
		ItemStack stack = blockOrItem instanceof Block ? new ItemStack((Block)blockOrItem, 1, damage) : new ItemStack((Item)blockOrItem, 1, damage);
		stack.func_77982_d(tags);
		return stack;
	}

	/** A compound holding one string or int. */
	private static NBTTagCompound tag(String key, Object value)
	{
		NBTTagCompound tags = new NBTTagCompound();
		// Anything other than a String is unboxed as an Integer, so a Float or Long value would
		// throw ClassCastException.
		if (value instanceof String)
		{
			tags.func_74778_a(key, (String)value);
		}
		else
		{
			tags.func_74768_a(key, (Integer)value);
		}
		return tags;
	}

	private static void render(ItemStack stack, ItemRenderType type)
	{
		// Clearing first means the recorded lists checked afterwards hold only this render's
		// draws.
		StandInLauncher.clearDrawn();
		// If no renderer is registered for this stack and type, getItemRenderer gives null and
		// this line throws, so tests that expect no renderer call getItemRenderer themselves and
		// use assertNull.
		MinecraftForgeClient.getItemRenderer(stack, type).renderItem(type, stack);
	}

	/** Asserts the model parts, OBJ groups and textures drawn, and the matrix left as found. */
	private static void assertDrawn(String parts, String groups, ResourceLocation... textures)
	{
		// Textures are compared as an ordered list with repeats included, so both the order and
		// the count of binds matter; an empty varargs call expects nothing bound.
		assertEquals(Arrays.asList(textures), TextureManager.bound);
		assertEquals(parts, String.join(" ", ModelRenderer.rendered));
		assertEquals(groups, String.join(" ", WavefrontObject.rendered));
		// A depth of zero means every matrix push made during the render was popped.
		assertEquals(0, GL11.matrixDepth);
	}

	@Test
	public void lampAndLanternMetalByItemColourByDamage()
	{
		// The metal texture follows the block (gold gives LAMP, iron LAMP_IRON) and the colour
		// texture follows the damage: damage 3 binds LAMPLIGHT3 after LAMP, and the same two parts
		// are drawn in every render type tried here.
		render(stack(BlockLoader.lampGold, 3, null), INVENTORY);
		assertDrawn("standingBase standingLamp", "", CommonProxy.LAMP, CommonProxy.LAMPLIGHT3);
		render(stack(BlockLoader.lanternGold, 9, null), EQUIPPED);
		assertDrawn("standingLantern candle", "", CommonProxy.LANTERN, CommonProxy.LANTERNCANDLE9);
		// no colour beyond 15: the shade keeps the metal texture
		render(stack(BlockLoader.lampIron, 16, null), ENTITY);
		assertDrawn("standingBase standingLamp", "", CommonProxy.LAMP_IRON);
		render(stack(BlockLoader.lanternIron, 16, null), EQUIPPED_FIRST_PERSON);
		assertDrawn("standingLantern candle", "", CommonProxy.LANTERN_IRON);
	}

	private static ItemStack canvas(int type, String title)
	{
		// paintingTitle names the picture and paintingType picks where it is looked up; the tests
		// below use types 0 to 3.
		NBTTagCompound tags = tag("paintingTitle", title);
		tags.func_74768_a("paintingType", type);
		return stack(BlockLoader.paintingCanvas, 0, tags);
	}

	@Test
	public void canvasModVanillaAndBlank()
	{
		// Type 0 with a known title binds the birch frame, then the canvas, then the first texture
		// of that painting's enum entry.
		render(canvas(0, "Wide"), INVENTORY);
		assertDrawn("canvas painting", "", CommonProxy.PLANKSBIRCH, CommonProxy.PAINTINGCANVAS, EnumBiblioPaintings.WIDE.paintingTextures[0][0]);
		// Type 1 with a known title binds PAINTINGSHEET and then PAINTINGCANVAS a second time, and
		// tessellates one quad, hence 4 vertices.
		render(canvas(1, "Kebab"), ENTITY);
		assertDrawn("canvas painting", "", CommonProxy.PLANKSBIRCH, CommonProxy.PAINTINGCANVAS, CommonProxy.PAINTINGSHEET, CommonProxy.PAINTINGCANVAS);
		assertEquals(4, Tessellator.vertices);
		// An unknown type-1 title tessellates nothing; only the vertex count is checked for it.
		render(canvas(1, "Nope"), ENTITY);
		assertEquals(0, Tessellator.vertices);
		// no tags, an unknown mod or custom title, an unknown type: the blank canvas
		for (ItemStack blank : new ItemStack[] {stack(BlockLoader.paintingCanvas, 0, null), canvas(0, "Nope"), canvas(2, "Nope"), canvas(3, "Wide")})
		{
			render(blank, EQUIPPED);
			assertDrawn("canvas painting", "", CommonProxy.PLANKSBIRCH, CommonProxy.PAINTINGCANVAS);
		}
	}

	@Test
	public void canvasCustomPaintingFoundAtNextStart() throws Exception
	{
		File runFolder = temporaryFolder.newFolder();
		File paintingFolder = new File(runFolder, "config/CustomPaintings");
		paintingFolder.mkdirs();
		// A 3 by 2 RGB PNG named Sunrise.png is written into config/CustomPaintings of a fresh run
		// folder before the launch that uses that folder.
		ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", new File(paintingFolder, "Sunrise.png"));
		try
		{
			StandInLauncher.launch(BiblioCraft.class, runFolder);
			render(canvas(2, "Sunrise"), EQUIPPED_FIRST_PERSON);
			// Type 2 with the file's name binds customArtResources[0], because Sunrise.png is the
			// only image in the folder.
			assertDrawn("canvas painting", "", CommonProxy.PLANKSBIRCH, CommonProxy.PAINTINGCANVAS, PaintingUtil.customArtResources[0]);
		}
		finally
		{
			// In finally so that later tests run against target/run again, even after a failed
			// assertion.
			StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
		}
	}

	@Test
	public void taggedTextureReplacesWoodByDamage()
	{
		// With the sheet off, a renderTexture tag replaces the wood, and each block draws its OBJ
		// group with birch bound. For label and shelf the birch is bound after the damage-4
		// texture; for the bookcase it is bound before the book texture, and all sixteen books are
		// drawn.
		useTextureSheet(false);
		NBTTagCompound birchTag = tag("renderTexture", "minecraft:planks_birch");
		render(stack(BlockLoader.label, 4, birchTag), ENTITY);
		assertDrawn("", "label", CommonProxy.WOODLABEL4_PNG, CommonProxy.PLANKSBIRCH);
		render(stack(BlockLoader.bookcase, 4, birchTag), INVENTORY);
		assertDrawn(BOOKS, "bookcase", CommonProxy.PLANKSBIRCH, CommonProxy.BOOKCASE_BOOKS_PNG);
		render(stack(BlockLoader.genericShelf, 4, birchTag), ENTITY);
		assertDrawn("", "shelf top", CommonProxy.GENERICSHELF4_PNG, CommonProxy.PLANKSBIRCH);
	}

	@Test
	public void textureSheetButFrameOnModel()
	{
		// With the sheet on, damages 1, 2 and 5 draw model parts with their sheet texture, and the
		// label and shelf bind it twice. Damage 6 falls back to the OBJ group with the damage-0
		// texture and FRAME_BLOCK.
		useTextureSheet(true);
		render(stack(BlockLoader.label, 2, null), INVENTORY);
		assertDrawn("label", "", CommonProxy.WOODLABEL2_PNG, CommonProxy.WOODLABEL2_PNG);
		render(stack(BlockLoader.bookcase, 1, null), EQUIPPED);
		assertDrawn("shelf " + BOOKS, "", CommonProxy.BOOKCASE_EMPTY1_PNG, CommonProxy.BOOKCASE_BOOKS_PNG);
		render(stack(BlockLoader.genericShelf, 5, null), ENTITY);
		assertDrawn("shelf top", "", CommonProxy.GENERICSHELF5_PNG, CommonProxy.GENERICSHELF5_PNG);
		render(stack(BlockLoader.label, 6, null), EQUIPPED);
		assertDrawn("", "label", CommonProxy.WOODLABEL0_PNG, CommonProxy.FRAME_BLOCK);
		render(stack(BlockLoader.genericShelf, 6, null), INVENTORY);
		assertDrawn("", "shelf top", CommonProxy.GENERICSHELF0_PNG, CommonProxy.FRAME_BLOCK);
	}

	@Test
	public void bellDrawsThreePartsExceptAsAMap()
	{
		ItemStack bell = new ItemStack(BlockLoader.bell);
		render(bell, INVENTORY);
		assertDrawn("bottom bell button", "", CommonProxy.BELL_DARK, CommonProxy.BELL_LIGHT, CommonProxy.BELL);
		// A renderer exists for FIRST_PERSON_MAP, since render would otherwise throw, but it binds
		// and draws nothing.
		render(bell, FIRST_PERSON_MAP);
		assertDrawn("", "");
	}

	@Test
	public void creativeBookcaseFixedBooksInInventoryOnly()
	{
		useTextureSheet(false);
		// With no tag the bookcase binds oak; in the inventory only nine fixed books are drawn, in
		// this order, while EQUIPPED draws all sixteen.
		render(stack(BlockLoader.bookcaseCreative, 0, null), INVENTORY);
		assertDrawn("book1 book12 book4 book5 book6 book10 book11 book15 book16", "bookcase", CommonProxy.PLANKSOAK, CommonProxy.BOOKCASE_BOOKS_PNG);
		render(stack(BlockLoader.bookcaseCreative, 0, null), EQUIPPED);
		assertDrawn(BOOKS, "bookcase", CommonProxy.PLANKSOAK, CommonProxy.BOOKCASE_BOOKS_PNG);
	}

	private static NBTTagList floats(float... values)
	{
		NBTTagList list = new NBTTagList();
		for (float value : values)
		{
			list.func_74742_a(new NBTTagFloat(value));
		}
		return list;
	}

	/** An atlas with these tags, holding stacks[i] in slots[i]. */
	private static ItemStack atlas(NBTTagCompound tags, int[] slots, ItemStack... stacks)
	{
		NBTTagList inventory = new NBTTagList();
		for (int i = 0; i < stacks.length; i++)
		{
			NBTTagCompound slotTag = stacks[i].func_77955_b(new NBTTagCompound());
			// The slot is narrowed to a byte, so slot 200 is stored as -56 (200 - 256).
			slotTag.func_74774_a("Slot", (byte)slots[i]);
			inventory.func_74742_a(slotTag);
		}
		// The list goes into the caller's compound, so reusing a compound, as the map test does,
		// replaces its earlier Inventory.
		tags.func_74782_a("Inventory", inventory);
		return stack(BlockLoader.atlas, 0, tags);
	}

	@Test
	public void atlasMapAndPinsInHand()
	{
		World world = new World(true);
		// The client world is installed on the Minecraft instance so the map data registered under
		// "map_7" is found while rendering.
		Minecraft.func_71410_x().field_71441_e = world;
		MapData mapData = new MapData("map_7");
		world.func_72823_a("map_7", mapData);
		NBTTagList maps = new NBTTagList();
		// Runs for map numbers 3 and 7 only (3 + 4 = 7, and 11 stops the loop), giving one entry
		// per map name, each with two pins.
		for (int mapNumber = 3; mapNumber <= 7; mapNumber += 4)
		{
			NBTTagCompound map = tag("mapName", "Map_" + mapNumber);
			map.func_74782_a("xMapWaypoints", floats(0.1f, 0.2f));
			map.func_74782_a("yMapWaypoints", floats(0.3f, 0.4f));
			// Map 3's pins get colours 0 and 15 and map 7's get 2 and 15; the expected GREENWOOL
			// shows that map 7's pins are the ones drawn.
			map.func_74782_a("MapWaypointColors", floats(mapNumber == 3 ? 0 : 2, 15));
			maps.func_74742_a(map);
		}
		NBTTagCompound tags = tag("mapSlot", 2);
		tags.func_74782_a("maps", maps);
		// Slot 2 holds map 7, matching mapSlot 2; only map_7 has registered data.
		ItemStack atlas = atlas(tags, new int[] {2}, new ItemStack(Items.field_151098_aY, 1, 7));
		render(atlas, FIRST_PERSON_MAP);
		assertEquals(Arrays.asList(mapData), MapItemRenderer.drawn);
		// The cover comes first, then one wool texture per pin of map 7: colour 2 binds GREENWOOL
		// and colour 15 binds WHITEWOOL.
		assertEquals(Arrays.asList(CommonProxy.ATLASCOVER, CommonProxy.GREENWOOL, CommonProxy.WHITEWOOL), TextureManager.bound);
		assertEquals("atlas pin pin", String.join(" ", ModelRenderer.rendered));
		// a map slot above 127, whose slot byte is negative
		tags.func_74768_a("mapSlot", 200);
		render(atlas(tags, new int[] {200}, new ItemStack(Items.field_151098_aY, 1, 7)), FIRST_PERSON_MAP);
		// The same map and pins are drawn again, so mapSlot 200 still matches the slot stored as
		// byte -56.
		assertEquals(Arrays.asList(mapData), MapItemRenderer.drawn);
		assertEquals("atlas pin pin", String.join(" ", ModelRenderer.rendered));
		// an empty atlas: the cover alone
		render(stack(BlockLoader.atlas, 0, null), EQUIPPED_FIRST_PERSON);
		assertEquals(0, MapItemRenderer.drawn.size());
		assertEquals("atlas", String.join(" ", ModelRenderer.rendered));
		// No renderer is returned for EQUIPPED, so the lookup is asserted directly rather than
		// through render.
		assertNull(MinecraftForgeClient.getItemRenderer(atlas, EQUIPPED));
	}

	@Test
	public void atlasCompassInInventoryOnlyFromSavedSlot()
	{
		ItemStack compass = new ItemStack(BlockLoader.waypointCompass);
		NBTTagCompound tags = tag("savedCompass", 1);
		tags.func_74776_a("needleAngle", 90f);
		// savedCompass 1 points at slot 1, which holds the waypoint compass, so the compass face
		// and needle are drawn over the book with WAYPOINTCOMPASS_PNG bound after ATLASITEM.
		render(atlas(tags, new int[] {0, 1}, new ItemStack(Items.field_151111_aL), compass), INVENTORY);
		assertDrawn("book compassFace needle", "", CommonProxy.ATLASITEM, CommonProxy.WAYPOINTCOMPASS_PNG);
		// the saved slot holds another item, names another slot, is beyond the first six, or is unset
		ItemStack[] others = {atlas(tag("savedCompass", 0), new int[] {0, 1}, new ItemStack(Items.field_151111_aL), compass),
				atlas(tag("savedCompass", 2), new int[] {1}, compass), atlas(tag("savedCompass", 6), new int[] {6}, compass),
				atlas(new NBTTagCompound(), new int[] {1}, compass), stack(BlockLoader.atlas, 0, null)};
		for (ItemStack atlas : others)
		{
			// Each case yields no INVENTORY renderer at all, so the lookup is asserted directly.
			assertNull(MinecraftForgeClient.getItemRenderer(atlas, INVENTORY));
		}
	}
}
