package jds.bibliocraft.rendering;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.common.StandInLauncher;
import jds.bibliocraft.BiblioCraft;
import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.Config;
import jds.bibliocraft.blocks.BlockLoader;
import jds.bibliocraft.tileentities.*;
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

/** The tile entity renderers drawn through the dispatcher: jobs 15-20 and issue 7. */
public class TileEntityRenderersTest
{
	private static final ResourceLocation STONE = new ResourceLocation("textures/blocks/stone.png");
	private World w;
	private boolean sheet, fast;

	@BeforeClass
	public static void launch() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	@Before
	public void setUp()
	{
		w = new World(true);
		Minecraft.func_71410_x().field_71441_e = w;
		RenderManager.field_78727_a.field_78734_h = new EntityClientPlayerMP(w, "viewer");
		sheet = Config.useTextureSheet;
		fast = Config.forceFastRenderLabel;
		Config.useTextureSheet = false;
		Config.forceFastRenderLabel = false;
	}

	@After
	public void tearDown()
	{
		Config.useTextureSheet = sheet;
		Config.forceFastRenderLabel = fast;
	}

	private <T extends TileEntity> T put(T t, Block b, int meta)
	{
		w.func_147465_d(0, 0, 0, b, meta, 0);
		w.func_147455_a(0, 0, 0, t);
		return t;
	}

	private static void render(TileEntity t)
	{
		StandInLauncher.clearDrawn();
		TileEntityRendererDispatcher.field_147556_a.func_147549_a(t, 0, 0, 0, 0f);
	}

	/** Saved state with these (slot, stack) pairs and no custom texture. */
	private static NBTTagCompound nbt(Object... slotStack)
	{
		NBTTagCompound n = new NBTTagCompound();
		NBTTagList l = new NBTTagList();
		for (int i = 0; i < slotStack.length; i += 2)
		{
			NBTTagCompound s = ((ItemStack)slotStack[i + 1]).func_77955_b(new NBTTagCompound());
			s.func_74774_a("Slot", ((Integer)slotStack[i]).byteValue());
			l.func_74742_a(s);
		}
		n.func_74782_a("Inventory", l);
		n.func_74778_a("customTexture", "none");
		return n;
	}

	private static List<Object> list(Object... o)
	{
		return Arrays.asList(o);
	}

	@Test
	public void bookcaseDrawsCheckedBooksAndNameForOneFrame()
	{
		TileEntityBookcase t = put(new TileEntityBookcase(), BlockLoader.bookcase, 2);
		ItemStack book = new ItemStack(Items.field_151122_aG, 2);
		ItemStack ench = new ItemStack(Items.field_151134_bR);
		NBTTagCompound e = new NBTTagCompound();
		e.func_74777_a("id", (short)16);
		e.func_74777_a("lvl", (short)2);
		NBTTagList el = new NBTTagList();
		el.func_74742_a(e);
		ench.field_77990_d = new NBTTagCompound();
		ench.field_77990_d.func_74782_a("StoredEnchantments", el);
		t.func_70299_a(0, book);
		t.func_70299_a(5, ench);
		int[] c = new int[16];
		c[0] = c[5] = 1;
		assertArrayEquals(c, t.getCheckedBooks());
		t.setShowText(0);
		render(t);
		assertEquals(list(CommonProxy.PLANKSBIRCH, CommonProxy.BOOKCASE_BOOKS_PNG), TextureManager.bound);
		assertEquals(list("bookcase"), WavefrontObject.rendered);
		assertEquals(list("book1", "book6"), ModelRenderer.rendered);
		assertEquals(list("2 " + book.func_82833_r()), FontRenderer.drawn);
		assertEquals(-1, t.getShowText());
		t.setShowText(5);
		render(t);
		assertEquals(list(Enchantment.field_77331_b[16].func_77316_c(2)), FontRenderer.drawn);
		render(t);
		assertTrue(FontRenderer.drawn.isEmpty());
	}

