package jds.bibliocraft.rendering;

import static jds.bibliocraft.CommonProxy.*;
import static net.minecraftforge.client.IItemRenderer.ItemRenderType.*;
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

import cpw.mods.fml.common.StandInLauncher;
import jds.bibliocraft.BiblioCraft;
import jds.bibliocraft.BiblioEnums.EnumBiblioPaintings;
import jds.bibliocraft.Config;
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

/** The item renderers: lamps, lanterns, canvas, label, bookcase, shelf and atlas, drawn through Forge's registry. */
public class ItemRenderersTest
{
	private static final String BOOKS = IntStream.rangeClosed(1, 16).mapToObj(i -> "book" + i).collect(Collectors.joining(" "));
	private static final ResourceLocation BIRCH = new ResourceLocation("minecraft", "textures/blocks/planks_birch.png");
	private static boolean sheetFound;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
		sheetFound = Config.useTextureSheet;
	}

	@After
	public void restore()
	{
		sheet(sheetFound);
	}

	/** Sets the texture sheet option as the renderers read it when made. */
	private static void sheet(boolean on)
	{
		Config.useTextureSheet = on;
		new ItemLabelRenderer();
		new ItemBookcaseRenderer();
		new ItemGenericShelfRenderer();
	}

	private static ItemStack stack(Object o, int dmg, NBTTagCompound t)
	{
		ItemStack s = o instanceof Block ? new ItemStack((Block)o, 1, dmg) : new ItemStack((Item)o, 1, dmg);
		s.func_77982_d(t);
		return s;
	}

	private static NBTTagCompound tag(String k, Object v)
	{
		NBTTagCompound t = new NBTTagCompound();
		if (v instanceof String)
			t.func_74778_a(k, (String)v);
		else
			t.func_74768_a(k, (Integer)v);
		return t;
	}

	private static void draw(ItemStack s, ItemRenderType type)
	{
		StandInLauncher.clearDrawn();
		MinecraftForgeClient.getItemRenderer(s, type).renderItem(type, s);
	}

	private static void seen(String parts, String groups, ResourceLocation... tex)
	{
		assertEquals(Arrays.asList(tex), TextureManager.bound);
		assertEquals(parts, String.join(" ", ModelRenderer.rendered));
		assertEquals(groups, String.join(" ", WavefrontObject.rendered));
		assertEquals(0, GL11.matrixDepth);
	}

	@Test
	public void lampAndLanternMetalByItemColourByDamage()
	{
		draw(stack(BlockLoader.lampGold, 3, null), INVENTORY);
		seen("standingBase standingLamp", "", LAMP, LAMPLIGHT3);
		draw(stack(BlockLoader.lampIron, 15, null), ENTITY);
		seen("standingBase standingLamp", "", LAMP_IRON, LAMPLIGHT15);
		draw(stack(BlockLoader.lanternGold, 0, null), EQUIPPED_FIRST_PERSON);
		seen("standingLantern candle", "", LANTERN, LANTERNCANDLE0);
		draw(stack(BlockLoader.lanternIron, 9, null), EQUIPPED);
		seen("standingLantern candle", "", LANTERN_IRON, LANTERNCANDLE9);
		// no colour beyond 15: the shade keeps the metal texture
		draw(stack(BlockLoader.lampIron, 16, null), INVENTORY);
		seen("standingBase standingLamp", "", LAMP_IRON);
		draw(stack(BlockLoader.lanternGold, 16, null), INVENTORY);
		seen("standingLantern candle", "", LANTERN);
	}

	private static ItemStack canvas(int type, String title)
	{
		NBTTagCompound t = tag("paintingTitle", title);
		t.func_74768_a("paintingType", type);
		return stack(BlockLoader.paintingCanvas, 0, t);
	}

	@Test
	public void canvasModVanillaAndBlank()
	{
		draw(canvas(0, "Wide"), INVENTORY);
		seen("canvas painting", "", PLANKSBIRCH, PAINTINGCANVAS, EnumBiblioPaintings.WIDE.paintingTextures[0][0]);
		draw(canvas(1, "Kebab"), ENTITY);
		seen("canvas painting", "", PLANKSBIRCH, PAINTINGCANVAS, PAINTINGSHEET, PAINTINGCANVAS);
		assertEquals(4, Tessellator.vertices);
		draw(canvas(1, "Nope"), ENTITY);
		assertEquals(0, Tessellator.vertices);
		// no tags, an unknown mod or custom title, an unknown type: the blank canvas
		for (ItemStack s : new ItemStack[] {stack(BlockLoader.paintingCanvas, 0, null), canvas(0, "Nope"), canvas(2, "Nope"), canvas(3, "Wide")})
		{
			draw(s, EQUIPPED);
			seen("canvas painting", "", PLANKSBIRCH, PAINTINGCANVAS);
		}
	}

	@Test
	public void canvasCustomPaintingFoundAtNextStart() throws Exception
	{
		File dir = tmp.newFolder();
		File art = new File(dir, "config/CustomPaintings");
		art.mkdirs();
		ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", new File(art, "Sunrise.png"));
		try
		{
			StandInLauncher.launch(BiblioCraft.class, dir);
			draw(canvas(2, "Sunrise"), EQUIPPED_FIRST_PERSON);
			assertEquals(Arrays.asList(PLANKSBIRCH, PAINTINGCANVAS), TextureManager.bound.subList(0, 2));
			assertEquals(3, TextureManager.bound.size());
			assertEquals(3, Minecraft.func_71410_x().field_71446_o.field_110585_a.get(TextureManager.bound.get(2)).image.getWidth());
			assertEquals("canvas painting", String.join(" ", ModelRenderer.rendered));
		}
		finally
		{
			StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
		}
	}

	@Test
	public void woodByDamageOrTaggedTexture()
	{
		sheet(false);
		NBTTagCompound t = tag("renderTexture", "minecraft:planks_birch");
		draw(stack(BlockLoader.label, 3, null), INVENTORY);
		seen("", "label", WOODLABEL3_PNG, PLANKSJUNGLE);
		draw(stack(BlockLoader.label, 4, t), ENTITY);
		seen("", "label", WOODLABEL4_PNG, BIRCH);
		draw(stack(BlockLoader.bookcase, 5, null), EQUIPPED);
		seen(BOOKS, "bookcase", PLANKSOLDOAK, BOOKCASE_BOOKS_PNG);
		draw(stack(BlockLoader.bookcase, 4, t), INVENTORY);
		seen(BOOKS, "bookcase", BIRCH, BOOKCASE_BOOKS_PNG);
		draw(stack(BlockLoader.genericShelf, 6, null), EQUIPPED_FIRST_PERSON);
		seen("", "shelf top", GENERICSHELF0_PNG, FRAME_BLOCK);
		draw(stack(BlockLoader.genericShelf, 4, t), ENTITY);
		seen("", "shelf top", GENERICSHELF4_PNG, BIRCH);
	}

	@Test
	public void textureSheetButFrameOnModel()
	{
		sheet(true);
		draw(stack(BlockLoader.label, 2, null), INVENTORY);
		seen("label", "", WOODLABEL2_PNG, WOODLABEL2_PNG);
		draw(stack(BlockLoader.bookcase, 1, null), EQUIPPED);
		seen("shelf " + BOOKS, "", BOOKCASE_EMPTY1_PNG, BOOKCASE_BOOKS_PNG);
		draw(stack(BlockLoader.genericShelf, 5, null), ENTITY);
		seen("shelf top", "", GENERICSHELF5_PNG, GENERICSHELF5_PNG);
		draw(stack(BlockLoader.label, 6, null), EQUIPPED);
		seen("", "label", WOODLABEL0_PNG, FRAME_BLOCK);
		draw(stack(BlockLoader.genericShelf, 6, null), INVENTORY);
		seen("", "shelf top", GENERICSHELF0_PNG, FRAME_BLOCK);
	}

	@Test
	public void creativeBookcaseFixedBooksInInventoryOnly()
	{
		sheet(false);
		draw(stack(BlockLoader.bookcaseCreative, 0, null), INVENTORY);
		seen("book1 book12 book4 book5 book6 book10 book11 book15 book16", "bookcase", PLANKSOAK, BOOKCASE_BOOKS_PNG);
		draw(stack(BlockLoader.bookcaseCreative, 0, null), EQUIPPED);
		seen(BOOKS, "bookcase", PLANKSOAK, BOOKCASE_BOOKS_PNG);
	}

	private static NBTTagList floats(float... f)
	{
		NBTTagList l = new NBTTagList();
		for (float x : f)
			l.func_74742_a(new NBTTagFloat(x));
		return l;
	}

	/** An atlas with these tags, holding stacks[i] in slots[i]. */
	private static ItemStack atlas(NBTTagCompound t, int[] slots, ItemStack... stacks)
	{
		NBTTagList inv = new NBTTagList();
		for (int i = 0; i < stacks.length; i++)
		{
			NBTTagCompound e = stacks[i].func_77955_b(new NBTTagCompound());
			e.func_74774_a("Slot", (byte)slots[i]);
			inv.func_74742_a(e);
		}
		t.func_74782_a("Inventory", inv);
		return stack(BlockLoader.atlas, 0, t);
	}

	@Test
	public void atlasMapAndPinsInHand()
	{
		World w = new World(true);
		Minecraft.func_71410_x().field_71441_e = w;
		MapData d = new MapData("map_7");
		w.func_72823_a("map_7", d);
		NBTTagList maps = new NBTTagList();
		for (int m = 3; m <= 7; m += 4)
		{
			NBTTagCompound p = tag("mapName", "Map_" + m);
			p.func_74782_a("xMapWaypoints", floats(0.1f, 0.2f));
			p.func_74782_a("yMapWaypoints", floats(0.3f, 0.4f));
			p.func_74782_a("MapWaypointColors", floats(m == 3 ? 0 : 2, 15));
			maps.func_74742_a(p);
		}
		NBTTagCompound t = tag("mapSlot", 2);
		t.func_74782_a("maps", maps);
		ItemStack a = atlas(t, new int[] {2}, new ItemStack(Items.field_151098_aY, 1, 7));
		draw(a, FIRST_PERSON_MAP);
		assertEquals(Arrays.asList(d), MapItemRenderer.drawn);
		assertEquals(Arrays.asList(ATLASCOVER, GREENWOOL, WHITEWOOL), TextureManager.bound);
		assertEquals("atlas pin pin", String.join(" ", ModelRenderer.rendered));
		// an empty atlas: the cover alone
		draw(stack(BlockLoader.atlas, 0, null), EQUIPPED_FIRST_PERSON);
		assertEquals(0, MapItemRenderer.drawn.size());
		assertEquals(Arrays.asList(ATLASCOVER), TextureManager.bound);
		assertEquals("atlas", String.join(" ", ModelRenderer.rendered));
		assertNull(MinecraftForgeClient.getItemRenderer(a, EQUIPPED));
		assertNull(MinecraftForgeClient.getItemRenderer(a, ENTITY));
	}

	@Test
	public void atlasCompassInInventoryOnlyFromSavedSlot()
	{
		ItemStack wc = new ItemStack(BlockLoader.waypointCompass);
		NBTTagCompound t = tag("savedCompass", 1);
		t.func_74776_a("needleAngle", 90f);
		draw(atlas(t, new int[] {0, 1}, new ItemStack(Items.field_151111_aL), wc), INVENTORY);
		seen("book compassFace needle", "", ATLASITEM, WAYPOINTCOMPASS_PNG);
		// the saved slot holds another item, names another slot, is beyond the first six, or is unset
		ItemStack[] others = {atlas(tag("savedCompass", 0), new int[] {0, 1}, new ItemStack(Items.field_151111_aL), wc),
				atlas(tag("savedCompass", 2), new int[] {1}, wc), atlas(tag("savedCompass", 6), new int[] {6}, wc),
				atlas(new NBTTagCompound(), new int[] {1}, wc), stack(BlockLoader.atlas, 0, null)};
		for (ItemStack a : others)
			assertNull(MinecraftForgeClient.getItemRenderer(a, INVENTORY));
	}
}
