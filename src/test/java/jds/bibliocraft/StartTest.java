package jds.bibliocraft;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import cpw.mods.fml.common.StandInLauncher;
import jds.bibliocraft.blocks.BlockLoader;
import jds.bibliocraft.tileentities.*;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Starting the mod: registrations, renderers and the config file. */
public class StartTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private final boolean was = Config.useTextureSheet;

	@After
	public void restore()
	{
		Config.useTextureSheet = was;
	}

	@Test
	public void startRegistersAllAndReadsConfig() throws Exception
	{
		File dir = tmp.getRoot();
		Object mod = StandInLauncher.launch(BiblioCraft.class, dir);
		assertSame(BiblioCraft.instance, mod);
		int blocks = 0, items = 0;
		for (Field f : BlockLoader.class.getFields())
		{
			Object o = f.get(null);
			if (o instanceof Block)
			{
				blocks++;
				assertTrue(f.getName(), Block.field_149771_c.func_148750_c(o).startsWith("bibliocraft:"));
				assertSame(f.getName(), o, ((ItemBlock)Item.func_150898_a((Block)o)).field_150939_a);
			}
			else if (o instanceof Item)
			{
				items++;
				assertTrue(f.getName(), Item.field_150901_e.func_148757_b(o) >= 256);
			}
		}
		assertEquals(27, blocks);
		assertEquals(5, items);
		Class<?>[] tes = {TileEntityBell.class, TileEntityDiscRack.class, TileEntityArmorStand.class, TileEntityDinnerPlate.class,
			TileEntityFramedChest.class, TileEntityLamp.class, TileEntityCookieJar.class, TileEntityFancyWorkbench.class,
			TileEntityBookcase.class, TileEntityWritingDesk.class, TileEntityMapFrame.class};
		Map<Class<?>, ?> tesr = TileEntityRendererDispatcher.field_147556_a.field_147559_m;
		for (Class<?> c : tes)
		{
			NBTTagCompound nbt = new NBTTagCompound();
			((TileEntity)c.getConstructor().newInstance()).func_145841_b(nbt);
			assertEquals(c.getSimpleName().substring(10), nbt.func_74779_i("id"));
			if (tesr.containsKey(c))
			{
				assertEquals(c.getSimpleName() + "Renderer", tesr.get(c).getClass().getSimpleName());
			}
		}
		assertEquals(7, tesr.size());
		Object[][] irs = {{BlockLoader.lampGold, "Lamp"}, {BlockLoader.lampIron, "Lamp"}, {BlockLoader.lanternGold, "Lantern"},
			{BlockLoader.lanternIron, "Lantern"}, {BlockLoader.bell, "Bell"}, {BlockLoader.label, "Label"}, {BlockLoader.bookcase, "Bookcase"},
			{BlockLoader.bookcaseCreative, "Bookcase"}, {BlockLoader.genericShelf, "GenericShelf"}, {BlockLoader.paintingCanvas, "Canvas"},
			{BlockLoader.atlas, "Atlas"}};
		for (Object[] ir : irs)
		{
			Item it = ir[0] instanceof Block ? Item.func_150898_a((Block)ir[0]) : (Item)ir[0];
			assertEquals("Item" + ir[1] + "Renderer", MinecraftForgeClient.customItemRenderers.get(it).getClass().getSimpleName());
		}
		assertEquals(11, MinecraftForgeClient.customItemRenderers.size());
		assertNotEquals(0, ClientProxy.libLampRenderID);
		assertEquals(ClientProxy.libLampRenderID, BlockLoader.lampGold.func_149645_b());

		File cfg = new File(dir, "config/bibliocraft.cfg");
		String text = new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8);
		for (String line : new String[] {"B:useTextureSheet=false", "I:color=0", "B:textshadow=false", "B:forceFastRenderLabel=false"})
		{
			assertTrue(line, text.contains(line));
		}
		Files.write(cfg.toPath(), text.replace("B:useTextureSheet=false", "B:useTextureSheet=true").getBytes(StandardCharsets.UTF_8));
		StandInLauncher.launch(BiblioCraft.class, dir);
		assertTrue(Config.useTextureSheet);
		assertTrue(new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8).contains("B:useTextureSheet=true"));
	}
}
