/*
 * Checks what tile entity renderers, reached through TileEntityRendererDispatcher, bind and draw.
 * setUp gives each test a new client World installed on the Minecraft instance and a viewing
 * player on RenderManager, and it turns both Config render flags off; tearDown restores the flags
 * it saved. Tests set a tile's state through its setters or by reading NBT from savedInventory,
 * place it at the origin with a block and metadata, and call render. They then compare the
 * recorded texture, part, group, text, map and item lists. Repeated renders check how many frames
 * hover text lasts.
 */
package jds.bibliocraft.rendering;

import cpw.mods.fml.common.StandInLauncher;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import jds.bibliocraft.BiblioCraft;
import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.Config;
import jds.bibliocraft.blocks.BlockLoader;
import jds.bibliocraft.tileentities.TileEntityBell;
import jds.bibliocraft.tileentities.TileEntityBookcase;
import jds.bibliocraft.tileentities.TileEntityCookieJar;
import jds.bibliocraft.tileentities.TileEntityFancyWorkbench;
import jds.bibliocraft.tileentities.TileEntityFramedChest;
import jds.bibliocraft.tileentities.TileEntityMapFrame;
import jds.bibliocraft.tileentities.TileEntityWritingDesk;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.MapItemRenderer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapData;
import net.minecraftforge.client.model.obj.WavefrontObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The tile entity renderers drawn through the dispatcher: bookcase, workbench, desk, framed chest, map frame, bell, cookie jar. */
public class TileEntityRenderersTest
{
	/**
	 * The texture the tests expect bound when a tile's customTexture is "stone".
	 */
	private static final ResourceLocation STONE = new ResourceLocation("textures/blocks/stone.png");
	/**
	 * Built fresh for each test in setUp, so blocks, tiles and map data never carry over between
	 * tests.
	 */
	private World world;
	/**
	 * Flag values found before each test; tearDown puts them back so the forced values set in
	 * setUp do not leak.
	 */
	private boolean textureSheetBefore;
	private boolean fastLabelBefore;

	@BeforeClass
	public static void launch() throws Exception
	{
		// Runs once per class, with target/run as the run folder, before setUp builds any world.
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	@Before
	public void setUp()
	{
		world = new World(true);
		// Installed on the Minecraft instance so map data registered on this world is found while
		// rendering.
		Minecraft.func_71410_x().field_71441_e = world;
		RenderManager.field_78727_a.field_78734_h = new EntityClientPlayerMP(world, "viewer");
		textureSheetBefore = Config.useTextureSheet;
		fastLabelBefore = Config.forceFastRenderLabel;
		// Both flags start off in every test; the bookcase test turns the sheet on itself.
		Config.useTextureSheet = false;
		Config.forceFastRenderLabel = false;
	}

	@After
	public void tearDown()
	{
		Config.useTextureSheet = textureSheetBefore;
		Config.forceFastRenderLabel = fastLabelBefore;
	}

	/** Puts the block with this metadata and the tile at 0, 0, 0. */
	private <T extends TileEntity> T place(T tile, Block block, int metadata)
	{
		// The block goes in first, and its metadata picks the default wood: in these tests 2 gives
		// birch, 3 jungle and 4 acacia, and 6 on the desk gives FRAME_BLOCK.
		world.func_147465_d(0, 0, 0, block, metadata, 0);
		world.func_147455_a(0, 0, 0, tile);
		return tile;
	}

	private static void render(TileEntity tile)
	{
		// Clearing first leaves only this render's draws in the recorded lists; the tile is drawn
		// at 0, 0, 0 with partial tick 0.
		StandInLauncher.clearDrawn();
		TileEntityRendererDispatcher.field_147556_a.func_147549_a(tile, 0, 0, 0, 0f);
	}

	/** Saved state with these (slot, stack) pairs and no custom texture. */
	private static NBTTagCompound savedInventory(Object... slotsAndStacks)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		NBTTagList inventory = new NBTTagList();
		// Arguments alternate an Integer slot and an ItemStack, so (1, book, 7, writtenBook) gives
		// two entries, in slots 1 and 7. An odd count throws, and no arguments give an empty
		// inventory, which tests use to clear a tile.
		for (int i = 0; i < slotsAndStacks.length; i += 2)
		{
			NBTTagCompound slotTag = ((ItemStack)slotsAndStacks[i + 1]).func_77955_b(new NBTTagCompound());
			// Slots are narrowed to bytes, so only values from -128 to 127 survive unchanged.
			slotTag.func_74774_a("Slot", ((Integer)slotsAndStacks[i]).byteValue());
			inventory.func_74742_a(slotTag);
		}
		nbt.func_74782_a("Inventory", inventory);
		nbt.func_74778_a("customTexture", "none");
		return nbt;
	}

