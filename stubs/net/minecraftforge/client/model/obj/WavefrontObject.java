// Stand-in for Forge 1.7.10's WavefrontObject: a small parser of v, vt, vn, f and g/o groups.
package net.minecraftforge.client.model.obj;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelCustom;

public class WavefrontObject implements IModelCustom
{
	/** Names of the groups rendered, in order, for tests; cleared by clear(). */
	public static final List<String> rendered = new ArrayList<String>();

	public final List<float[]> vertices = new ArrayList<float[]>();
	public final List<float[]> textureCoordinates = new ArrayList<float[]>();
	public final List<float[]> vertexNormals = new ArrayList<float[]>();
	/** Faces by group name in file order; each face holds one {v, vt, vn} index triple (0-based, -1 absent) per corner. */
	public final Map<String, List<int[][]>> groups = new LinkedHashMap<String, List<int[][]>>();

	public WavefrontObject(ResourceLocation resource)
	{
		String path = "assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
		InputStream in = WavefrontObject.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
		{
			throw new IllegalArgumentException("Model not found: " + path);
		}
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			List<int[][]> faces = null;
			for (String line; (line = reader.readLine()) != null;)
			{
				String[] t = line.trim().split("\\s+");
				if (t[0].equals("v") || t[0].equals("vt") || t[0].equals("vn"))
				{
					float[] f = new float[t.length - 1];
					for (int i = 0; i < f.length; i++)
					{
						f[i] = Float.parseFloat(t[i + 1]);
					}
					(t[0].equals("v") ? vertices : t[0].equals("vt") ? textureCoordinates : vertexNormals).add(f);
				}
				else if (t[0].equals("g") || t[0].equals("o"))
				{
					faces = group(t.length > 1 ? t[1] : "default");
				}
				else if (t[0].equals("f"))
				{
					int[][] face = new int[t.length - 1][];
					for (int i = 0; i < face.length; i++)
					{
						String[] idx = t[i + 1].split("/", -1);
						face[i] = new int[] {index(idx, 0), index(idx, 1), index(idx, 2)};
					}
					if (faces == null)
					{
						faces = group("default");
					}
					faces.add(face);
				}
			}
			reader.close();
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException("Cannot read model " + path, e);
		}
	}

	private List<int[][]> group(String name)
	{
		if (!groups.containsKey(name))
		{
			groups.put(name, new ArrayList<int[][]>());
		}
		return groups.get(name);
	}

	private static int index(String[] idx, int i)
	{
		return i < idx.length && !idx[i].isEmpty() ? Integer.parseInt(idx[i]) - 1 : -1;
	}

	public void renderAll()
	{
		rendered.addAll(groups.keySet());
	}

	public void renderPart(String partName)
	{
		if (groups.containsKey(partName))
		{
			rendered.add(partName);
		}
	}

	public static void clear()
	{
		rendered.clear();
	}
}
