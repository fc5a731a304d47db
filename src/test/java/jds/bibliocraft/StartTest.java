/*
 * Launches the mod into an empty game folder, then checks what it registered: how many Block and
 * Item fields BlockLoader exposes, the id each listed tile saves, the renderer bound to each tile
 * class and item form, and the default lines of the config file. A second launch on the same
 * folder, after one config line is edited, must pick up the edited value.
 */
package jds.bibliocraft;

import cpw.mods.fml.common.StandInLauncher;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import jds.bibliocraft.blocks.BlockLoader;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Starting the mod registers its blocks, items, tile entities and renderers, and reads its config file. */
public class StartTest
{
	/**
	 * A fresh folder per run, so the first launch finds no config file and the lines checked below
	 * are the ones it writes.
	 */
	@Rule
	public TemporaryFolder gameFolder = new TemporaryFolder();

	@Test
	public void startRegistersAllAndReadsConfig() throws Exception
	{
		File gameDir = gameFolder.getRoot();
		StandInLauncher.launch(BiblioCraft.class, gameDir);
		int blocks = 0;
		int items = 0;
		// getFields sees only public fields, each read with a null instance, so they are expected
		// to be static; fields holding neither a Block nor an Item are not counted.
		for (Field field : BlockLoader.class.getFields())
		{
			Object registered = field.get(null);
			if (registered instanceof Block)
			{
				blocks++;
			}
			else if (registered instanceof Item)
			{
				items++;
			}
		}
		assertEquals(27, blocks);
		assertEquals(5, items);
		String[] tileIds = {"Bell", "DiscRack", "ArmorStand", "DinnerPlate", "FramedChest", "Lamp", "CookieJar", "FancyWorkbench", "Bookcase",
			"WritingDesk", "MapFrame"};
		Map<Class<?>, ?> tileRenderers = TileEntityRendererDispatcher.field_147556_a.field_147559_m;
		for (String tileId : tileIds)
		{
			Class<?> tileClass = Class.forName("jds.bibliocraft.tileentities.TileEntity" + tileId);
			// Saving a new tile writes an "id" entry that must equal the suffix of its class name,
			// e.g. TileEntityLamp saves "Lamp"; each class needs a public no-argument constructor.
			NBTTagCompound nbt = new NBTTagCompound();
			((TileEntity)tileClass.getConstructor().newInstance()).func_145841_b(nbt);
			assertEquals(tileId, nbt.func_74779_i("id"));
			// Only tile classes with a renderer are checked here, by name; the size check below
			// then fixes the dispatcher's map at seven entries in all.
			if (tileRenderers.containsKey(tileClass))
			{
				assertEquals("TileEntity" + tileId + "Renderer", tileRenderers.get(tileClass).getClass().getSimpleName());
			}
		}
		assertEquals(7, tileRenderers.size());
		Object[][] itemRenderers = {{BlockLoader.lampGold, "Lamp"}, {BlockLoader.lampIron, "Lamp"}, {BlockLoader.lanternGold, "Lantern"},
			{BlockLoader.lanternIron, "Lantern"}, {BlockLoader.bell, "Bell"}, {BlockLoader.label, "Label"}, {BlockLoader.bookcase, "Bookcase"},
			{BlockLoader.bookcaseCreative, "Bookcase"}, {BlockLoader.genericShelf, "GenericShelf"}, {BlockLoader.paintingCanvas, "Canvas"},
			{BlockLoader.atlas, "Atlas"}};
		for (Object[] itemRenderer : itemRenderers)
		{
			// Block entries are turned into their item form before the lookup, so both blocks and
			// items can share one table.
			Item item = itemRenderer[0] instanceof Block ? Item.func_150898_a((Block)itemRenderer[0]) : (Item)itemRenderer[0];
			assertEquals("Item" + itemRenderer[1] + "Renderer", MinecraftForgeClient.customItemRenderers.get(item).getClass().getSimpleName());
		}

		File configFile = new File(gameDir, "config/bibliocraft.cfg");
		String configText = new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
		for (String line : new String[] {"B:useTextureSheet=false", "I:color=0", "B:textshadow=false", "B:forceFastRenderLabel=false"})
		{
			assertTrue(line, configText.contains(line));
		}
		// Flipping the value in the file and launching again shows the setting is read back from
		// the file rather than rewritten to its default.
		Files.write(configFile.toPath(), configText.replace("B:useTextureSheet=false", "B:useTextureSheet=true").getBytes(StandardCharsets.UTF_8));
		StandInLauncher.launch(BiblioCraft.class, gameDir);
		assertTrue(Config.useTextureSheet);
	}
}