	private static List<Object> list(Object... elements)
	{
		// Arrays.asList is equal to any List with the same elements in the same order, which is
		// how the recorded lists are checked.
		return Arrays.asList(elements);
	}

	@Test
	public void bookcaseDrawsCheckedBooksAndNameForOneFrame()
	{
		// Metadata 2 gives birch; slot 0 gets two enchanted books with no tag, and slot 5 gets one
		// with stored enchantment 16 at level 2.
		TileEntityBookcase bookcase = place(new TileEntityBookcase(), BlockLoader.bookcase, 2);
		ItemStack blankEnchantedBooks = new ItemStack(Items.field_151134_bR, 2);
		ItemStack enchantedBook = new ItemStack(Items.field_151134_bR);
		NBTTagCompound enchantment = new NBTTagCompound();
		enchantment.func_74777_a("id", (short)16);
		enchantment.func_74777_a("lvl", (short)2);
		NBTTagList storedEnchantments = new NBTTagList();
		storedEnchantments.func_74742_a(enchantment);
		enchantedBook.field_77990_d = new NBTTagCompound();
		enchantedBook.field_77990_d.func_74782_a("StoredEnchantments", storedEnchantments);
		bookcase.func_70299_a(0, blankEnchantedBooks);
		bookcase.func_70299_a(5, enchantedBook);
		bookcase.setShowText(0);
		render(bookcase);
		assertEquals(list(CommonProxy.PLANKSBIRCH, CommonProxy.BOOKCASE_BOOKS_PNG), TextureManager.bound);
		assertEquals(list("bookcase"), WavefrontObject.rendered);
		// Only filled slots draw a book, by slot: slot 0 as book1 and slot 5 as book6.
		assertEquals(list("book1", "book6"), ModelRenderer.rendered);
		// an enchanted book without stored enchantments keeps its own name
		assertEquals(list("2 " + blankEnchantedBooks.func_82833_r()), FontRenderer.drawn);
		// Pointing at slot 5 shows text built from enchantment 16 at level 2 rather than the
		// item's name.
		bookcase.setShowText(5);
		render(bookcase);
		assertEquals(list(Enchantment.field_77331_b[16].func_77316_c(2)), FontRenderer.drawn);
		// A third render with no new setShowText draws no text, since each call shows text for one
		// frame only.
		render(bookcase);
		assertTrue(FontRenderer.drawn.isEmpty());
	}

	@Test
	public void bookcaseTextureSheetOrCustomTexture()
	{
		TileEntityBookcase bookcase = place(new TileEntityBookcase(), BlockLoader.bookcase, 3);
		// With the sheet on, the stone custom texture is ignored: the damage-3 empty sheet is
		// bound and the model part shelf is drawn.
		bookcase.setCustomTex("stone");
		Config.useTextureSheet = true;
		render(bookcase);
		assertEquals(list(CommonProxy.BOOKCASE_EMPTY3_PNG, CommonProxy.BOOKCASE_BOOKS_PNG), TextureManager.bound);
		assertEquals(list("shelf"), ModelRenderer.rendered);
		// The flag changes with no renderer rebuilt, and the next render follows it: with the
		// sheet off, STONE replaces the wood.
		Config.useTextureSheet = false;
		render(bookcase);
		assertEquals(list(STONE, CommonProxy.BOOKCASE_BOOKS_PNG), TextureManager.bound);
	}

	@Test
	public void workbenchDrawsWhatItsNbtHolds()
	{
		ItemStack writtenBook = new ItemStack(Items.field_151099_bA);
		// Items in slots 1 and 7 draw parts book1 and book7; customTexture is then overwritten
		// from none to stone.
		NBTTagCompound nbt = savedInventory(1, new ItemStack(Items.field_151122_aG), 7, writtenBook);
		nbt.func_74778_a("customTexture", "stone");
		TileEntityFancyWorkbench workbench = new TileEntityFancyWorkbench();
		// State is read from NBT before the tile is placed in the world.
		workbench.func_145839_a(nbt);
		place(workbench, BlockLoader.fancyWorkbench, 4);
		workbench.setShowText(7);
		render(workbench);
		// Sides, then top, then the custom STONE as the third bind where the wood would go, then
		// the book texture.
		assertEquals(list(CommonProxy.WORKBENCHSIDESPNG, CommonProxy.CRAFTINGTOP, STONE, CommonProxy.BOOKCASE_BOOKS_PNG), TextureManager.bound);
		assertEquals(list("sides", "top", "bench", "book1", "book7"), ModelRenderer.rendered);
		assertEquals(list(writtenBook.func_82833_r()), FontRenderer.drawn);
		render(workbench);
		assertTrue(FontRenderer.drawn.isEmpty());
		// Re-reading an empty save resets customTexture to none, so the third bind falls back to
		// metadata 4's acacia planks.
		workbench.func_145839_a(savedInventory());
		render(workbench);
		assertEquals(CommonProxy.PLANKSACACIA, TextureManager.bound.get(2));
	}

