// Stand-in for Minecraft 1.7.10's ModelRenderer: only what this mod calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
	/** Names of the parts rendered, in order, for tests; cleared by clear(). */
	public static final List<String> rendered = new ArrayList<String>();

	public final String field_78802_n; // boxName
	/** Boxes added, each {x, y, z, width, height, depth}. */
	public final List<float[]> boxes = new ArrayList<float[]>();

	public ModelRenderer(ModelBase model, String name)
	{
		this.field_78802_n = name;
	}

	/** addBox */
	public void func_78789_a(float x, float y, float z, int width, int height, int depth)
	{
		boxes.add(new float[] {x, y, z, width, height, depth});
	}

	/** render: draws nothing, records the part's name. */
	public void func_78785_a(float scale)
	{
		rendered.add(field_78802_n);
	}

	public static void clear()
	{
		rendered.clear();
	}
}