	@Test
	public void bookcaseTextureSheetOrCustomTexture()
	{
		TileEntityBookcase t = put(new TileEntityBookcase(), BlockLoader.bookcase, 3);
		t.setCustomTex("stone");
		Config.useTextureSheet = true;
		render(t);
		assertEquals(list(CommonProxy.BOOKCASE_EMPTY3_PNG, CommonProxy.BOOKCASE_BOOKS_PNG), TextureManager.bound);
		assertEquals(list("shelf"), ModelRenderer.rendered);
		assertTrue(WavefrontObject.rendered.isEmpty());
		Config.useTextureSheet = false;
		render(t);
		assertEquals(list(STONE, CommonProxy.BOOKCASE_BOOKS_PNG), TextureManager.bound);
		assertEquals(list("bookcase"), WavefrontObject.rendered);
	}

	@Test
	public void workbenchDrawsWhatItsNbtHolds()
	{
		NBTTagCompound n = nbt(1, new ItemStack(Items.field_151122_aG), 7, new ItemStack(Items.field_151099_bA));
		n.func_74778_a("customTexture", "stone");
		TileEntityFancyWorkbench t = new TileEntityFancyWorkbench();
		t.func_145839_a(n);
		put(t, BlockLoader.fancyWorkbench, 4);
		t.setShowText(7);
		render(t);
		assertEquals(list(CommonProxy.WORKBENCHSIDESPNG, CommonProxy.CRAFTINGTOP, STONE, CommonProxy.BOOKCASE_BOOKS_PNG), TextureManager.bound);
		assertEquals(list("sides", "top", "bench", "book1", "book7"), ModelRenderer.rendered);
		assertEquals(list(t.func_70301_a(7).func_82833_r()), FontRenderer.drawn);
		render(t);
		assertTrue(FontRenderer.drawn.isEmpty());
		t.func_145839_a(nbt());
		render(t);
		assertEquals(list(CommonProxy.WORKBENCHSIDESPNG, CommonProxy.CRAFTINGTOP, CommonProxy.PLANKSACACIA, CommonProxy.BOOKCASE_BOOKS_PNG), TextureManager.bound);
		assertEquals(list("sides", "top", "bench"), ModelRenderer.rendered);
	}

	@Test
	public void writingDeskDrawsWhatItsNbtHolds()
	{
		ItemStack b = new ItemStack(Items.field_151122_aG);
		NBTTagCompound n = nbt(0, new ItemStack(Items.field_151164_bB), 1, b, 2, b, 5, b);
		n.func_74757_a("hasCarpet", true);
		n.func_74768_a("carpetColor", 14);
		n.func_74757_a("isVanilla", true);
		TileEntityWritingDesk t = new TileEntityWritingDesk();
		t.func_145839_a(n);
		put(t, BlockLoader.writingDesk, 6);
		t.setShowBookName(true);
		render(t);
		assertEquals(list(CommonProxy.REDWOOL, CommonProxy.FRAME_BLOCK, CommonProxy.DESK_BOOKS), TextureManager.bound);
		assertEquals(list("carpet", "top", "leftSide", "rightSide", "openBook", "leftBook1", "leftBook2", "rightBook1", "candle", "pen"), ModelRenderer.rendered);
		assertEquals(list(t.getOpenBook().func_82833_r()), FontRenderer.drawn);
		render(t);
		assertTrue(FontRenderer.drawn.isEmpty());
		// an open map on the older desk model (metadata 2) takes the open book's place
		MapData m = new MapData("map_3");
		w.func_72823_a("map_3", m);
		t.func_145839_a(nbt(0, new ItemStack(Items.field_151098_aY, 1, 3)));
		w.func_72921_c(0, 0, 0, 2, 0);
		render(t);
		assertEquals(list(CommonProxy.WRITINGDESK3_PNG, CommonProxy.DESK_BOOKS, new ResourceLocation("textures/map/map_background.png")), TextureManager.bound);
		assertEquals(list("top", "legs"), ModelRenderer.rendered);
		assertEquals(list(m), MapItemRenderer.drawn);
	}