	@Test
	public void writingDeskDrawsWhatItsNbtHolds()
	{
		ItemStack openBook = new ItemStack(Items.field_151164_bB);
		ItemStack book = new ItemStack(Items.field_151122_aG);
		// Slot 0 holds the open book; slots 1 and 2 draw leftBook1 and leftBook2, and slot 5 draws
		// rightBook1.
		NBTTagCompound nbt = savedInventory(0, openBook, 1, book, 2, book, 5, book);
		nbt.func_74757_a("hasCarpet", true);
		// Carpet colour 14 binds REDWOOL, the first texture of all.
		nbt.func_74768_a("carpetColor", 14);
		nbt.func_74757_a("isVanilla", true);
		TileEntityWritingDesk desk = new TileEntityWritingDesk();
		desk.func_145839_a(nbt);
		place(desk, BlockLoader.writingDesk, 6);
		desk.setShowBookName(true);
		render(desk);
		assertEquals(list(CommonProxy.REDWOOL, CommonProxy.FRAME_BLOCK, CommonProxy.DESK_BOOKS), TextureManager.bound);
		assertEquals(list("carpet", "top", "leftSide", "rightSide", "openBook", "leftBook1", "leftBook2", "rightBook1", "candle", "pen"), ModelRenderer.rendered);
		assertEquals(list(openBook.func_82833_r()), FontRenderer.drawn);
		render(desk);
		assertTrue(FontRenderer.drawn.isEmpty());
		// an open map on the older desk model (metadata 2) takes the open book's place
		MapData mapData = new MapData("map_3");
		world.func_72823_a("map_3", mapData);
		// Reading a new save replaces all state, so the carpet from before is gone and no wool is
		// bound.
		desk.func_145839_a(savedInventory(0, new ItemStack(Items.field_151098_aY, 1, 3)));
		world.func_72921_c(0, 0, 0, 2, 0);
		render(desk);
		assertEquals(list(CommonProxy.WRITINGDESK3_PNG, CommonProxy.DESK_BOOKS, new ResourceLocation("textures/map/map_background.png")), TextureManager.bound);
		assertEquals(list("top", "legs"), ModelRenderer.rendered);
		// The map drawn is map_3's data, matching the map item's damage 3.
		assertEquals(list(mapData), MapItemRenderer.drawn);
	}

	@Test
	public void framedChestLiningFollowsItsLabel()
	{
		TileEntityFramedChest chest = place(new TileEntityFramedChest(), BlockLoader.framedChest, 0);
		chest.setCustomTex("stone");
		// Slot 0 holds ten of a block, and slot 1 holds three of the item whose texture shows up
		// later as COOKIE.
		chest.func_70299_a(0, new ItemStack(Blocks.field_150462_ai, 10));
		chest.func_70299_a(1, new ItemStack(Items.field_151106_aX, 3));
		chest.setLidAngle(1F);
		// With the lid at 1, smallChestInside is drawn and lined with slot 0's block side texture,
		// bound before STONE and IRON, and slot 0's item is drawn through RenderItem.
		render(chest);
		assertEquals(list(new ResourceLocation("textures/blocks/crafting_table_side.png"), STONE, CommonProxy.IRON), TextureManager.bound);
		assertEquals(list("smallChestInside", "smallChest", "smallChestLid", "latch"), ModelRenderer.rendered);
		assertSame(Item.func_150898_a(Blocks.field_150462_ai), RenderItem.drawn.get(0).func_77973_b());
		// With the lid shut, the inside part is skipped.
		chest.setLidAngle(0F);
		render(chest);
		assertEquals(list("smallChest", "smallChestLid", "latch"), ModelRenderer.rendered);
		// With slot 0 empty the lining comes from slot 1 (COOKIE); with both slots empty, no
		// lining texture is bound.
		chest.func_70299_a(0, null);
		chest.setLidAngle(1F);
		render(chest);
		assertEquals(list(CommonProxy.COOKIE, STONE, CommonProxy.IRON), TextureManager.bound);
		chest.func_70299_a(1, null);
		render(chest);
		assertEquals(list(STONE, CommonProxy.IRON), TextureManager.bound);
	}

