/*
 * Checks the item forms of the mod's blocks: display names and placed metadata for each damage,
 * the tooltip lines for a texture tag and a frame style, and what placing an item on top of a
 * block leaves in the world and how its tile is drawn. The mod is launched once; helpers build
 * stacks with an optional tag, collect tooltips and place items.
 */
package jds.bibliocraft.blocks;

import cpw.mods.fml.common.StandInLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jds.bibliocraft.BiblioCraft;
import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.tileentities.TileEntityBell;
import jds.bibliocraft.tileentities.TileEntityBookcase;
import jds.bibliocraft.tileentities.TileEntityCookieJar;
import jds.bibliocraft.tileentities.TileEntityFramedChest;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The item forms are named by damage, placed as that metadata with the tile their renderer draws, and list their texture and frame style. */
public class ItemFormsTest
{
	/**
	 * Name prefixes by damage; only damage 6 has no trailing space.
	 */
	private static final String[] WOODS = {"Oak ", "Spruce ", "Birch ", "Jungle ", "Acacia ", "Dark Oak ", "Frame"};

	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	/** The blocks whose item forms come in the six woods and framed, by damage 0 to 6. */
	private static Block[] woodForms()
	{
		// Order matters: painting sits at index 13 and its five frame blocks at 14 to 18, which
		// the tooltip test uses to pick each frame style.
		return new Block[] {BlockLoader.bookcase, BlockLoader.label, BlockLoader.genericShelf, BlockLoader.potionShelf, BlockLoader.weaponRack,
			BlockLoader.weaponCase, BlockLoader.fancyWorkbench, BlockLoader.writingDesk, BlockLoader.table, BlockLoader.seat, BlockLoader.mapFrame,
			BlockLoader.clock, BlockLoader.fancySign, BlockLoader.painting, BlockLoader.paintingFrameBorderless, BlockLoader.paintingFrameFlat,
			BlockLoader.paintingFrameSimple, BlockLoader.paintingFrameMiddle, BlockLoader.paintingFrameFancy};
	}

	private static ItemStack stack(Block block, int damage, NBTTagCompound tag)
	{
		ItemStack stack = new ItemStack(Item.func_150898_a(block), 1, damage);
		stack.func_77982_d(tag);
		return stack;
	}

	private static List<String> tooltip(Block block, int damage, NBTTagCompound tag)
	{
		List<String> lines = new ArrayList<String>();
		Item.func_150898_a(block).func_77624_a(stack(block, damage, tag), null, lines, false);
		return lines;
	}

	/** Display names for damage 0 to count-1, each damage placed as that metadata. */
	private static List<String> namesByDamage(Block block, int count)
	{
		List<String> names = new ArrayList<String>();
		for (int damage = 0; damage < count; damage++)
		{
			names.add(stack(block, damage, null).func_82833_r());
			// The item form's metadata for a damage equals the damage, so placing damage n gives
			// metadata n.
			assertEquals(damage, Item.func_150898_a(block).func_77647_b(damage));
		}
		return names;
	}

	@Test
	public void variantsNamedByDamage()
	{
		for (Block block : woodForms())
		{
			List<String> names = namesByDamage(block, 7);
			for (int damage = 0; damage < 7; damage++)
			{
				assertTrue(names.get(damage), names.get(damage).startsWith(WOODS[damage]));
			}
		}
		assertEquals(Arrays.asList("Cookie Jar", "Marker Pole", "Dinner Plate", "Disc Rack", "Map Frame", "Seat"), namesByDamage(BlockLoader.stuffs, 6));
		// one name for every damage, even past the variants
		assertEquals("Framed Chest", stack(BlockLoader.framedChest, 15, null).func_82833_r());
		assertEquals(15, Item.func_150898_a(BlockLoader.framedChest).func_77647_b(15));
		assertEquals("Creative Bookcase", stack(BlockLoader.bookcaseCreative, 15, null).func_82833_r());
	}

