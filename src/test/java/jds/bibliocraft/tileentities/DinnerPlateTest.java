/*
 * Checks the dinner plate tile's three food slots. It covers how addFood merges like food, reports
 * leftovers and refuses a full plate, how getFood serves one item, which foods count as having a
 * bowl and which slots accept what. It also checks that save, load and the description packet keep
 * the angle and every slot. Plates are placed at 2, 3, 4 in a new World.
 */
package jds.bibliocraft.tileentities;

import cpw.mods.fml.common.StandInLauncher;

import java.io.File;

import jds.bibliocraft.BiblioCraft;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The dinner plate's food: merging, serving, bowls, save and packet. */
public class DinnerPlateTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	private static TileEntityDinnerPlate placeDinnerPlate(World world)
	{
		TileEntityDinnerPlate plate = new TileEntityDinnerPlate();
		world.func_147455_a(2, 3, 4, plate);
		return plate;
	}

	private static ItemStack food(Item item, int count)
	{
		return new ItemStack(item, count);
	}

	@Test
	public void servesFoodOneAtATimeAndKeepsItThroughSaveAndPacket()
	{
		World world = new World(false);
		TileEntityDinnerPlate plate = placeDinnerPlate(world);
		// addFood returns the count that did not fit: 10 and then 50 fill slot 0 to 60, and 10
		// more returns 6, as only 4 fit under the 64 cap.
		assertEquals(0, plate.addFood(food(Items.field_151025_P, 10)));
		assertEquals(0, plate.addFood(food(Items.field_151025_P, 50)));
		assertEquals(6, plate.addFood(food(Items.field_151025_P, 10)));
		// Other foods take slots 1 and 2; once all three slots hold other food, -1 means nothing
		// was taken.
		assertEquals(0, plate.addFood(food(Items.field_151034_e, 5)));
		assertEquals(0, plate.addFood(food(Items.field_151106_aX, 2)));
		assertEquals(-1, plate.addFood(food(Items.field_151025_P, 1)));
		// Serving from slot 1 hands out one item and leaves 4 of the 5.
		ItemStack served = plate.getFood(1);
		assertSame(Items.field_151034_e, served.func_77973_b());
		assertEquals(1, served.field_77994_a);
		assertEquals(4, plate.func_70301_a(1).field_77994_a);
		EntityPlayer eater = new EntityPlayer(world, "eater");
		assertTrue(plate.isFoodHaveBowl(food(Items.field_151009_A, 1), world, eater));
		assertFalse(plate.isFoodHaveBowl(food(Items.field_151025_P, 1), world, eater));
		plate.setAngle(2);
		NBTTagCompound nbt = new NBTTagCompound();
		plate.func_145841_b(nbt);
		TileEntityDinnerPlate loaded = new TileEntityDinnerPlate();
		loaded.func_145839_a(nbt);
		// Unlike loaded, the client copy is placed in a world before the packet is applied.
		TileEntityDinnerPlate client = placeDinnerPlate(new World(true));
		client.onDataPacket(null, (S35PacketUpdateTileEntity)plate.func_145844_m());
		for (TileEntityDinnerPlate copy : new TileEntityDinnerPlate[] {loaded, client})
		{
			assertEquals(2, copy.getAngle());
			for (int slot = 0; slot < 3; slot++)
			{
				assertTrue(ItemStack.func_77989_b(plate.func_70301_a(slot), copy.func_70301_a(slot)));
			}
		}
	}

	@Test
	public void mergesLikeFoodOnlyAndEmptiesSlotsOnServeAndLoad()
	{
		World world = new World(false);
		TileEntityDinnerPlate plate = placeDinnerPlate(world);
		plate.addFood(food(Items.field_151025_P, 64));
		plate.addFood(food(Items.field_151106_aX, 1));
		// The same item with damage 1 does not merge with slot 1's damage 0 and goes to slot 2.
		assertEquals(0, plate.addFood(new ItemStack(Items.field_151106_aX, 1, 1)));
		assertEquals(1, plate.func_70301_a(2).func_77960_j());
		// Serving slot 1's only item empties the slot to null.
		plate.getFood(1);
		assertNull(plate.func_70301_a(1));
		assertFalse(plate.isFoodHaveBowl(food(Items.field_151054_z, 1), world, new EntityPlayer(world, "eater")));
		assertTrue(plate.func_94041_b(0, food(Items.field_151106_aX, 1)));
		assertFalse(plate.func_94041_b(0, food(Items.field_151054_z, 1)));
		NBTTagCompound nbt = new NBTTagCompound();
		plate.func_145841_b(nbt);
		// Food added after saving lands in the empty slot 1; reading the older save then clears
		// it, so loading also empties slots the NBT does not hold.
		plate.addFood(food(Items.field_151034_e, 1));
		plate.func_145839_a(nbt);
		assertNull(plate.func_70301_a(1));
		plate.func_70304_b(0);
		plate.func_70304_b(2);
		// The plate counts as empty once slots 0 and 2 are removed as well.
		assertTrue(plate.isPlateEmpty());
	}
}
