/*
 * Loads the label's Wavefront model when an instance is built and renders every group in it at
 * once, with no scale or position of its own.
 */
package jds.bibliocraft.models;

import jds.bibliocraft.BiblioCraft;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

/** The label as a Wavefront model. */
public class OBJLabel
{
	private IModelCustom model = AdvancedModelLoader.loadModel(new ResourceLocation(BiblioCraft.MODID, "models/label.obj"));

	public void render()
	{
		model.renderAll();
	}
}
