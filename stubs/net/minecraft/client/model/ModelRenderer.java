// Stand-in for Minecraft 1.7.10's ModelRenderer: only what this mod calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
	/** Names of the parts rendered, in order, for tests; cleared by clear(). */
	public static final List<String> rendered = new ArrayList<String>();

	public final String field_78802_n; // boxName

	public ModelRenderer(ModelBase model, String name)
	{
		this.field_78802_n = name;
	}

	/** addBox: the shape is not drawn, so not kept. */
	public void func_78789_a(float x, float y, float z, int width, int height, int depth)
	{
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
