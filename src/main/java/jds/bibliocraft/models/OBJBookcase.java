/*
 * Loads the bookcase's Wavefront model from the mod's models folder when an instance is built,
 * then draws all its groups together on every render call.
 */
package jds.bibliocraft.models;

import jds.bibliocraft.BiblioCraft;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

/** The bookcase frame as a Wavefront model. */
public class OBJBookcase
{
	private IModelCustom model = AdvancedModelLoader.loadModel(new ResourceLocation(BiblioCraft.MODID, "models/bookcase.obj"));

	public void render()
	{
		model.renderAll();
	}
}
