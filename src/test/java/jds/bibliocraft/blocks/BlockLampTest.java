package jds.bibliocraft.blocks;

import static org.junit.Assert.*;
import static net.minecraftforge.common.util.ForgeDirection.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.common.StandInLauncher;
import jds.bibliocraft.BiblioCraft;
import jds.bibliocraft.tileentities.TileEntityLamp;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.BeforeClass;
import org.junit.Test;

/** The gold lamp placed from its item, dyed, switched, saved, sent and wrenched as the game drives it. */
public class BlockLampTest
{
	private static Block lamp;

	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
		lamp = BlockLoader.lampGold;
	}

	/** Uses a lamp item of the colour on the side of (0, 64, 0) facing the yaw; returns the placed tile. */
	private static TileEntityLamp place(World w, int side, float yaw, int colour)
	{
		EntityPlayer p = new EntityPlayer(w, "p");
		p.field_70177_z = yaw;
		ItemStack s = new ItemStack(Item.func_150898_a(lamp), 1, colour);
		s.func_77973_b().func_77648_a(s, p, w, 0, 64, 0, side, 0.5F, 0.5F, 0.5F);
		ForgeDirection d = ForgeDirection.values()[side];
		return (TileEntityLamp)w.func_147438_o(d.offsetX, 64 + d.offsetY, d.offsetZ);
	}

	private static boolean click(World w, EntityPlayer p, TileEntityLamp t)
	{
		return lamp.func_149727_a(w, t.field_145851_c, t.field_145848_d, t.field_145849_e, p, 1, 0.5F, 0.5F, 0.5F);
	}

	private static List<Object> state(TileEntityLamp t)
	{
		return Arrays.<Object>asList(t.getAngle(), t.getStyle(), t.getMetal(), t.getIsLightOff());
	}

	@Test
	public void placingSetsStyleAngleMetalColourAndBox()
	{
		World w = new World(false);
		TileEntityLamp old = new TileEntityLamp();
		w.func_147455_a(0, 65, 0, old);
		old.setMetal(2);
		// side, yaw, style, angle; then the collision box of that style
		int[][] c = {{1, 0, 0, 1}, {0, 90, 2, 2}, {2, -90, 1, 0}, {5, 180, 1, 3}};
		double[][] b = {{.18, 0, .18, .82, 1, .82}, {.1, 0, .1, .9, 1, .9}, {.1, .05, .1, .9, .55, .9}, {.1, .05, .1, .9, .55, .9}};
		for (int i = 0; i < c.length; i++)
		{
			TileEntityLamp t = place(w, c[i][0], c[i][1], 5 + i);
			assertEquals(Arrays.<Object>asList(c[i][3], c[i][2], 0, false), state(t));
			assertEquals(5 + i, t.func_145832_p());
			assertArrayEquals(b[i], box(w, t.field_145851_c, t.field_145848_d, t.field_145849_e), 1e-6);
		}
		assertSame(old, w.func_147438_o(0, 65, 0));
		assertArrayEquals(new double[] {.2, 0, .2, .8, 1, .8}, box(w, 9, 9, 9), 1e-6);
	}

	private static double[] box(World w, int x, int y, int z)
	{
		List<AxisAlignedBB> l = new ArrayList<AxisAlignedBB>();
		lamp.func_149743_a(w, x, y, z, AxisAlignedBB.func_72330_a(-99, -99, -99, 99, 99, 99), l, null);
		AxisAlignedBB a = l.get(0);
		return new double[] {a.field_72340_a - x, a.field_72338_b - y, a.field_72339_c - z, a.field_72336_d - x, a.field_72337_e - y, a.field_72334_f - z};
	}

	@Test
	public void dyeRecoloursOtherwiseSwitchesAndStateIsSavedAndSent()
	{
		World w = new World(false);
		TileEntityLamp t = place(w, 2, 90, 0);
		t.setMetal(3);
		EntityPlayer p = new EntityPlayer(w, "p");
		ItemStack dye = new ItemStack(Items.field_151100_aR, 2, 0);
		p.field_71071_by.field_70462_a[0] = dye;
		assertTrue(click(w, p, t));
		assertEquals(3, t.func_145832_p());
		assertEquals(1, dye.field_77994_a);
		assertEquals(Arrays.<Object>asList(2, 1, 3, false), state(t));
		assertFalse(click(w, p, t));
		assertEquals(Arrays.<Object>asList(2, 1, 3, true), state(t));
		assertEquals(1, dye.field_77994_a);
		dye.func_77964_b(1);
		assertTrue(click(w, p, t));
		assertEquals(4, t.func_145832_p());
		assertNull(p.field_71071_by.field_70462_a[0]);
		assertEquals(Arrays.<Object>asList(2, 1, 3, true), state(t));

		NBTTagCompound n = new NBTTagCompound();
		t.func_145841_b(n);
		assertEquals("Lamp", n.func_74779_i("id"));
		TileEntityLamp l = new TileEntityLamp();
		l.func_145839_a(n);
		assertEquals(state(t), state(l));
		World c = new World(true);
		TileEntityLamp ct = place(c, 2, 0, 4);
		ct.onDataPacket(null, (S35PacketUpdateTileEntity)t.func_145844_m());
		assertEquals(state(t), state(ct));
		EntityPlayer cp = new EntityPlayer(c, "c");
		cp.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151100_aR, 1, 2);
		assertFalse(click(c, cp, ct));
		assertEquals(4, ct.func_145832_p());
		assertEquals(state(t), state(ct));
		assertEquals(1, cp.field_71071_by.field_70462_a[0].field_77994_a);

		p.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151034_e);
		assertFalse(click(w, p, t));
		assertEquals(Arrays.<Object>asList(2, 1, 3, false), state(t));
		assertEquals(4, t.func_145832_p());
	}

	@Test
	public void wrenchTurnsColoursListedAndLightFull()
	{
		World w = new World(false);
		TileEntityLamp t = place(w, 1, 0, 0);
		ForgeDirection[] d = {EAST, NORTH, SOUTH, WEST, DOWN, DOWN, UP, UP, UP};
		int[] a = {2, 1, 3, 0, 3, 2, 3, 0, 1};
		for (int i = 0; i < d.length; i++)
		{
			assertTrue(lamp.rotateBlock(w, 0, 65, 0, d[i]));
			assertEquals(a[i], t.getAngle());
		}
		assertFalse(lamp.rotateBlock(w, 0, 65, 0, UNKNOWN));
		assertEquals(1, t.getAngle());
		assertFalse(lamp.rotateBlock(w, 5, 5, 5, NORTH));
		List<ItemStack> l = new ArrayList<ItemStack>();
		lamp.func_149666_a(Item.func_150898_a(lamp), lamp.func_149708_J(), l);
		assertEquals(16, l.size());
		for (int i = 0; i < 16; i++)
		{
			assertSame(Item.func_150898_a(lamp), l.get(i).func_77973_b());
			assertEquals(i, l.get(i).func_77960_j());
		}
		assertEquals(15, ((BlockLamp)lamp).getLightValue(w, 0, 65, 0));
	}
}
