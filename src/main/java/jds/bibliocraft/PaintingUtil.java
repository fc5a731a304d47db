package jds.bibliocraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.ResourceLocation;

/**
 * Custom paintings: every PNG file in the folder beside the config becomes a painting named by
 * its file name without ".png". Both arrays are empty until the client reads the folder.
 */
public class PaintingUtil
{
	/** The folder's name, inside the config folder. */
	public static final String FOLDER_NAME = "CustomPaintings";

	/** Set in preInit: <config folder>/CustomPaintings. */
	public static File folder;

	/**
	 * Painting names, in file name order.
	 */
	public static String[] customArtNames = new String[0];
	/** The texture of each name, same index. */
	public static ResourceLocation[] customArtResources = new ResourceLocation[0];

	/**
	 * Reads the folder again, in file name order; a missing folder gives no paintings. Files the
	 * image reader cannot read are left out.
	 */
	@SideOnly(Side.CLIENT)
	public static void loadCustomPaintings()
	{
		List<String> names = new ArrayList<String>();
		List<ResourceLocation> resources = new ArrayList<ResourceLocation>();
		// Throws if preInit has not set folder. listFiles gives null for a missing or unreadable
		// folder, which yields no paintings.
		File[] files = folder.listFiles();
		if (files != null)
		{
			// Sorted so the order, and with it each painting's index, does not depend on how the
			// file system lists the folder.
			Arrays.sort(files);
			for (File file : files)
			{
				String fileName = file.getName();
				if (!file.isFile() || !fileName.toLowerCase().endsWith(".png"))
				{
					continue;
				}
				BufferedImage image;
				try
				{
					image = ImageIO.read(file);
				}
				catch (IOException e)
				{
					image = null;
				}
				if (image != null)
				{
					// Drops the four-character extension matched above in any case: "Sunset.PNG"
					// becomes "Sunset".
					String name = fileName.substring(0, fileName.length() - 4);
					names.add(name);
					resources.add(Minecraft.func_71410_x().field_71446_o.func_110578_a(name, new DynamicTexture(image)));
				}
			}
		}
		// Assigned only after the loop, so both arrays change together and keep equal lengths.
		customArtNames = names.toArray(new String[names.size()]);
		customArtResources = resources.toArray(new ResourceLocation[resources.size()]);
	}
}
