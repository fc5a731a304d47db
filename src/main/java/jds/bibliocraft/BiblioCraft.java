package jds.bibliocraft;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.io.File;

import jds.bibliocraft.blocks.BlockLoader;

/**
 * The mod: reads the config and registers the blocks, items and tile entities in preInit; in init
 * it registers its GUI handler and the proxy registers the renderers.
 */
@Mod(modid = BiblioCraft.MODID)
public class BiblioCraft
{
	/** Also the domain of the mod's textures, models and lang file. */
	public static final String MODID = "bibliocraft";

	/**
	 * FML fills this with the loaded instance; the GUI handler registered in init is bound to the
	 * same object through `this`.
	 */
	@Mod.Instance(MODID)
	public static BiblioCraft instance;

	/**
	 * FML picks the class by side, so client-only code stays in ClientProxy and a dedicated server
	 * never loads it.
	 */
	@SidedProxy(clientSide = "jds.bibliocraft.ClientProxy", serverSide = "jds.bibliocraft.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		Config.load(event.getSuggestedConfigurationFile());
		// Custom paintings sit beside the config file; the client proxy reads them in init.
		PaintingUtil.folder = new File(event.getModConfigurationDirectory(), PaintingUtil.FOLDER_NAME);
		// Blocks and items have to exist before init, where the client proxy registers renderers
		// against the BlockLoader fields.
		BlockLoader.load();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
		proxy.registerRenderers();
	}
}
