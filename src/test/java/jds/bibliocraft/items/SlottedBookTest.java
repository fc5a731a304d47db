/*
 * Exercises the slotted book item: right-clicking in a server world opens a container and screen
 * whose first slot comes from the book, closing writes that slot back to the book, the tooltip
 * records its first author, and the tape and book report their icon names.
 */
package jds.bibliocraft.items;

import cpw.mods.fml.common.StandInLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jds.bibliocraft.BiblioCraft;
import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.blocks.BlockLoader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The slotted book opens its slot, which it keeps, and keeps its first author in the tooltip; the book and tape register their icons. */
public class SlottedBookTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	/**
	 * The flag picks a client world (true) or a server one (false); the player is always named
	 * Steve.
	 */
	private static EntityPlayer steve(boolean remote)
	{
		return new EntityPlayer(new World(remote), "Steve");
	}

	@Test
	public void rightClickOpensBookSlotKeptInBook()
	{
		Minecraft client = Minecraft.func_71410_x();
		ItemStack book = new ItemStack(BlockLoader.slottedBook);
		EntityPlayer player = steve(false);
		List<String> lines = new ArrayList<String>();
		// The first tooltip call on a fresh book records the viewing player as its author and adds
		// a "by Steve" line.
		BlockLoader.slottedBook.func_77624_a(book, player, lines, false);
		player.field_71071_by.field_70462_a[0] = book;
		BlockLoader.slottedBook.func_77659_a(book, player.field_70170_p, player);
		ContainerSlottedBook container = (ContainerSlottedBook)player.field_71070_bA;
		// The container has 37 slots, slot 0 being the book's own, empty for a new book.
		assertEquals(37, container.field_75151_b.size());
		assertNull(container.func_75139_a(0).func_75211_c());
		StandInLauncher.clearDrawn();
		((GuiSlottedBook)client.field_71462_r).func_73863_a(0, 0, 0.0F);
		assertEquals(Arrays.asList(CommonProxy.SLOTTEDBOOK_GUI), TextureManager.bound);
		// Drawing the screen binds only the book's screen texture and writes only its title.
		assertEquals(Arrays.asList("Slotted Book"), FontRenderer.drawn);

		ItemStack apples = new ItemStack(Items.field_151034_e, 3);
		container.func_75139_a(0).func_75215_d(apples);
		// Closing the screen stores the apples in the book; the second tooltip call repeats the
		// recorded author.
		player.func_71053_j();
		BlockLoader.slottedBook.func_77624_a(book, player, lines, false);
		assertEquals(Arrays.asList("by Steve", "by Steve"), lines);
		// A copy of the book shows what its tag holds.
		player.field_71071_by.field_70462_a[0] = book.func_77946_l();
		BlockLoader.slottedBook.func_77659_a(book, player.field_70170_p, player);
		// The comparison covers item, count and tag, so all three apples came back.
		assertTrue(ItemStack.func_77989_b(apples, player.field_71070_bA.func_75139_a(0).func_75211_c()));
		// Taking the apples out leaves the book's slot empty at the next opening.
		player.field_71070_bA.func_75139_a(0).func_75215_d(null);
		player.func_71053_j();
		BlockLoader.slottedBook.func_77659_a(book, player.field_70170_p, player);
		assertNull(player.field_71070_bA.func_75139_a(0).func_75211_c());

		// With the screen cleared, a right-click in a client world opens neither a container nor a
		// screen.
		client.func_147108_a(null);
		EntityPlayer clientPlayer = steve(true);
		clientPlayer.field_71071_by.field_70462_a[0] = book;
		BlockLoader.slottedBook.func_77659_a(book, clientPlayer.field_70170_p, clientPlayer);
		assertNull(clientPlayer.field_71070_bA);
		assertNull(client.field_71462_r);
	}

	@Test
	public void tooltipKeepsFirstAuthor()
	{
		ItemStack book = new ItemStack(BlockLoader.slottedBook);
		List<String> lines = new ArrayList<String>();
		BlockLoader.slottedBook.func_77624_a(book, steve(false), lines, false);
		BlockLoader.slottedBook.func_77624_a(book, new EntityPlayer(new World(false), "Alex"), lines, false);
		BlockLoader.slottedBook.func_77624_a(new ItemStack(BlockLoader.slottedBook), null, lines, false);
		// A later viewer does not change the recorded author, and a fresh book with no player
		// shows a fixed name instead.
		assertEquals(Arrays.asList("by Steve", "by Steve", "by Sir Hidington"), lines);
	}

	@Test
	public void iconsRegisteredAtStart()
	{
		// The tape's icon lies under the mod's domain, while the slotted book reuses the game's
		// written book icon.
		assertEquals("bibliocraft:tape", BlockLoader.tape.func_77650_f(new ItemStack(BlockLoader.tape)).func_94215_i());
		assertEquals("book_written", BlockLoader.slottedBook.func_77650_f(new ItemStack(BlockLoader.slottedBook)).func_94215_i());
	}
}