	@Test
	public void doubleFramedChestLatchOnlyOnLeftHalf()
	{
		NBTTagCompound nbt = savedInventory();
		nbt.func_74757_a("isDouble", true);
		TileEntityFramedChest chest = new TileEntityFramedChest();
		chest.func_145839_a(nbt);
		place(chest, BlockLoader.framedChest, 0);
		// Without isLeft the half is drawn as the right one, with no latch, and with customTexture
		// none on metadata 0 it binds FRAME_BLOCK.
		render(chest);
		assertEquals(list("largeChestRight", "largeLidRight"), ModelRenderer.rendered);
		assertEquals(list(CommonProxy.FRAME_BLOCK), TextureManager.bound);
		// The same compound gains isLeft and is read again; the left half adds the latch.
		nbt.func_74757_a("isLeft", true);
		chest.func_145839_a(nbt);
		render(chest);
		assertEquals(list("largeChestLeft", "largeLidLeft", "latch"), ModelRenderer.rendered);
	}

	@Test
	public void mapFrameDrawsItsNbtAndPinNameFor81Frames()
	{
		MapData mapData = new MapData("map_5");
		world.func_72823_a("map_5", mapData);
		NBTTagCompound nbt = savedInventory(0, new ItemStack(Items.field_151098_aY, 1, 5));
		nbt.func_74768_a("vertAngle", 1);
		// topFrame adds the topFrame part, and the map item's damage 5 selects map_5's data.
		nbt.func_74757_a("topFrame", true);
		NBTTagList pins = new NBTTagList();
		for (int i = 0; i < 2; i++)
		{
			NBTTagCompound pin = new NBTTagCompound();
			// Pin 0 sits at (0.2, 0.2) with colour 2, and pin 1 at (0.8, 0.7) with colour 9.
			pin.func_74776_a("x", 0.2F + i * 0.6F);
			pin.func_74776_a("y", 0.2F + i * 0.5F);
			pin.func_74776_a("color", 2 + i * 7);
			pin.func_74778_a("name", "pin" + i);
			pins.func_74742_a(pin);
		}
		nbt.func_74782_a("pins", pins);
		TileEntityMapFrame frame = new TileEntityMapFrame();
		frame.func_145839_a(nbt);
		place(frame, BlockLoader.mapFrame, 3);
		// The point (0.7, 0.7) picks pin1, whose name then shows.
		frame.setShowText(true, 0.7F, 0.7F);
		// The name is drawn in each of the 81 renders and is gone on the 82nd.
		for (int i = 0; i < 81; i++)
		{
			render(frame);
			assertEquals(list("pin1"), FontRenderer.drawn);
		}
		render(frame);
		assertTrue(FontRenderer.drawn.isEmpty());
		// Metadata 3 gives jungle planks, followed by one wool per pin: colour 2 binds GREENWOOL
		// and colour 9 binds MAGENTAWOOL.
		assertEquals(list(CommonProxy.PLANKSJUNGLE, CommonProxy.GREENWOOL, CommonProxy.MAGENTAWOOL), TextureManager.bound);
		assertEquals(list("back", "topFrame", "pin", "pin"), ModelRenderer.rendered);
		assertEquals(list(mapData), MapItemRenderer.drawn);
	}

	@Test
	public void bellDrawsThreePartsEachAfterItsTexture()
	{
		// Rendered without being placed, so no block or world position is set up for it.
		render(new TileEntityBell());
		assertEquals(list(CommonProxy.BELL_DARK, CommonProxy.BELL_LIGHT, CommonProxy.BELL), TextureManager.bound);
		assertEquals(list("bottom", "bell", "button"), ModelRenderer.rendered);
		assertEquals(0, GL11.matrixDepth);
	}

	@Test
	public void cookieJarDrawsOneCookiePerFilledSlot()
	{
		TileEntityCookieJar jar = place(new TileEntityCookieJar(), BlockLoader.stuffs, 0);
		jar.func_70299_a(0, new ItemStack(Items.field_151106_aX, 5));
		jar.func_70299_a(3, new ItemStack(new Item().func_77655_b("manaCookie")));
		jar.func_70299_a(6, new ItemStack(Items.field_151106_aX));
		render(jar);
		// Filled slots 0, 3 and 6 give cookie0 to cookie2, and the stack of five still counts as
		// one.
		assertEquals(list("lid", "jar", "cookie0", "cookie1", "cookie2"), ModelRenderer.rendered);
		// IRON and GLASS come first, then one texture per filled slot; the item named manaCookie
		// binds a texture under its own domain at textures/items/manaCookie.png.
		assertEquals(list(CommonProxy.IRON, CommonProxy.GLASS, CommonProxy.COOKIE, CommonProxy.COOKIE,
			new ResourceLocation("botania", "textures/items/manaCookie.png"), CommonProxy.COOKIE), TextureManager.bound);
	}
}
