package jds.bibliocraft.blocks;

import static jds.bibliocraft.blocks.BlockLoader.*;
import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import cpw.mods.fml.common.StandInLauncher;
import jds.bibliocraft.BiblioCraft;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.BeforeClass;
import org.junit.Test;

/** The item forms' names by damage and their tooltips. */
public class ItemFormsTest
{
	private static final String[] WOODS = {"Oak ", "Spruce ", "Birch ", "Jungle ", "Acacia ", "Dark Oak ", "Frame"};

	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	private static Block[] woodForms()
	{
		return new Block[] {bookcase, label, genericShelf, potionShelf, weaponRack, weaponCase, fancyWorkbench, writingDesk, table, seat,
			mapFrame, clock, fancySign, painting, paintingFrameBorderless, paintingFrameFlat, paintingFrameSimple, paintingFrameMiddle,
			paintingFrameFancy};
	}

	private static ItemStack stack(Block b, int d, NBTTagCompound tag)
	{
		ItemStack s = new ItemStack(Item.func_150898_a(b), 1, d);
		s.func_77982_d(tag);
		return s;
	}

	private static List<String> tip(Block b, int d, NBTTagCompound tag)
	{
		List<String> l = new ArrayList<String>();
		Item.func_150898_a(b).func_77624_a(stack(b, d, tag), null, l, false);
		return l;
	}

	/** Display names for damage 0 to n-1: translated, one per variant, placed as that metadata. */
	private static List<String> names(Block b, int n)
	{
		List<String> l = new ArrayList<String>();
		for (int d = 0; d < n; d++)
		{
			String name = stack(b, d, null).func_82833_r();
			assertFalse(name, name.endsWith(".name"));
			assertEquals(d, Item.func_150898_a(b).func_77647_b(d));
			l.add(name);
		}
		assertEquals(l.toString(), n, new HashSet<String>(l).size());
		return l;
	}

	@Test
	public void variantsNamedByDamage()
	{
		for (Block b : woodForms())
		{
			List<String> l = names(b, 7);
			for (int d = 0; d < 7; d++)
			{
				assertTrue(l.get(d), l.get(d).startsWith(WOODS[d]));
			}
		}
		assertEquals(Arrays.asList("Cookie Jar", "Marker Pole", "Dinner Plate", "Disc Rack", "Map Frame", "Seat"), names(stuffs, 6));
	}

	@Test
	public void singleNameForms()
	{
		for (int d : new int[] {0, 6, 15})
		{
			assertEquals("Framed Chest", stack(framedChest, d, null).func_82833_r());
			assertEquals(d, Item.func_150898_a(framedChest).func_77647_b(d));
			assertEquals("Creative Bookcase", stack(bookcaseCreative, d, null).func_82833_r());
		}
	}

	@Test
	public void tooltipsListTextureAndFrameStyle()
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("renderTexture", "planks_oak");
		String tex = "Texture: \u00a7oplanks_oak";
		List<String> frames = Arrays.asList("Borderless Frame", "Flat Frame", "Simple Frame", "Middle Frame", "Fancy Frame");
		Block[] forms = woodForms();
		for (int i = 0; i < forms.length; i++)
		{
			Block b = forms[i];
			if (b == painting)
			{
				continue;
			}
			List<String> pre = i >= 14 ? frames.subList(i - 14, i - 13) : new ArrayList<String>();
			List<String> with = new ArrayList<String>(pre);
			with.add(tex);
			assertEquals(with, tip(b, 6, tag));
			assertEquals(pre, tip(b, 6, null));
			assertEquals(pre, tip(b, 5, tag));
		}
		assertEquals(Arrays.asList(tex), tip(framedChest, 3, tag));
		assertEquals(new ArrayList<String>(), tip(framedChest, 6, null));
		assertEquals(new ArrayList<String>(), tip(painting, 6, tag));
	}
}
