/*
 * Checks the lid and viewer count of TileEntityFramedChest by ticking it with func_145845_h. The
 * lid is followed through getLidAngle and getPrevLidAngle and the sounds through world.sounds.
 * Viewers are players in world.field_72996_f whose field_71070_bA is a ContainerFramedChest, and
 * the count is read back from the numPlayersUsing entry the chest saves. The tests cover the open
 * and close ramps with their two sounds, a client copy that moves its lid silently, the periodic
 * recount of nearby viewers, and a double chest that sounds once at its seam.
 */
package jds.bibliocraft.tileentities;

import cpw.mods.fml.common.StandInLauncher;

import java.io.File;

import jds.bibliocraft.BiblioCraft;
import jds.bibliocraft.blocks.ContainerFramedChest;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The framed chest's lid, its sounds and its count of viewers. */
public class FramedChestLidTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	private static TileEntityFramedChest placeChest(World world, int x, int y, int z)
	{
		TileEntityFramedChest chest = new TileEntityFramedChest();
		world.func_147455_a(x, y, z, chest);
		return chest;
	}

	/** Adds a player at x, 64, z with viewedChest open (nothing open when null). */
	private static EntityPlayer addViewer(World world, double x, double z, TileEntityFramedChest viewedChest)
	{
		// The name counts the players already in the world, so each viewer gets its own name:
		// viewer0, viewer1 and so on.
		EntityPlayer player = new EntityPlayer(world, "viewer" + world.field_72996_f.size());
		player.field_70165_t = x;
		player.field_70163_u = 64;
		player.field_70161_v = z;
		player.field_71070_bA = viewedChest == null ? null : new ContainerFramedChest(viewedChest);
		world.field_72996_f.add(player);
		return player;
	}

	private static int savedViewerCount(TileEntityFramedChest chest)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		chest.func_145841_b(nbt);
		// The saved numPlayersUsing value is the only outside view of the count, so each read
		// writes the chest to a fresh NBT.
		return nbt.func_74762_e("numPlayersUsing");
	}

	@Test
	public void lidOpensAndClosesATenthATickWithOneSoundEachWay()
	{
		World world = new World(false);
		TileEntityFramedChest chest = placeChest(world, 0, 0, 0);
		// With one opener, the angle after tick i is min(i, 10)/10 and the previous angle is one
		// step behind: tick 3 gives 0.3 and 0.2, and ticks 11 and 12 stay at 1.0.
		chest.addUsingPlayer(true);
		for (int i = 1; i <= 12; i++)
		{
			chest.func_145845_h();
			assertEquals(Math.min(i, 10) / 10f, chest.getLidAngle(), 1e-5f);
			assertEquals(Math.min(i - 1, 10) / 10f, chest.getPrevLidAngle(), 1e-5f);
		}
		// Two releases after one opener leave no viewer, so the lid starts to fall.
		chest.addUsingPlayer(false);
		chest.addUsingPlayer(false);
		// The loop runs 12 ticks as i goes from 11 to 0 and expects max(i - 2, 0)/10: the first
		// tick already gives 0.9, the tenth reaches 0, and the last two stay shut.
		for (int i = 11; i >= 0; i--)
		{
			chest.func_145845_h();
			assertEquals(Math.max(i - 2, 0) / 10f, chest.getLidAngle(), 1e-5f);
		}
		// Over the whole cycle there is exactly one open sound and then one close sound.
		assertEquals(2, world.sounds.size());
		assertEquals("random.chestopen", world.sounds.get(0).name);
		assertEquals("random.chestclosed", world.sounds.get(1).name);
		chest.addUsingPlayer(true);
		// The client chest learns of the viewer only from the packet; one tick moves its lid to
		// 0.1, but its client world records no sound.
		TileEntityFramedChest client = placeChest(new World(true), 0, 0, 0);
		client.onDataPacket(null, (S35PacketUpdateTileEntity)chest.func_145844_m());
		client.func_145845_h();
		assertEquals(0.1f, client.getLidAngle(), 1e-5f);
		assertTrue(client.func_145831_w().sounds.isEmpty());
	}

	@Test
	public void recountsViewersNearbyEveryTwoHundredTicks()
	{
		World world = new World(false);
		TileEntityFramedChest chest = placeChest(world, 100, 64, 35);
		// Three opens raise the count to 3, and the first tick's recount replaces that with a real
		// count.
		for (int i = 0; i < 3; i++)
		{
			chest.addUsingPlayer(true);
		}
		EntityPlayer near = addViewer(world, 100.5, 35.5, chest);
		EntityPlayer far = addViewer(world, 110, 35.5, chest);
		addViewer(world, 100, 35, null);
		// func_70300_a accepts the player half a block off in x and z and refuses the one standing
		// at x 110.
		assertTrue(chest.func_70300_a(near));
		assertFalse(chest.func_70300_a(far));
		// The first tick recounts: far is too distant and the third player has nothing open, so 3
		// becomes 1.
		chest.func_145845_h();
		assertEquals(1, savedViewerCount(chest));
		addViewer(world, 99.5, 35.5, chest);
		// A new close viewer is not seen until the next recount: ticks 2 to 200 still save 1, and
		// tick 201, 200 ticks after the first, saves 2.
		for (int i = 2; i <= 201; i++)
		{
			chest.func_145845_h();
			assertEquals(i < 201 ? 1 : 2, savedViewerCount(chest));
		}
		// func_147475_p takes the tile entity out of the world, after which even the near player
		// is refused.
		world.func_147475_p(100, 64, 35);
		assertFalse(chest.func_70300_a(near));
	}

	@Test
	public void doubleChestSoundsAtItsSeamFromTheLeftHalfOnly()
	{
		World world = new World(false);
		TileEntityFramedChest left = placeChest(world, 99, 64, 36);
		TileEntityFramedChest right = placeChest(world, 100, 64, 36);
		// The chest at x 99 is flagged as the left half with right as its partner, and right is
		// flagged the other way round.
		left.setIsDouble(true, true, right);
		right.setIsDouble(true, false, left);
		addViewer(world, 100, 37, right);
		addViewer(world, 99, 37, left);
		left.addUsingPlayer(true);
		right.addUsingPlayer(true);
		// left ticks once and right 200 times, so each half has had at least one recount.
		left.func_145845_h();
		for (int i = 0; i < 200; i++)
		{
			right.func_145845_h();
		}
		// left saves 2, counting the viewers of both halves, while right counts only its own.
		assertEquals(2, savedViewerCount(left));
		assertEquals(1, savedViewerCount(right));
		// Only the left half sounds, at x 100 and z 36.5: the seam between the blocks at 99 and
		// 100, centred on z 36.
		assertEquals(1, world.sounds.size());
		assertEquals(100.0, world.sounds.get(0).x, 0);
		assertEquals(36.5, world.sounds.get(0).z, 0);
	}
}
