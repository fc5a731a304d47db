/*
 * Drives the gold lamp through the block's and item's own entry points, in worlds each test
 * builds: placing from the item, activating with and without dye, saving and loading, the update
 * packet, wrench rotation, the creative list and world rendering. The helpers turn a position or
 * tile into what the assertions compare: the placed tile, the activation result, the light level,
 * the relit record, the state list and a block-local collision box.
 */
package jds.bibliocraft.blocks;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.StandInLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jds.bibliocraft.BiblioCraft;
import jds.bibliocraft.tileentities.TileEntityLamp;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The gold lamp placed from its item, dyed, switched, saved, sent, wrenched and drawn as the game drives it. */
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
	private static TileEntityLamp place(World world, int side, float yaw, int colour)
	{
		EntityPlayer player = new EntityPlayer(world, "player");
		player.field_70177_z = yaw;
		ItemStack stack = new ItemStack(Item.func_150898_a(lamp), 1, colour);
		stack.func_77973_b().func_77648_a(stack, player, world, 0, 64, 0, side, 0.5F, 0.5F, 0.5F);
		// The lamp lands one block past the clicked face: side 1 puts it at (0, 65, 0), side 0 at
		// (0, 63, 0) and side 2 at (0, 64, -1).
		ForgeDirection direction = ForgeDirection.values()[side];
		return (TileEntityLamp)world.func_147438_o(direction.offsetX, 64 + direction.offsetY, direction.offsetZ);
	}

	private static boolean activate(World world, EntityPlayer player, TileEntityLamp tile)
	{
		return lamp.func_149727_a(world, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, player, 1, 0.5F, 0.5F, 0.5F);
	}

	/** The light the game reads for the lamp's position. */
	private static int light(World world, TileEntityLamp tile)
	{
		return lamp.getLightValue(world, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
	}

	/** The lamp's position as the world records it, once, for a relit list. */
	private static List<List<Integer>> relitOnce(TileEntityLamp tile)
	{
		return Arrays.asList(Arrays.asList(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e));
	}

	/** Angle, style, metal and whether the light is off. */
	private static List<Object> state(TileEntityLamp tile)
	{
		return Arrays.<Object>asList(tile.getAngle(), tile.getStyle(), tile.getMetal(), tile.getIsLightOff());
	}

	/** The lamp's collision box at (x, y, z), relative to that block. */
	private static double[] collisionBox(World world, int x, int y, int z)
	{
		List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
		lamp.func_149743_a(world, x, y, z, AxisAlignedBB.func_72330_a(-99, -99, -99, 99, 99, 99), boxes, null);
		AxisAlignedBB box = boxes.get(0);
		return new double[] {box.field_72340_a - x, box.field_72338_b - y, box.field_72339_c - z, box.field_72336_d - x, box.field_72337_e - y, box.field_72334_f - z};
	}

	@Test
	public void placingSetsStyleAngleColourAndResetsMetalAndBoxFollowsStyle()
	{
		World world = new World(false);
		// a tile already where the first lamp goes has its metal set back to 0
		TileEntityLamp existingTile = new TileEntityLamp();
		// (0, 65, 0) is where placing on top of (0, 64, 0) puts the first lamp, so this metal 2
		// must read back as 0 after placement.
		world.func_147455_a(0, 65, 0, existingTile);
		existingTile.setMetal(2);
		// side (top, bottom, a side), yaw, style, angle
		int[][] placements = {{1, 0, 0, 1}, {0, -90, 2, 0}, {2, -180, 1, 3}};
		for (int i = 0; i < placements.length; i++)
		{
			TileEntityLamp tile = place(world, placements[i][0], placements[i][1], 5 + i);
			assertEquals(Arrays.<Object>asList(placements[i][3], placements[i][2], 0, false), state(tile));
			assertEquals(5 + i, tile.func_145832_p());
		}
		// the hanging lamp below; the standing and wall boxes are checked as drawn
		assertArrayEquals(new double[] {.1, 0, .1, .9, 1, .9}, collisionBox(world, 0, 63, 0), 1e-6);
		// At (9, 9, 9), where nothing was placed, the block still gives a box, narrower than the
		// hanging lamp's.
		assertArrayEquals(new double[] {.2, 0, .2, .8, 1, .8}, collisionBox(world, 9, 9, 9), 1e-6);
	}

	@Test
	public void dyeRecoloursOtherwiseSwitchesTheLightAndStateIsSavedAndSent()
	{
		World world = new World(false);
		// Side 2 at yaw 90 gives a wall lamp at (0, 64, -1) with angle 2 and colour 0.
		TileEntityLamp tile = place(world, 2, 90, 0);
		assertEquals(15, light(world, tile));
		tile.setMetal(3);
		EntityPlayer player = new EntityPlayer(world, "player");
		ItemStack dye = new ItemStack(Items.field_151100_aR, 2, 0);
		player.field_71071_by.field_70462_a[0] = dye;
		// A dye of damage 0 recolours the lamp to metadata 3, uses one dye and leaves angle,
		// style, metal and light as they were.
		assertTrue(activate(world, player, tile));
		assertEquals(3, tile.func_145832_p());
		assertEquals(1, dye.field_77994_a);
		assertEquals(Arrays.<Object>asList(2, 1, 3, false), state(tile));
		// The remaining dye now matches the colour, so it is not used: the activation returns
		// false and switches the light off instead.
		assertFalse(activate(world, player, tile));
		assertTrue(tile.getIsLightOff());
		assertEquals(0, light(world, tile));
		// Placing, recolouring and setMetal added no relight, so the record holds only the switch.
		assertEquals(relitOnce(tile), world.relitBlocks);
		// Damage 1 is a different colour, so the last dye is used and the slot is emptied.
		dye.func_77964_b(1);
		assertTrue(activate(world, player, tile));
		assertNull(player.field_71071_by.field_70462_a[0]);

		NBTTagCompound nbt = new NBTTagCompound();
		tile.func_145841_b(nbt);
		TileEntityLamp loaded = new TileEntityLamp();
		loaded.func_145839_a(nbt);
		assertEquals(state(tile), state(loaded));
		World clientWorld = new World(true);
		// The client lamp starts with another yaw and colour; the packet overwrites its whole
		// state and relights its position, and null stands for the network manager, which is not
		// read.
		TileEntityLamp clientTile = place(clientWorld, 2, 0, 4);
		clientTile.onDataPacket(null, (S35PacketUpdateTileEntity)tile.func_145844_m());
		assertEquals(state(tile), state(clientTile));
		assertEquals(relitOnce(clientTile), clientWorld.relitBlocks);
		assertFalse(activate(clientWorld, new EntityPlayer(clientWorld, "client"), clientTile));
		assertEquals(state(tile), state(clientTile));

		// A held item that is not dye switches the light back on: false is returned, light returns
		// to 15 and the server world records a second relight.
		player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151034_e);
		assertFalse(activate(world, player, tile));
		assertEquals(Arrays.<Object>asList(2, 1, 3, false), state(tile));
		assertEquals(15, light(world, tile));
		assertEquals(2, world.relitBlocks.size());
	}

	@Test
	public void wrenchSetsOrStepsAngleAndSixteenColoursAreListed()
	{
		World world = new World(false);
		TileEntityLamp tile = place(world, 1, 0, 0);
		// East, north, south and west set the angle to 2, 1, 3 and 0; down steps it back one and
		// up forward one, wrapping: from 0 down gives 3, then 2, and from 2 up gives 3, then 0.
		ForgeDirection[] axes = {ForgeDirection.EAST, ForgeDirection.NORTH, ForgeDirection.SOUTH, ForgeDirection.WEST,
			ForgeDirection.DOWN, ForgeDirection.DOWN, ForgeDirection.UP, ForgeDirection.UP};
		int[] angles = {2, 1, 3, 0, 3, 2, 3, 0};
		for (int i = 0; i < axes.length; i++)
		{
			assertTrue(lamp.rotateBlock(world, 0, 65, 0, axes[i]));
			assertEquals(angles[i], tile.getAngle());
		}
		// An unknown axis, or a position without a lamp tile, returns false and changes nothing.
		assertFalse(lamp.rotateBlock(world, 0, 65, 0, ForgeDirection.UNKNOWN));
		assertEquals(0, tile.getAngle());
		assertFalse(lamp.rotateBlock(world, 5, 5, 5, ForgeDirection.NORTH));
		List<ItemStack> listed = new ArrayList<ItemStack>();
		lamp.func_149666_a(Item.func_150898_a(lamp), lamp.func_149708_J(), listed);
		assertEquals(16, listed.size());
		assertEquals(15, listed.get(15).func_77960_j());
	}

	@Test
	public void placedLampsAreDrawnAsTheBoxOfTheirStyle()
	{
		World world = new World(true);
		TileEntityLamp standing = place(world, 1, 0, 0);
		TileEntityLamp onWall = place(world, 2, 0, 0);
		ItemStack lampItem = new ItemStack(Item.func_150898_a(lamp));
		MinecraftForgeClient.getItemRenderer(lampItem, ItemRenderType.INVENTORY).renderItem(ItemRenderType.INVENTORY, lampItem);
		StandInLauncher.clearDrawn();
		RenderBlocks renderBlocks = new RenderBlocks(world);
		for (TileEntityLamp tile : new TileEntityLamp[] {standing, onWall})
		{
			assertTrue(RenderingRegistry.instance().renderWorldBlock(renderBlocks, world, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, lamp, lamp.func_149645_b()));
		}
		// One box per lamp: the standing lamp full height with sides at .18 and .82, the wall lamp
		// .05 to .55 high; no model parts are drawn.
		assertEquals(2, RenderBlocks.drawn.size());
		assertArrayEquals(new double[] {.18, 0, .18, .82, 1, .82}, RenderBlocks.drawn.get(0), 1e-6);
		assertArrayEquals(new double[] {.1, .05, .1, .9, .55, .9}, RenderBlocks.drawn.get(1), 1e-6);
		assertTrue(ModelRenderer.rendered.isEmpty());
	}
}
