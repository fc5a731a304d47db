package jds.bibliocraft.tileentities;

import static org.junit.Assert.*;

import java.io.File;

import cpw.mods.fml.common.StandInLauncher;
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

/** The dinner plate's food: merging, serving, bowls, save and packet (job 11). */
public class DinnerPlateTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	private static TileEntityDinnerPlate plate(World w)
	{
		TileEntityDinnerPlate p = new TileEntityDinnerPlate();
		w.func_147455_a(2, 3, 4, p);
		return p;
	}

	private static ItemStack food(Item item, int n)
	{
		return new ItemStack(item, n);
	}

	@Test
	public void servesFoodOneAtATimeAndKeepsItThroughSaveAndPacket()
	{
		World w = new World(false);
		TileEntityDinnerPlate p = plate(w);
		assertEquals(0, p.addFood(food(Items.field_151025_P, 10)));
		assertEquals(0, p.addFood(food(Items.field_151025_P, 50)));
		assertEquals(6, p.addFood(food(Items.field_151025_P, 10)));
		assertEquals(64, p.func_70301_a(0).field_77994_a);
		assertEquals(0, p.addFood(food(Items.field_151034_e, 5)));
		assertEquals(0, p.addFood(food(Items.field_151106_aX, 2)));
		assertEquals(-1, p.addFood(food(Items.field_151025_P, 1)));
		ItemStack one = p.getFood(1);
		assertSame(Items.field_151034_e, one.func_77973_b());
		assertEquals(1, one.field_77994_a);
		assertEquals(4, p.func_70301_a(1).field_77994_a);
		EntityPlayer eater = new EntityPlayer(w, "eater");
		assertTrue(p.isFoodHaveBowl(food(Items.field_151009_A, 1), w, eater));
		assertFalse(p.isFoodHaveBowl(food(Items.field_151025_P, 1), w, eater));
		p.setAngle(2);
		NBTTagCompound nbt = new NBTTagCompound();
		p.func_145841_b(nbt);
		assertEquals("DinnerPlate", nbt.func_74779_i("id"));
		TileEntityDinnerPlate loaded = new TileEntityDinnerPlate();
		loaded.func_145839_a(nbt);
		TileEntityDinnerPlate client = plate(new World(true));
		client.onDataPacket(null, (S35PacketUpdateTileEntity)p.func_145844_m());
		int[] sizes = {64, 4, 2};
		for (TileEntityDinnerPlate t : new TileEntityDinnerPlate[] {loaded, client})
		{
			assertEquals(2, t.getAngle());
			for (int s = 0; s < 3; s++)
			{
				assertTrue(ItemStack.func_77989_b(p.func_70301_a(s), t.func_70301_a(s)));
				assertEquals(sizes[s], t.func_70301_a(s).field_77994_a);
			}
		}
	}

	@Test
	public void mergesLikeFoodOnlyAndEmptiesSlotsOnServeAndLoad()
	{
		World w = new World(false);
		TileEntityDinnerPlate p = plate(w);
		p.addFood(food(Items.field_151025_P, 64));
		ItemStack odd = new ItemStack(Items.field_151106_aX, 1, 0);
		odd.func_77982_d(new NBTTagCompound());
		odd.func_77978_p().func_74778_a("cook", "Alex");
		p.addFood(odd);
		assertEquals(0, p.addFood(new ItemStack(Items.field_151106_aX, 1, 1)));
		assertEquals(1, p.func_70301_a(2).func_77960_j());
		assertEquals("Alex", p.getFood(1).func_77978_p().func_74779_i("cook"));
		assertNull(p.func_70301_a(1));
		assertFalse(p.isFoodHaveBowl(food(Items.field_151054_z, 1), w, new EntityPlayer(w, "eater")));
		assertTrue(p.func_94041_b(0, food(Items.field_151106_aX, 1)));
		assertFalse(p.func_94041_b(0, food(Items.field_151054_z, 1)));
		NBTTagCompound nbt = new NBTTagCompound();
		p.func_145841_b(nbt);
		p.addFood(food(Items.field_151034_e, 1));
		p.func_145839_a(nbt);
		assertNull(p.func_70301_a(1));
		p.func_70304_b(0);
		p.func_70304_b(2);
		assertTrue(p.isPlateEmpty());
	}
}
