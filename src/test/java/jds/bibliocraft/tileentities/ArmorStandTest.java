/*
 * Checks the armour stand tile's four armour slots. It covers which item each slot accepts, the
 * refusal of full or out-of-range slots, and that items, armour flags, lock and lockee survive
 * both an NBT write and read and the description packet. Each test places a new stand in its own
 * World at 0, 1, 0.
 */
package jds.bibliocraft.tileentities;

import cpw.mods.fml.common.StandInLauncher;

import java.io.File;

import jds.bibliocraft.BiblioCraft;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The armour stand's slots by armour type, its lock and lockee. */
public class ArmorStandTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	private static TileEntityArmorStand placeArmorStand()
	{
		TileEntityArmorStand stand = new TileEntityArmorStand();
		new World(false).func_147455_a(0, 1, 0, stand);
		return stand;
	}

	@Test
	public void wearsArmourByTypeAndKeepsLockThroughSaveAndPacket()
	{
		TileEntityArmorStand stand = placeArmorStand();
		// Slots 0 and 3 each take the only one of these items the slot checks in the next test
		// accept there.
		stand.addArmor(new ItemStack(Items.field_151028_Y), 0);
		stand.addArmor(new ItemStack(Items.field_151167_ab), 3);
		// Called after the additions so that getHelm and getBoots read true, and getCuirass false,
		// before saving.
		stand.checkArmorSlots();
		stand.setLocked(true);
		stand.setLockee("Alex");
		NBTTagCompound nbt = new NBTTagCompound();
		stand.func_145841_b(nbt);
		TileEntityArmorStand loaded = new TileEntityArmorStand();
		TileEntityArmorStand client = new TileEntityArmorStand();
		loaded.func_145839_a(nbt);
		// The client copy is built only from the description packet, with no network manager.
		client.onDataPacket(null, (S35PacketUpdateTileEntity)stand.func_145844_m());
		for (TileEntityArmorStand copy : new TileEntityArmorStand[] {loaded, client})
		{
			assertSame(Items.field_151028_Y, copy.getArmor(0).func_77973_b());
			assertSame(Items.field_151167_ab, copy.getArmor(3).func_77973_b());
			assertTrue(copy.getHelm() && copy.getBoots() && !copy.getCuirass());
			assertTrue(copy.isLocked());
			assertEquals("Alex", copy.getLockee());
		}
	}

	@Test
	public void refusesWrongItemsFullSlotsAndUnknownTypes()
	{
		TileEntityArmorStand stand = placeArmorStand();
		ItemStack boots = new ItemStack(Items.field_151167_ab);
		for (int slot = 0; slot < 4; slot++)
		{
			// Of the three items tried, each slot accepts at most one: boots only in slot 3, the
			// other armour item only in slot 0.
			assertEquals(slot == 3, stand.func_94041_b(slot, boots));
			assertEquals(slot == 0, stand.func_94041_b(slot, new ItemStack(Items.field_151028_Y)));
			assertFalse(stand.func_94041_b(slot, new ItemStack(Items.field_151025_P)));
		}
		// Slot 4 is out of range and is refused; slot 3 takes one pair of boots and then refuses a
		// second.
		assertFalse(stand.addArmor(new ItemStack(Items.field_151028_Y), 4));
		assertTrue(stand.addArmor(boots, 3));
		assertFalse(stand.addArmor(new ItemStack(Items.field_151167_ab), 3));
		ItemStack leggings = new ItemStack(Items.field_151165_aa, 3);
		stand.func_70299_a(2, leggings);
		// The passed stack itself is kept in the slot and cut from three items to one.
		assertEquals(1, leggings.field_77994_a);
		stand.checkArmorSlots();
		// Removing slot 2 hands back that same stack and frees the slot for addArmor.
		assertSame(leggings, stand.func_70304_b(2));
		assertTrue(stand.addArmor(new ItemStack(Items.field_151165_aa), 2));
	}
}
