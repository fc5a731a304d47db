// Stand-in for FML's start of a client: plays the @Mod class's lifecycle and lets its blocks and items register their icons.
package cpw.mods.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.block.Block;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.MapItemRenderer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.model.obj.WavefrontObject;

import org.lwjgl.opengl.GL11;

public class StandInLauncher
{
	/** args[0]: the @Mod class's name; args[1]: the game directory (default "run"). Returns when the mod is loaded. */
	public static void main(String[] args) throws Exception
	{
		launch(Class.forName(args[0]), new File(args.length > 1 ? args[1] : "run"));
	}

	/**
	 * Starts the mod on the client side and returns its instance. A start again in the same JVM replaces what the
	 * last one registered (blocks and items keep their ids).
	 */
	public static Object launch(Class<?> modClass, File gameDir) throws Exception
	{
		ClassLoader loader = modClass.getClassLoader();
		Mod mod = modClass.getAnnotation(Mod.class);

		Loader.loadedMods.clear();
		RenderingRegistry.nextRenderId = RenderingRegistry.FIRST_RENDER_ID;
		MinecraftForgeClient.customItemRenderers.clear();
		TileEntityRendererDispatcher.field_147556_a.field_147559_m.clear();
		NetworkRegistry.INSTANCE.guiHandlers.clear();
		Loader.loadedMods.add(mod.modid());
		Loader.activeModId = mod.modid();

		Object instance = modClass.getDeclaredConstructor().newInstance();
		for (Field field : modClass.getDeclaredFields())
		{
			Mod.Instance modInstance = field.getAnnotation(Mod.Instance.class);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			field.setAccessible(true);
			if (modInstance != null && (modInstance.value().isEmpty() || modInstance.value().equals(mod.modid())))
			{
				field.set(null, instance);
			}
			if (proxy != null)
			{
				// This is always the clientSide class, whereas FML puts the serverSide one here on
				// a dedicated server.
				field.set(null, Class.forName(proxy.clientSide(), true, loader).getDeclaredConstructor().newInstance());
			}
		}

		File configDir = new File(gameDir, "config");
		configDir.mkdirs();
		fire(instance, new FMLPreInitializationEvent(configDir, mod.modid()));
		// Only pre-init and init fire, whereas FML goes on to post-init, so a post-init handler
		// never runs here.
		fire(instance, new FMLInitializationEvent());

		// As the game's texture maps do: every block in the registry, then every item but the item forms of blocks.
		TextureMap blockIcons = new TextureMap();
		for (Object block : Block.field_149771_c)
		{
			((Block)block).func_149651_a(blockIcons);
		}
		TextureMap itemIcons = new TextureMap();
		for (Object item : Item.field_150901_e)
		{
			if (!(item instanceof ItemBlock))
			{
				((Item)item).func_94581_a(itemIcons);
			}
		}
		Loader.activeModId = null;
		System.out.println("loaded " + mod.modid());
		return instance;
	}

	/** Forgets everything drawn so far: bound textures, strings, item stacks, maps, vertices, matrix depth, model parts, OBJ groups and blocks. */
	public static void clearDrawn()
	{
		RenderBlocks.clear();
		ModelRenderer.clear();
		WavefrontObject.clear();
		TextureManager.clear();
		FontRenderer.clear();
		RenderItem.clear();
		MapItemRenderer.clear();
		Tessellator.clear();
		GL11.clear();
	}

	/** Calls each @Mod.EventHandler method of the mod that takes this event. */
	private static void fire(Object instance, Object event) throws Exception
	{
		for (Method method : instance.getClass().getDeclaredMethods())
		{
			Class<?>[] params = method.getParameterTypes();
			if (method.isAnnotationPresent(Mod.EventHandler.class) && params.length == 1 && params[0].isInstance(event))
			{
				method.setAccessible(true);
				try
				{
					method.invoke(instance, event);
				}
				catch (InvocationTargetException e)
				{
					if (e.getCause() instanceof Error)
					{
						throw (Error)e.getCause();
					}
					throw (Exception)e.getCause();
				}
			}
		}
	}
}
