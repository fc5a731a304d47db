/*
 * Checks TileEntityDiscRack, with each test placing a fresh rack at 4, 5, 6 in a new World after
 * BiblioCraft is launched once through StandInLauncher. One test fills slots and sets both angles
 * and the wall flag. It then compares a rack read back from the NBT that func_145841_b writes with
 * a client rack fed the func_145844_m packet through onDataPacket. The other test covers the item
 * rule of func_94041_b, stack clamping and splitting by func_70299_a and func_70298_a, the wall
 * flag flipping, and which saved slots func_145839_a keeps.
 */
package jds.bibliocraft.tileentities;

import cpw.mods.fml.common.StandInLauncher;

import java.io.File;
import java.util.Arrays;

import jds.bibliocraft.BiblioCraft;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The disc rack's discs, angles and wall flag. */
public class DiscRackTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		// Runs the mod's lifecycle once for the class, so blocks, items and tile entities are
		// registered before any test; a config folder is made under target/run.
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	private static TileEntityDiscRack placeDiscRack(World world)
	{
		TileEntityDiscRack rack = new TileEntityDiscRack();
		// Every rack sits at 4, 5, 6, the coordinates that the first mark in world.markedBlocks
		// must carry.
		world.func_147455_a(4, 5, 6, rack);
		return rack;
	}

	private static ItemStack itemNamed(String unlocalizedName)
	{
		// A bare Item that differs only by its unlocalized name, so the name checks on
		// func_94041_b vary nothing else.
		return new ItemStack(new Item().func_77655_b(unlocalizedName));
	}

	@Test
	public void racksDiscsAndKeepsThemThroughSaveAndPacket()
	{
		World world = new World(false);
		TileEntityDiscRack rack = placeDiscRack(world);
		ItemStack record = new ItemStack(Items.field_151096_cd);
		// func_94041_b only answers and fills nothing: slot 0 is still empty in both copies after
		// the reload.
		assertTrue(rack.func_94041_b(0, record));
		assertTrue(rack.func_94041_b(0, itemNamed("discBlank")));
		assertTrue(rack.addDisc(2, record));
		// A second addDisc into the occupied slot 2 returns false and leaves the first stack in
		// place.
		assertFalse(rack.addDisc(2, new ItemStack(Items.field_151096_cd)));
		// Adding the disc marked the rack's own block, so the first recorded mark is 4, 5, 6.
		assertEquals(Arrays.asList(4, 5, 6), world.markedBlocks.get(0));
		rack.setAngle(3);
		rack.setVertAngle(1);
		rack.setWallRotation();
		NBTTagCompound nbt = new NBTTagCompound();
		rack.func_145841_b(nbt);
		TileEntityDiscRack loaded = new TileEntityDiscRack();
		loaded.func_145839_a(nbt);
		// The client rack already holds a disc in slot 0, and the packet must clear it, so an
		// update replaces the whole inventory rather than adding to it.
		TileEntityDiscRack client = placeDiscRack(new World(true));
		client.addDisc(0, new ItemStack(Items.field_151096_cd));
		client.onDataPacket(null, (S35PacketUpdateTileEntity)rack.func_145844_m());
		for (TileEntityDiscRack copy : new TileEntityDiscRack[] {loaded, client})
		{
			assertNull(copy.func_70301_a(0));
			assertSame(Items.field_151096_cd, copy.func_70301_a(2).func_77973_b());
			assertEquals(3, copy.getAngle());
			assertEquals(1, copy.getVertAngle());
			assertTrue(copy.getWallRotation());
		}
	}

	@Test
	public void namesSlotsAndWallFlagFollowTheirRules()
	{
		World world = new World(false);
		TileEntityDiscRack rack = placeDiscRack(world);
		// A null stack is refused outright.
		assertFalse(rack.func_94041_b(0, null));
		// An item named diskette passes while one named Disc does not.
		assertTrue(rack.func_94041_b(0, itemNamed("diskette")));
		assertFalse(rack.func_94041_b(0, itemNamed("Disc")));
		// func_70299_a clamps the very stack it is given: the same object, created with 70, now
		// holds 64.
		ItemStack oversized = new ItemStack(Items.field_151096_cd, 70);
		rack.func_70299_a(1, oversized);
		assertEquals(64, oversized.field_77994_a);
		// Taking 4 returns a new stack of 4 and leaves 60 in slot 1.
		assertEquals(4, rack.func_70298_a(1, 4).field_77994_a);
		// Asking for more than the 60 left returns the stored stack object itself and empties the
		// slot.
		assertSame(oversized, rack.func_70298_a(1, 99));
		assertNull(rack.func_70301_a(1));
		// Each setWallRotation call flips the flag and marks the block once, so two calls end at
		// false with exactly two more marks.
		int marksBefore = world.markedBlocks.size();
		rack.setWallRotation();
		rack.setWallRotation();
		assertFalse(rack.getWallRotation());
		assertEquals(marksBefore + 2, world.markedBlocks.size());
		rack.addDisc(0, new ItemStack(Items.field_151096_cd));
		NBTTagList savedDiscs = new NBTTagList();
		// Entries tagged -1 and 9 lie beside a valid 8; (byte)-1 stays -1, and reading must get
		// through both without error.
		for (int slot : new int[] {-1, 9, 8})
		{
			NBTTagCompound tag = new ItemStack(Items.field_151096_cd).func_77955_b(new NBTTagCompound());
			tag.func_74774_a("Slot", (byte)slot);
			savedDiscs.func_74742_a(tag);
		}
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("discRackInventory", savedDiscs);
		rack.func_145839_a(nbt);
		// Slot 0, filled by addDisc but absent from the list, ends empty, so a read replaces the
		// whole inventory.
		assertNull(rack.func_70301_a(0));
		assertNotNull(rack.func_70301_a(8));
	}
}
