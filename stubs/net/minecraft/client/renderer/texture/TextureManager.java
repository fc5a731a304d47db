// Stand-in for Minecraft 1.7.10's TextureManager: loads nothing, keeps the textures bound.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	/** Textures bound since the last clear(), in order. */
	public static final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();

	/** mapTextureCounters: how many dynamic textures each name has had */
	private final Map<String, Integer> field_110584_c = new HashMap<String, Integer>();

	public static void clear()
	{
		bound.clear();
	}

	/** bindTexture */
	public void func_110577_a(ResourceLocation resource)
	{
		bound.add(resource);
	}

	/** getDynamicTextureLocation: minecraft:dynamic/<name>_<n>, n counting per name from 1 */
	public ResourceLocation func_110578_a(String name, DynamicTexture texture)
	{
		Integer count = field_110584_c.get(name);
		count = count == null ? 1 : count + 1;
		field_110584_c.put(name, count);
		// The texture is neither loaded nor kept, unlike the game.
		return new ResourceLocation(String.format("dynamic/%s_%d", name, count));
	}
}
