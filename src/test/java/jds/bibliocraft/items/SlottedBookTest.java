package jds.bibliocraft.items;

import cpw.mods.fml.common.StandInLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jds.bibliocraft.BiblioCraft;
import jds.bibliocraft.blocks.BlockLoader;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The slotted book opens its GUI and keeps its first author in the tooltip; the book and tape register their icons. */
public class SlottedBookTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	private static EntityPlayer steve(boolean remote)
	{
		EntityPlayer player = new EntityPlayer(new World(remote), "Steve");
		player.field_70165_t = 10.7;
		player.field_70163_u = 64.2;
		player.field_70161_v = -3.5;
		return player;
	}

	@Test
	public void rightClickOpensGuiOnServerOnly()
	{
		ItemStack book = new ItemStack(BlockLoader.slottedBook);
		EntityPlayer player = steve(false);
		BlockLoader.slottedBook.func_77659_a(book, player.field_70170_p, player);
		assertSame(BiblioCraft.instance, player.guiMod);
		assertEquals(101, player.guiId);
		assertSame(player.field_70170_p, player.guiWorld);
		assertEquals(Arrays.asList(10, 64, -3), Arrays.asList(player.guiX, player.guiY, player.guiZ));
		EntityPlayer clientPlayer = steve(true);
		BlockLoader.slottedBook.func_77659_a(book, clientPlayer.field_70170_p, clientPlayer);
		assertEquals(-1, clientPlayer.guiId);
	}

	@Test
	public void tooltipKeepsFirstAuthor()
	{
		ItemStack book = new ItemStack(BlockLoader.slottedBook);
		List<String> lines = new ArrayList<String>();
		BlockLoader.slottedBook.func_77624_a(book, steve(false), lines, false);
		BlockLoader.slottedBook.func_77624_a(book, new EntityPlayer(new World(false), "Alex"), lines, false);
		BlockLoader.slottedBook.func_77624_a(new ItemStack(BlockLoader.slottedBook), null, lines, false);
		assertEquals(Arrays.asList("by Steve", "by Steve", "by Sir Hidington"), lines);
	}

	@Test
	public void iconsRegisteredAtStart()
	{
		assertEquals("bibliocraft:tape", BlockLoader.tape.func_77650_f(new ItemStack(BlockLoader.tape)).func_94215_i());
		assertEquals("book_written", BlockLoader.slottedBook.func_77650_f(new ItemStack(BlockLoader.slottedBook)).func_94215_i());
	}
}
