package jds.bibliocraft.items;

import static jds.bibliocraft.blocks.BlockLoader.*;
import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.common.StandInLauncher;
import jds.bibliocraft.BiblioCraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** The slotted book's GUI, author tooltip and glint, and the items' icons. */
public class SlottedBookTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	private static EntityPlayer player(boolean remote)
	{
		EntityPlayer p = new EntityPlayer(new World(remote), "Steve");
		p.field_70165_t = 10.7;
		p.field_70163_u = 64.2;
		p.field_70161_v = -3.5;
		return p;
	}

	@Test
	public void rightClickOpensGuiOnServerOnly()
	{
		ItemStack s = new ItemStack(slottedBook);
		EntityPlayer p = player(false);
		assertSame(s, slottedBook.func_77659_a(s, p.field_70170_p, p));
		assertSame(BiblioCraft.instance, p.guiMod);
		assertEquals(101, p.guiId);
		assertSame(p.field_70170_p, p.guiWorld);
		assertEquals(Arrays.asList(10, 64, -3), Arrays.asList(p.guiX, p.guiY, p.guiZ));
		EntityPlayer c = player(true);
		slottedBook.func_77659_a(s, c.field_70170_p, c);
		assertEquals(-1, c.guiId);
	}

	@Test
	public void tooltipKeepsFirstAuthor()
	{
		ItemStack s = new ItemStack(slottedBook);
		List<String> l = new ArrayList<String>();
		slottedBook.func_77624_a(s, player(false), l, false);
		slottedBook.func_77624_a(s, new EntityPlayer(new World(false), "Alex"), l, false);
		assertEquals(Arrays.asList("by Steve", "by Steve"), l);
		assertEquals("by Steve", s.func_77978_p().func_74779_i("authorName"));
		ItemStack n = new ItemStack(slottedBook);
		slottedBook.func_77624_a(n, null, l, false);
		assertEquals("by Sir Hidington", n.func_77978_p().func_74779_i("authorName"));
	}

	@Test
	public void iconsAndGlint()
	{
		assertEquals("bibliocraft:tape", tape.func_77650_f(new ItemStack(tape)).func_94215_i());
		assertEquals("book_written", slottedBook.func_77650_f(new ItemStack(slottedBook)).func_94215_i());
		assertTrue(slottedBook.func_77636_d(new ItemStack(slottedBook)));
	}
}
