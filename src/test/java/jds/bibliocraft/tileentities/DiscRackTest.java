package jds.bibliocraft.tileentities;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import cpw.mods.fml.common.StandInLauncher;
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

/** The disc rack's discs, angles and wall flag (job 9). */
public class DiscRackTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	private static TileEntityDiscRack rack(World w)
	{
		TileEntityDiscRack r = new TileEntityDiscRack();
		w.func_147455_a(4, 5, 6, r);
		return r;
	}

	private static ItemStack named(String name)
	{
		return new ItemStack(new Item().func_77655_b(name));
	}

	@Test
	public void racksDiscsAndKeepsThemThroughSaveAndPacket()
	{
		World w = new World(false);
		TileEntityDiscRack r = rack(w);
		ItemStack rec = new ItemStack(Items.field_151096_cd);
		assertTrue(r.func_94041_b(0, rec));
		assertTrue(r.func_94041_b(0, named("discBlank")));
		assertFalse(r.func_94041_b(0, new ItemStack(Items.field_151025_P)));
		assertTrue(r.addDisc(2, rec));
		assertFalse(r.addDisc(2, new ItemStack(Items.field_151096_cd)));
		assertSame(rec, r.func_70301_a(2));
		assertEquals(Arrays.asList(4, 5, 6), w.markedBlocks.get(0));
		r.setAngle(3);
		r.setVertAngle(1);
		r.setWallRotation();
		NBTTagCompound nbt = new NBTTagCompound();
		r.func_145841_b(nbt);
		assertEquals("DiscRack", nbt.func_74779_i("id"));
		TileEntityDiscRack loaded = new TileEntityDiscRack();
		loaded.func_145839_a(nbt);
		TileEntityDiscRack client = rack(new World(true));
		client.addDisc(0, new ItemStack(Items.field_151096_cd));
		client.onDataPacket(null, (S35PacketUpdateTileEntity)r.func_145844_m());
		for (TileEntityDiscRack t : new TileEntityDiscRack[] {loaded, client})
		{
			assertNull(t.func_70301_a(0));
			assertSame(Items.field_151096_cd, t.func_70301_a(2).func_77973_b());
			assertEquals(3, t.getAngle());
			assertEquals(1, t.getVertAngle());
			assertTrue(t.getWallRotation());
		}
	}

	@Test
	public void namesSlotsAndWallFlagFollowTheirRules()
	{
		World w = new World(false);
		TileEntityDiscRack r = rack(w);
		assertFalse(r.func_94041_b(0, null));
		assertTrue(r.func_94041_b(0, named("diskette")));
		assertFalse(r.func_94041_b(0, named("Disc")));
		ItemStack big = new ItemStack(Items.field_151096_cd, 70);
		r.func_70299_a(1, big);
		assertEquals(64, big.field_77994_a);
		assertEquals(4, r.func_70298_a(1, 4).field_77994_a);
		assertEquals(60, r.func_70301_a(1).field_77994_a);
		assertSame(big, r.func_70298_a(1, 99));
		assertNull(r.func_70301_a(1));
		assertNull(r.func_70304_b(1));
		int m = w.markedBlocks.size();
		r.setWallRotation();
		r.setWallRotation();
		assertFalse(r.getWallRotation());
		assertEquals(m + 2, w.markedBlocks.size());
		r.addDisc(0, new ItemStack(Items.field_151096_cd));
		NBTTagList list = new NBTTagList();
		for (int s : new int[] {-1, 9, 8})
		{
			NBTTagCompound tag = new ItemStack(Items.field_151096_cd).func_77955_b(new NBTTagCompound());
			tag.func_74774_a("Slot", (byte)s);
			list.func_74742_a(tag);
		}
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("discRackInventory", list);
		r.func_145839_a(nbt);
		assertNull(r.func_70301_a(0));
		assertNotNull(r.func_70301_a(8));
	}
}