	@Test
	public void tooltipsListTextureOfFramedVariantAndFrameStyle()
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("renderTexture", "planks_oak");
		// The section sign followed by o is the game's italic format code, so the texture name is
		// shown in italics.
		String textureLine = "Texture: \u00a7oplanks_oak";
		List<String> frameStyles = Arrays.asList("Borderless Frame", "Flat Frame", "Simple Frame", "Middle Frame", "Fancy Frame");
		Block[] forms = woodForms();
		for (int i = 0; i < forms.length; i++)
		{
			Block block = forms[i];
			if (block == BlockLoader.painting)
			{
				continue;
			}
			// the painting frames, last in woodForms, list their frame style first
			List<String> withoutTexture = i >= 14 ? frameStyles.subList(i - 14, i - 13) : new ArrayList<String>();
			List<String> withTexture = new ArrayList<String>(withoutTexture);
			withTexture.add(textureLine);
			// The texture line appears only for the framed damage 6 with a tag; without the tag,
			// or at damage 5, only the frame style remains, if any.
			assertEquals(withTexture, tooltip(block, 6, tag));
			assertEquals(withoutTexture, tooltip(block, 6, null));
			assertEquals(withoutTexture, tooltip(block, 5, tag));
		}
		// The framed chest lists the texture at damage 3 too, and gives no lines at damage 6
		// without a tag.
		assertEquals(Arrays.asList(textureLine), tooltip(BlockLoader.framedChest, 3, tag));
		assertEquals(new ArrayList<String>(), tooltip(BlockLoader.framedChest, 6, null));
	}

	/** Uses the item form on top of (x, 64, 0); returns the tile entity at (x, 65, 0), if any. */
	private static TileEntity placeOnTop(World world, Block block, int damage, int x)
	{
		ItemStack stack = stack(block, damage, null);
		stack.func_77973_b().func_77648_a(stack, new EntityPlayer(world, "player"), world, x, 64, 0, 1, 0.5F, 0.5F, 0.5F);
		return world.func_147438_o(x, 65, 0);
	}

	@Test
	public void placedFurnitureMakesTheTileItsRendererDraws()
	{
		World world = new World(true);
		// The client world and the render manager's viewer are set before any tile is drawn
		// through the dispatcher.
		Minecraft.func_71410_x().field_71441_e = world;
		RenderManager.field_78727_a.field_78734_h = new EntityClientPlayerMP(world, "viewer");
		// Damage 2 is birch in the name table, and the bookcase's renderer binds the birch planks
		// texture first.
		TileEntity bookcase = placeOnTop(world, BlockLoader.bookcase, 2, 0);
		assertTrue(bookcase instanceof TileEntityBookcase);
		assertEquals(2, bookcase.func_145832_p());
		// no cube of its own hides the model
		assertEquals(-1, BlockLoader.bookcase.func_149645_b());
		StandInLauncher.clearDrawn();
		TileEntityRendererDispatcher.field_147556_a.func_147549_a(bookcase, 0, 0, 0, 0F);
		assertEquals(CommonProxy.PLANKSBIRCH, TextureManager.bound.get(0));
		// Each block is placed with damage 0 at x 1 to 3; assertSame wants that exact class, not a
		// subclass, and drawing it must render model parts.
		Object[][] furniture = {{BlockLoader.framedChest, TileEntityFramedChest.class}, {BlockLoader.bell, TileEntityBell.class}, {BlockLoader.stuffs, TileEntityCookieJar.class}};
		for (int i = 0; i < furniture.length; i++)
		{
			TileEntity tile = placeOnTop(world, (Block)furniture[i][0], 0, i + 1);
			assertSame(furniture[i][1], tile.getClass());
			StandInLauncher.clearDrawn();
			TileEntityRendererDispatcher.field_147556_a.func_147549_a(tile, 0, 0, 0, 0F);
			assertFalse(ModelRenderer.rendered.isEmpty());
		}
		// The stuffs seat (damage 5) and the table leave no tile at (x, 65, 0), though the table
		// block itself is placed.
		assertNull(placeOnTop(world, BlockLoader.stuffs, 5, 4));
		assertNull(placeOnTop(world, BlockLoader.table, 0, 5));
		assertSame(BlockLoader.table, world.func_147439_a(5, 65, 0));
	}
}
