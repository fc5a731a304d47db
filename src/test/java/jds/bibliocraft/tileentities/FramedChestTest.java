package jds.bibliocraft.tileentities;

import static org.junit.Assert.*;

import java.io.File;

import jds.bibliocraft.BiblioCraft;
import jds.bibliocraft.CommonProxy;

import cpw.mods.fml.common.StandInLauncher;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** The framed chest's contents, label, texture, lock and pairing (job 12). */
public class FramedChestTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	private static TileEntityFramedChest chest(World w, int x)
	{
		TileEntityFramedChest c = new TileEntityFramedChest();
		w.func_147455_a(x, 0, 0, c);
		return c;
	}

	private static ItemStack of(net.minecraft.block.Block b, int n)
	{
		return new ItemStack(b, n);
	}

	@Test
	public void labelsItselfWithWhatItHoldsMostAndLeavesItsSlots()
	{
		TileEntityFramedChest c = chest(new World(false), 0);
		c.func_70299_a(0, of(Blocks.field_150348_b, 10));
		c.func_70299_a(1, of(Blocks.field_150346_d, 10));
		assertSame(Item.func_150898_a(Blocks.field_150348_b), c.getLabelStack().func_77973_b());
		c.func_70299_a(5, of(Blocks.field_150346_d, 10));
		assertSame(Item.func_150898_a(Blocks.field_150346_d), c.getLabelStack().func_77973_b());
		assertEquals(1, c.getLabelStack().field_77994_a);
		assertEquals(10, c.func_70301_a(0).field_77994_a);
		assertEquals(20, c.func_70301_a(1).field_77994_a + c.func_70301_a(5).field_77994_a);
	}

	@Test
	public void keepsTextureLockPairingAndContentsThroughSaveAndPacket()
	{
		World w = new World(false);
		TileEntityFramedChest a = chest(w, 2), b = chest(w, 3);
		assertEquals(CommonProxy.PLANKSOAK, a.getCustomTex());
		a.setCustomTex("planks_birch");
		a.setLocked(true);
		a.setLockee("Alex");
		a.setIsDouble(true, true, b);
		b.setIsDouble(true, false, a);
		a.func_70299_a(3, of(Blocks.field_150348_b, 10));
		assertEquals(4, a.func_70298_a(3, 4).field_77994_a);
		a.func_70299_a(7, of(Blocks.field_150346_d, 20));
		assertSame(Item.func_150898_a(Blocks.field_150346_d), a.getLabelStack().func_77973_b());
		assertEquals(20, a.func_70304_b(7).field_77994_a);
		NBTTagCompound nbt = new NBTTagCompound();
		a.func_145841_b(nbt);
		assertEquals("FramedChest", nbt.func_74779_i("id"));
		TileEntityFramedChest loaded = new TileEntityFramedChest();
		loaded.func_145839_a(nbt);
		TileEntityFramedChest client = chest(new World(true), 2);
		client.onDataPacket(null, (S35PacketUpdateTileEntity)a.func_145844_m());
		for (TileEntityFramedChest t : new TileEntityFramedChest[] {loaded, client})
		{
			assertEquals(new ResourceLocation("minecraft", "textures/blocks/planks_birch.png"), t.getCustomTex());
			assertTrue(t.isLocked());
			assertEquals("Alex", t.getLockee());
			assertTrue(t.getIsDouble() && t.getIsLeft());
			assertEquals(6, t.func_70301_a(3).field_77994_a);
			assertNull(t.func_70301_a(7));
			assertSame(Item.func_150898_a(Blocks.field_150348_b), t.getLabelStack().func_77973_b());
		}
		b.func_145841_b(nbt);
		loaded.func_145839_a(nbt);
		assertTrue(loaded.getIsDouble() && !loaded.getIsLeft());
		assertNull(loaded.getLabelStack());
	}

	@Test
	public void takesWholeOrPartStacksAndForgetsCustomTexture()
	{
		World w = new World(false);
		TileEntityFramedChest c = chest(w, 0);
		ItemStack big = of(Blocks.field_150348_b, 70);
		c.func_70299_a(26, big);
		assertEquals(64, big.field_77994_a);
		assertSame(big, c.func_70298_a(26, 64));
		assertNull(c.func_70301_a(26));
		assertNull(c.getLabelStack());
		assertNull(c.func_70298_a(26, 1));
		assertNull(c.func_70304_b(26));
		c.setCustomTex("stone");
		c.setCustomTex("none");
		assertEquals(CommonProxy.PLANKSOAK, c.getCustomTex());
		NBTTagCompound nbt = new NBTTagCompound();
		c.func_145841_b(nbt);
		c.setCustomTex("stone");
		c.func_145839_a(nbt);
		assertEquals(CommonProxy.PLANKSOAK, c.getCustomTex());
		assertEquals("none", c.getCustomTexString());
	}
}
