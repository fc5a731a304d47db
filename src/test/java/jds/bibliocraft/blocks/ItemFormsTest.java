package jds.bibliocraft.blocks;

import cpw.mods.fml.common.StandInLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import jds.bibliocraft.BiblioCraft;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The item forms are named by damage, placed as that metadata, and list their texture and frame style. */
public class ItemFormsTest
{
	private static final String[] WOODS = {"Oak ", "Spruce ", "Birch ", "Jungle ", "Acacia ", "Dark Oak ", "Frame"};

	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	/** The blocks whose item forms come in the six woods and framed, by damage 0 to 6. */
	private static Block[] woodForms()
	{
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

	/** Display names for damage 0 to count-1: translated, one per variant, placed as that metadata. */
	private static List<String> namesByDamage(Block block, int count)
	{
		List<String> names = new ArrayList<String>();
		for (int damage = 0; damage < count; damage++)
		{
			String name = stack(block, damage, null).func_82833_r();
			assertFalse(name, name.endsWith(".name"));
			assertEquals(damage, Item.func_150898_a(block).func_77647_b(damage));
			names.add(name);
		}
		assertEquals(names.toString(), count, new HashSet<String>(names).size());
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
	}

	@Test
	public void framedChestAndCreativeBookcaseHaveOneNameForEveryDamage()
	{
		for (int damage : new int[] {0, 6, 15})
		{
			assertEquals("Framed Chest", stack(BlockLoader.framedChest, damage, null).func_82833_r());
			assertEquals(damage, Item.func_150898_a(BlockLoader.framedChest).func_77647_b(damage));
			assertEquals("Creative Bookcase", stack(BlockLoader.bookcaseCreative, damage, null).func_82833_r());
		}
	}

	@Test
	public void tooltipsListTextureOfFramedVariantAndFrameStyle()
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("renderTexture", "planks_oak");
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
			assertEquals(withTexture, tooltip(block, 6, tag));
			assertEquals(withoutTexture, tooltip(block, 6, null));
			assertEquals(withoutTexture, tooltip(block, 5, tag));
		}
		assertEquals(Arrays.asList(textureLine), tooltip(BlockLoader.framedChest, 3, tag));
		assertEquals(new ArrayList<String>(), tooltip(BlockLoader.framedChest, 6, null));
		assertEquals(new ArrayList<String>(), tooltip(BlockLoader.painting, 6, tag));
	}
}
