package jds.bibliocraft.tileentities;

import static org.junit.Assert.*;

import java.io.File;

import cpw.mods.fml.common.StandInLauncher;
import jds.bibliocraft.BiblioCraft;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** The armour stand's slots by armour type, its lock and lockee (job 10). */
public class ArmorStandTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	private static TileEntityArmorStand stand()
	{
		TileEntityArmorStand s = new TileEntityArmorStand();
		new World(false).func_147455_a(0, 1, 0, s);
		return s;
	}

	@Test
	public void wearsArmourByTypeAndKeepsLockThroughSaveAndPacket()
	{
		TileEntityArmorStand s = stand();
		ItemStack helm = new ItemStack(Items.field_151028_Y);
		assertTrue(s.func_94041_b(0, helm));
		assertFalse(s.func_94041_b(1, helm));
		assertTrue(s.addArmor(helm, 0));
		assertFalse(s.addArmor(new ItemStack(Items.field_151161_ac), 0));
		assertSame(helm, s.getArmor(0));
		assertTrue(s.addArmor(new ItemStack(Items.field_151021_T), 3));
		s.checkArmorSlots();
		s.setLocked(true);
		s.setLockee("Alex");
		NBTTagCompound nbt = new NBTTagCompound();
		s.func_145841_b(nbt);
		assertEquals("ArmorStand", nbt.func_74779_i("id"));
		assertTrue(nbt.func_74767_n("isHelm") && nbt.func_74767_n("isBoots") && nbt.func_74767_n("locked"));
		assertEquals("Alex", nbt.func_74779_i("lockee"));
		NBTTagCompound pkt = ((S35PacketUpdateTileEntity)s.func_145844_m()).func_148857_g();
		assertTrue(pkt.func_74767_n("helm") && pkt.func_74767_n("boots") && pkt.func_74767_n("locked"));
		TileEntityArmorStand loaded = new TileEntityArmorStand(), client = new TileEntityArmorStand();
		loaded.func_145839_a(nbt);
		client.onDataPacket(null, new S35PacketUpdateTileEntity(0, 1, 0, 1, pkt));
		for (TileEntityArmorStand t : new TileEntityArmorStand[] {loaded, client})
		{
			assertSame(Items.field_151028_Y, t.getArmor(0).func_77973_b());
			assertNull(t.getArmor(1));
			assertSame(Items.field_151021_T, t.getArmor(3).func_77973_b());
			assertTrue(t.getHelm() && t.getBoots() && !t.getCuirass());
			assertTrue(t.isLocked());
			assertEquals("Alex", t.getLockee());
		}
	}

	@Test
	public void refusesWrongItemsFullSlotsAndUnknownTypes()
	{
		TileEntityArmorStand s = stand();
		ItemStack boots = new ItemStack(Items.field_151167_ab);
		for (int slot = 0; slot < 4; slot++)
		{
			assertEquals(slot == 3, s.func_94041_b(slot, boots));
			assertFalse(s.func_94041_b(slot, new ItemStack(Items.field_151025_P)));
		}
		assertFalse(s.addArmor(new ItemStack(Items.field_151028_Y), 4));
		assertTrue(s.addArmor(boots, 3));
		assertFalse(s.addArmor(new ItemStack(Items.field_151021_T), 3));
		assertSame(boots, s.getArmor(3));
		ItemStack legs = new ItemStack(Items.field_151165_aa, 3);
		s.func_70299_a(2, legs);
		assertEquals(1, legs.field_77994_a);
		s.checkArmorSlots();
		assertSame(legs, s.func_70304_b(2));
		assertTrue(s.addArmor(new ItemStack(Items.field_151026_S), 2));
		for (int slot = 0; slot < 2; slot++)
		{
			assertNull(s.getArmor(slot));
		}
	}
}
