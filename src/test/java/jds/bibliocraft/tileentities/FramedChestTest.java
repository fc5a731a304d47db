/*
 * Checks the storage and settings of TileEntityFramedChest, with chests placed along x at y 0, z
 * 0. One test checks that getLabelStack shows one item of the kind held most, while the slots keep
 * their counts. Another sets the texture, lock, lockee, double pairing and contents, then checks a
 * copy read from saved NBT and a client copy fed the update packet. The last covers stack clamping
 * and taking, the empty label, and the "none" texture falling back to CommonProxy.PLANKSOAK,
 * including across a save.
 */
package jds.bibliocraft.tileentities;

import cpw.mods.fml.common.StandInLauncher;

import java.io.File;

import jds.bibliocraft.BiblioCraft;
import jds.bibliocraft.CommonProxy;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The framed chest's contents, label, texture, lock and pairing. */
public class FramedChestTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	private static TileEntityFramedChest placeChest(World world, int x)
	{
		TileEntityFramedChest chest = new TileEntityFramedChest();
		world.func_147455_a(x, 0, 0, chest);
		return chest;
	}

	@Test
	public void labelsItselfWithWhatItHoldsMostAndLeavesItsSlots()
	{
		TileEntityFramedChest chest = placeChest(new World(false), 0);
		// field_150346_d totals 20 over two slots against 10 of field_150348_b in one slot, so the
		// label follows the total for each kind, not the largest single stack.
		chest.func_70299_a(0, new ItemStack(Blocks.field_150348_b, 10));
		chest.func_70299_a(1, new ItemStack(Blocks.field_150346_d, 10));
		chest.func_70299_a(5, new ItemStack(Blocks.field_150346_d, 10));
		assertSame(Item.func_150898_a(Blocks.field_150346_d), chest.getLabelStack().func_77973_b());
		// The label is a one-item stack, and building it takes nothing from the slots: slot 0
		// keeps 10, and the other two still sum to 20.
		assertEquals(1, chest.getLabelStack().field_77994_a);
		assertEquals(10, chest.func_70301_a(0).field_77994_a);
		assertEquals(20, chest.func_70301_a(1).field_77994_a + chest.func_70301_a(5).field_77994_a);
	}

	@Test
	public void keepsTextureLockPairingAndContentsThroughSaveAndPacket()
	{
		World world = new World(false);
		TileEntityFramedChest leftHalf = placeChest(world, 2);
		TileEntityFramedChest rightHalf = placeChest(world, 3);
		// setCustomTex takes a bare name, and getCustomTex returns it as the minecraft location
		// textures/blocks/<name>.png.
		leftHalf.setCustomTex("planks_birch");
		leftHalf.setLocked(true);
		leftHalf.setLockee("Alex");
		// rightHalf is only the partner; leftHalf alone is saved and sent.
		leftHalf.setIsDouble(true, true, rightHalf);
		leftHalf.func_70299_a(3, new ItemStack(Blocks.field_150348_b, 10));
		// Taking 4 of the 10 leaves 6 in slot 3, the count that both copies must show.
		assertEquals(4, leftHalf.func_70298_a(3, 4).field_77994_a);
		NBTTagCompound nbt = new NBTTagCompound();
		leftHalf.func_145841_b(nbt);
		TileEntityFramedChest loaded = new TileEntityFramedChest();
		loaded.func_145839_a(nbt);
		// The client chest, at the same x in a client world, gets its state only through
		// onDataPacket, called with no network manager.
		TileEntityFramedChest client = placeChest(new World(true), 2);
		client.onDataPacket(null, (S35PacketUpdateTileEntity)leftHalf.func_145844_m());
		for (TileEntityFramedChest copy : new TileEntityFramedChest[] {loaded, client})
		{
			assertEquals(new ResourceLocation("minecraft", "textures/blocks/planks_birch.png"), copy.getCustomTex());
			assertTrue(copy.isLocked());
			assertEquals("Alex", copy.getLockee());
			assertTrue(copy.getIsDouble() && copy.getIsLeft());
			assertEquals(6, copy.func_70301_a(3).field_77994_a);
			// Each copy rebuilds its label from the slots it read back.
			assertSame(Item.func_150898_a(Blocks.field_150348_b), copy.getLabelStack().func_77973_b());
		}
	}

	@Test
	public void takesWholeOrPartStacksAndForgetsCustomTexture()
	{
		TileEntityFramedChest chest = placeChest(new World(false), 0);
		// func_70299_a cuts the stack it is passed from 70 down to 64, on that same object.
		ItemStack oversized = new ItemStack(Blocks.field_150348_b, 70);
		chest.func_70299_a(26, oversized);
		assertEquals(64, oversized.field_77994_a);
		// Taking the whole 64 returns that same stack object rather than a new one, and leaves the
		// slot empty.
		assertSame(oversized, chest.func_70298_a(26, 64));
		assertNull(chest.func_70301_a(26));
		// With nothing stored, the label is null.
		assertNull(chest.getLabelStack());
		// Taking from an empty slot gives null.
		assertNull(chest.func_70298_a(26, 1));
		// "none" resets the texture to CommonProxy.PLANKSOAK, replacing the earlier stone.
		chest.setCustomTex("stone");
		chest.setCustomTex("none");
		assertEquals(CommonProxy.PLANKSOAK, chest.getCustomTex());
		NBTTagCompound nbt = new NBTTagCompound();
		chest.func_145841_b(nbt);
		// Reading the NBT saved while at PLANKSOAK overrides the stone set after the save, so the
		// reset survives a save.
		chest.setCustomTex("stone");
		chest.func_145839_a(nbt);
		assertEquals(CommonProxy.PLANKSOAK, chest.getCustomTex());
	}
}
