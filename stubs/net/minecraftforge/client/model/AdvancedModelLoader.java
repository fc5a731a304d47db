// Stand-in for Forge 1.7.10's AdvancedModelLoader: only what this mod calls (Wavefront .obj only).
package net.minecraftforge.client.model;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class AdvancedModelLoader
{
	public static IModelCustom loadModel(ResourceLocation resource)
	{
		if (!resource.func_110623_a().toLowerCase().endsWith(".obj"))
		{
			throw new IllegalArgumentException("No model loader for " + resource);
		}
		return new WavefrontObject(resource);
	}
}
