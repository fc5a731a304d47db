package jds.bibliocraft.tileentities;

import static org.junit.Assert.*;

import java.io.File;

import jds.bibliocraft.BiblioCraft;
import jds.bibliocraft.blocks.ContainerFramedChest;

import cpw.mods.fml.common.StandInLauncher;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** The framed chest's lid, its sounds and its count of viewers (job 13). */
public class FramedChestLidTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	private static TileEntityFramedChest chest(World w, int x, int y, int z)
	{
		TileEntityFramedChest c = new TileEntityFramedChest();
		w.func_147455_a(x, y, z, c);
		return c;
	}

	/** A player at x, 64, z viewing chest c (none when null). */
	private static EntityPlayer viewer(World w, double x, double z, TileEntityFramedChest c)
	{
		EntityPlayer p = new EntityPlayer(w, "p" + w.field_72996_f.size());
		p.field_70165_t = x;
		p.field_70163_u = 64;
		p.field_70161_v = z;
		p.field_71070_bA = c == null ? null : new ContainerFramedChest(c);
		w.field_72996_f.add(p);
		return p;
	}

	private static int viewers(TileEntityFramedChest c)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		c.func_145841_b(nbt);
		return nbt.func_74762_e("numPlayersUsing");
	}

	@Test
	public void lidOpensAndClosesATenthATickWithOneSoundEachWay()
	{
		World w = new World(false);
		TileEntityFramedChest c = chest(w, 0, 0, 0);
		c.addUsingPlayer(true);
		for (int i = 1; i <= 12; i++)
		{
			c.func_145845_h();
			assertEquals(Math.min(i, 10) / 10f, c.getLidAngle(), 1e-5f);
			assertEquals(Math.min(i - 1, 10) / 10f, c.getPrevLidAngle(), 1e-5f);
		}
		assertEquals(1f, c.getLidAngle(), 0f);
		c.addUsingPlayer(false);
		c.addUsingPlayer(false);
		for (int i = 11; i >= 0; i--)
		{
			c.func_145845_h();
			assertEquals(Math.max(i - 2, 0) / 10f, c.getLidAngle(), 1e-5f);
		}
		assertEquals(0f, c.getLidAngle(), 0f);
		assertEquals(2, w.sounds.size());
		assertEquals("random.chestopen", w.sounds.get(0).name);
		assertEquals("random.chestclosed", w.sounds.get(1).name);
		assertEquals(0.5, w.sounds.get(1).x, 0);
		c.addUsingPlayer(true);
		TileEntityFramedChest client = chest(new World(true), 0, 0, 0);
		client.onDataPacket(null, (S35PacketUpdateTileEntity)c.func_145844_m());
		client.func_145845_h();
		assertEquals(0.1f, client.getLidAngle(), 1e-5f);
		assertTrue(client.func_145831_w().sounds.isEmpty());
	}

	@Test
	public void recountsViewersNearbyEveryTwoHundredTicks()
	{
		World w = new World(false);
		TileEntityFramedChest c = chest(w, 100, 64, 35), other = chest(w, 90, 64, 35);
		for (int i = 0; i < 3; i++)
		{
			c.addUsingPlayer(true);
		}
		EntityPlayer near = viewer(w, 100.5, 35.5, c), far = viewer(w, 110, 35.5, c);
		viewer(w, 101, 36, other);
		viewer(w, 100, 35, null);
		assertTrue(near.field_71070_bA.func_75145_c(near));
		assertFalse(far.field_71070_bA.func_75145_c(far));
		c.func_145845_h();
		assertEquals(1, viewers(c));
		viewer(w, 99.5, 35.5, c);
		for (int i = 2; i <= 201; i++)
		{
			c.func_145845_h();
			assertEquals(i < 201 ? 1 : 2, viewers(c));
		}
		w.func_147475_p(100, 64, 35);
		assertFalse(near.field_71070_bA.func_75145_c(near));
	}

	@Test
	public void doubleChestSoundsAtItsSeamFromTheLeftHalfOnly()
	{
		World w = new World(false);
		TileEntityFramedChest l = chest(w, 99, 64, 36), r = chest(w, 100, 64, 36);
		l.setIsDouble(true, true, r);
		r.setIsDouble(true, false, l);
		viewer(w, 100, 37, r);
		viewer(w, 99, 37, l);
		l.addUsingPlayer(true);
		r.addUsingPlayer(true);
		l.func_145845_h();
		for (int i = 0; i < 200; i++)
		{
			r.func_145845_h();
		}
		assertEquals(2, viewers(l));
		assertEquals(1, viewers(r));
		assertEquals(1, w.sounds.size());
		assertEquals(100.0, w.sounds.get(0).x, 0);
		assertEquals(36.5, w.sounds.get(0).z, 0);
	}
}