	@Test
	public void framedChestLiningFollowsItsLabel()
	{
		TileEntityFramedChest t = put(new TileEntityFramedChest(), BlockLoader.framedChest, 0);
		t.setCustomTex("stone");
		t.func_70299_a(0, new ItemStack(Blocks.field_150462_ai, 10));
		t.func_70299_a(1, new ItemStack(Items.field_151106_aX, 3));
		t.setLidAngle(1F);
		render(t);
		assertEquals(list(new ResourceLocation("textures/blocks/crafting_table_side.png"), STONE, CommonProxy.IRON), TextureManager.bound);
		assertEquals(list("smallChestInside", "smallChest", "smallChestLid", "latch"), ModelRenderer.rendered);
		assertSame(Item.func_150898_a(Blocks.field_150462_ai), RenderItem.drawn.get(0).func_77973_b());
		t.setLidAngle(0F);
		render(t);
		assertEquals(list("smallChest", "smallChestLid", "latch"), ModelRenderer.rendered);
		t.func_70299_a(0, null);
		t.setLidAngle(1F);
		render(t);
		assertEquals(list(CommonProxy.COOKIE, STONE, CommonProxy.IRON), TextureManager.bound);
		assertEquals("smallChestInside", ModelRenderer.rendered.get(0));
		t.func_70299_a(1, null);
		render(t);
		assertEquals(list(STONE, CommonProxy.IRON), TextureManager.bound);
		assertEquals(list("smallChest", "smallChestLid", "latch"), ModelRenderer.rendered);
	}

	@Test
	public void doubleFramedChestLatchOnlyOnLeftHalf()
	{
		NBTTagCompound n = nbt();
		n.func_74757_a("isDouble", true);
		TileEntityFramedChest t = new TileEntityFramedChest();
		t.func_145839_a(n);
		put(t, BlockLoader.framedChest, 0);
		render(t);
		assertEquals(list("largeChestRight", "largeLidRight"), ModelRenderer.rendered);
		assertEquals(list(CommonProxy.FRAME_BLOCK), TextureManager.bound);
		n.func_74757_a("isLeft", true);
		t.func_145839_a(n);
		render(t);
		assertEquals(list("largeChestLeft", "largeLidLeft", "latch"), ModelRenderer.rendered);
	}

	@Test
	public void mapFrameDrawsItsNbtAndPinNameFor81Frames()
	{
		MapData m = new MapData("map_5");
		w.func_72823_a("map_5", m);
		NBTTagCompound n = nbt(0, new ItemStack(Items.field_151098_aY, 1, 5));
		n.func_74768_a("vertAngle", 1);
		n.func_74757_a("topFrame", true);
		NBTTagList pins = new NBTTagList();
		for (int i = 0; i < 2; i++)
		{
			NBTTagCompound p = new NBTTagCompound();
			p.func_74776_a("x", 0.2F + i * 0.6F);
			p.func_74776_a("y", 0.2F + i * 0.5F);
			p.func_74776_a("color", 2 + i * 7);
			p.func_74778_a("name", "pin" + i);
			pins.func_74742_a(p);
		}
		n.func_74782_a("pins", pins);
		TileEntityMapFrame t = new TileEntityMapFrame();
		t.func_145839_a(n);
		put(t, BlockLoader.mapFrame, 3);
		t.setShowText(true, 0.7F, 0.7F);
		for (int i = 0; i < 81; i++)
		{
			render(t);
			assertEquals(list("pin1"), FontRenderer.drawn);
		}
		assertFalse(t.getShowText());
		render(t);
		assertTrue(FontRenderer.drawn.isEmpty());
		assertEquals(list(CommonProxy.PLANKSJUNGLE, CommonProxy.GREENWOOL, CommonProxy.MAGENTAWOOL), TextureManager.bound);
		assertEquals(list("back", "topFrame", "pin", "pin"), ModelRenderer.rendered);
		assertEquals(list(m), MapItemRenderer.drawn);
	}

	@Test
	public void cookieJarDrawsOneCookiePerFilledSlot()
	{
		TileEntityCookieJar t = put(new TileEntityCookieJar(), BlockLoader.stuffs, 0);
		t.func_70299_a(0, new ItemStack(Items.field_151106_aX, 5));
		t.func_70299_a(3, new ItemStack(new Item().func_77655_b("manaCookie")));
		t.func_70299_a(6, new ItemStack(Items.field_151106_aX));
		render(t);
		assertEquals(list("lid", "jar", "cookie0", "cookie1", "cookie2"), ModelRenderer.rendered);
		assertEquals(list(CommonProxy.IRON, CommonProxy.GLASS, CommonProxy.COOKIE, CommonProxy.COOKIE,
			new ResourceLocation("botania", "textures/items/manaCookie.png"), CommonProxy.COOKIE), TextureManager.bound);
	}
}
