// Stand-in for Forge 1.7.10's WavefrontObject: reads only the g/o group names, the parts this mod draws by name.
package net.minecraftforge.client.model.obj;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelCustom;

public class WavefrontObject implements IModelCustom
{
	/** Names of the groups rendered, in order, for tests; cleared by clear(). */
	public static final List<String> rendered = new ArrayList<String>();

	/** Group names in file order. */
	private final List<String> groups = new ArrayList<String>();

	public WavefrontObject(ResourceLocation resource)
	{
		String path = "assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
		InputStream in = WavefrontObject.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
		{
			throw new IllegalArgumentException("Model not found: " + path);
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8")))
		{
			for (String line; (line = reader.readLine()) != null;)
			{
				String[] tokens = line.trim().split("\\s+");
				if ((tokens[0].equals("g") || tokens[0].equals("o")) && tokens.length > 1 && !groups.contains(tokens[1]))
				{
					groups.add(tokens[1]);
				}
			}
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException("Cannot read model " + path, e);
		}
	}

	public void renderAll()
	{
		rendered.addAll(groups);
	}

	public void renderPart(String partName)
	{
		// Names must match exactly here; Forge compares part names ignoring case.
		if (groups.contains(partName))
		{
			rendered.add(partName);
		}
	}

	public static void clear()
	{
		rendered.clear();
	}
}
