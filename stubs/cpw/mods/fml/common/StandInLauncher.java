// Stand-in for FML's start of a client: finds the @Mod class, plays its lifecycle and lets its blocks and items register their icons.
package cpw.mods.fml.common;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import net.minecraft.block.Block;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.MapItemRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.MinecraftForgeClient;

import org.lwjgl.opengl.GL11;

public class StandInLauncher
{
	/** The descriptor of @Mod as it stands in the class file of a class carrying it. */
	private static final String MOD_DESCRIPTOR = "Lcpw/mods/fml/common/Mod;";

	/** args[0]: the game directory (default "run"). Returns when the mod is loaded. */
	public static void main(String[] args) throws Exception
	{
		launch(new File(args.length > 0 ? args[0] : "run"));
	}

	/**
	 * Starts the mod on the client side and returns its instance. A start again in the same JVM replaces what the
	 * last one registered (blocks and items keep their ids).
	 */
	public static Object launch(File gameDir) throws Exception
	{
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Class<?> modClass = findModClass(loader);
		Mod mod = modClass.getAnnotation(Mod.class);

		Loader.loadedMods.clear();
		RenderingRegistry.nextRenderId = RenderingRegistry.FIRST_RENDER_ID;
		MinecraftForgeClient.customItemRenderers.clear();
		TileEntityRendererDispatcher.field_147556_a.field_147559_m.clear();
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
				field.set(null, Class.forName(proxy.clientSide(), true, loader).getDeclaredConstructor().newInstance());
			}
		}

		File configDir = new File(gameDir, "config");
		configDir.mkdirs();
		fire(instance, new FMLPreInitializationEvent(configDir, mod.modid()));
		fire(instance, new FMLInitializationEvent());
		fire(instance, new FMLPostInitializationEvent());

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
		System.out.println(("loaded " + mod.modid() + " " + mod.version()).trim());
		return instance;
	}

	/** Forgets everything drawn so far: bound textures, strings, item stacks, maps, vertices, matrix depth. */
	public static void clearDrawn()
	{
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

	/**
	 * The first class carrying @Mod in the directories and jars of the class path (the JDK's own classes are not on
	 * it). Only classes whose class file names @Mod are loaded, and none is initialised.
	 */
	private static Class<?> findModClass(ClassLoader loader) throws Exception
	{
		Set<File> roots = new LinkedHashSet<File>();
		if (loader instanceof URLClassLoader)
		{
			// e.g. exec:java, whose own class path is Maven's
			for (URL url : ((URLClassLoader)loader).getURLs())
			{
				roots.add(Paths.get(url.toURI()).toFile());
			}
		}
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
		{
			roots.add(new File(entry));
		}
		for (File root : roots)
		{
			if (root.isDirectory())
			{
				try (Stream<Path> files = Files.walk(root.toPath()))
				{
					for (Path file : (Iterable<Path>)files::iterator)
					{
						String name = root.toPath().relativize(file).toString().replace(File.separatorChar, '/');
						if (name.endsWith(".class") && namesMod(Files.readAllBytes(file)))
						{
							Class<?> found = modClass(name, loader);
							if (found != null)
							{
								return found;
							}
						}
					}
				}
			}
			else if (root.isFile() && root.getName().endsWith(".jar"))
			{
				try (JarFile jar = new JarFile(root))
				{
					for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();)
					{
						JarEntry entry = entries.nextElement();
						if (entry.getName().endsWith(".class") && namesMod(read(jar.getInputStream(entry))))
						{
							Class<?> found = modClass(entry.getName(), loader);
							if (found != null)
							{
								return found;
							}
						}
					}
				}
			}
		}
		throw new IllegalStateException("no class carrying @Mod on the class path");
	}

	private static boolean namesMod(byte[] classFile)
	{
		return new String(classFile, StandardCharsets.ISO_8859_1).contains(MOD_DESCRIPTOR);
	}

	/** The class of that class file when it carries @Mod, else null. */
	private static Class<?> modClass(String classFileName, ClassLoader loader) throws ClassNotFoundException
	{
		String className = classFileName.substring(0, classFileName.length() - ".class".length()).replace('/', '.');
		Class<?> c = Class.forName(className, false, loader);
		return c.isAnnotationPresent(Mod.class) ? c : null;
	}

	private static byte[] read(InputStream in) throws IOException
	{
		try (InputStream stream = in)
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = stream.read(buffer)) > 0;)
			{
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		}
	}
}
