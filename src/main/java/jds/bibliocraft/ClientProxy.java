/*
 * Client side setup, run once from init after preInit has loaded the config, set the paintings
 * folder and filled BlockLoader's fields. registerRenderers takes a new render id for the lamp
 * block and reads the custom paintings through the client's texture manager. It then binds one
 * special renderer per tile entity class and one item renderer per item, passing BlockLoader's
 * blocks through Item.func_150898_a and its plain items as they are.
 */
package jds.bibliocraft;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import jds.bibliocraft.blocks.BlockLoader;
import jds.bibliocraft.rendering.BlockLampRenderer;
import jds.bibliocraft.rendering.ItemAtlasRenderer;
import jds.bibliocraft.rendering.ItemBellRenderer;
import jds.bibliocraft.rendering.ItemBookcaseRenderer;
import jds.bibliocraft.rendering.ItemCanvasRenderer;
import jds.bibliocraft.rendering.ItemGenericShelfRenderer;
import jds.bibliocraft.rendering.ItemLabelRenderer;
import jds.bibliocraft.rendering.ItemLampRenderer;
import jds.bibliocraft.rendering.ItemLanternRenderer;
import jds.bibliocraft.rendering.TileEntityBellRenderer;
import jds.bibliocraft.rendering.TileEntityBookcaseRenderer;
import jds.bibliocraft.rendering.TileEntityCookieJarRenderer;
import jds.bibliocraft.rendering.TileEntityFancyWorkbenchRenderer;
import jds.bibliocraft.rendering.TileEntityFramedChestRenderer;
import jds.bibliocraft.rendering.TileEntityMapFrameRenderer;
import jds.bibliocraft.rendering.TileEntityWritingDeskRenderer;
import jds.bibliocraft.tileentities.TileEntityBell;
import jds.bibliocraft.tileentities.TileEntityBookcase;
import jds.bibliocraft.tileentities.TileEntityCookieJar;
import jds.bibliocraft.tileentities.TileEntityFancyWorkbench;
import jds.bibliocraft.tileentities.TileEntityFramedChest;
import jds.bibliocraft.tileentities.TileEntityMapFrame;
import jds.bibliocraft.tileentities.TileEntityWritingDesk;

import net.minecraft.item.Item;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

/**
 * Client side proxy: reads the custom paintings and registers the lamp's block renderer and
 * the tile entity and item renderers.
 */
public class ClientProxy extends CommonProxy
{
	/** BlockLamp's render type; 0 until the renderers are registered. */
	public static int libLampRenderID;

	@Override
	public void registerRenderers()
	{
		// The id is stored before the handler is registered under it, so the lamp's render type
		// matches the handler from then on. The number comes from a shared counter, so it depends
		// on what else has asked for ids first.
		libLampRenderID = RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(libLampRenderID, new BlockLampRenderer());
		// Runs here rather than in preInit because it needs the client's texture manager, and only
		// the client proxy calls it. It also needs PaintingUtil.folder, which preInit has already
		// set.
		PaintingUtil.loadCustomPaintings();

		// Each tile entity class gets one renderer. TileEntityMapFrame has only one, so the map
		// frame block and the map frame variant of BlockLoader.stuffs are drawn by the same
		// renderer.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBell.class, new TileEntityBellRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBookcase.class, new TileEntityBookcaseRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCookieJar.class, new TileEntityCookieJarRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityFancyWorkbench.class, new TileEntityFancyWorkbenchRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityFramedChest.class, new TileEntityFramedChestRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityMapFrame.class, new TileEntityMapFrameRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityWritingDesk.class, new TileEntityWritingDeskRenderer());

		// One renderer instance is shared by the gold and iron variant of each pair below, so it
		// has only the item to tell them apart. The bookcase renderer does this for the creative
		// bookcase by its item class.
		IItemRenderer lamps = new ItemLampRenderer();
		IItemRenderer lanterns = new ItemLanternRenderer();
		IItemRenderer bookcases = new ItemBookcaseRenderer();
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(BlockLoader.lampGold), lamps);
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(BlockLoader.lampIron), lamps);
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(BlockLoader.lanternGold), lanterns);
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(BlockLoader.lanternIron), lanterns);
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(BlockLoader.bell), new ItemBellRenderer());
		// paintingCanvas and atlas are already items, so they are passed without conversion.
		MinecraftForgeClient.registerItemRenderer(BlockLoader.paintingCanvas, new ItemCanvasRenderer());
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(BlockLoader.label), new ItemLabelRenderer());
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(BlockLoader.bookcase), bookcases);
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(BlockLoader.bookcaseCreative), bookcases);
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(BlockLoader.genericShelf), new ItemGenericShelfRenderer());
		MinecraftForgeClient.registerItemRenderer(BlockLoader.atlas, new ItemAtlasRenderer());
	}
}
