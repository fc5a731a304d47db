// Stand-in for Forge 1.7.10's AdvancedModelLoader: only what this mod calls (its models are all Wavefront .obj).
package net.minecraftforge.client.model;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class AdvancedModelLoader
{
	public static IModelCustom loadModel(ResourceLocation resource)
	{
		// Every file is read as .obj, while Forge picks the loader by file extension.
		return new WavefrontObject(resource);
	}
}
