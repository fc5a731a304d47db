package jds.bibliocraft.models;

import jds.bibliocraft.BiblioCraft;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

/** The generic shelf and its top as a Wavefront model. */
public class OBJShelf
{
	/**
	 * Loaded at construction; the part names used below must match the group names in shelf.obj.
	 */
	private IModelCustom model = AdvancedModelLoader.loadModel(new ResourceLocation(BiblioCraft.MODID, "models/shelf.obj"));

	public void render()
	{
		// Draws only the "shelf" group; the top needs renderTop.
		model.renderPart("shelf");
	}

	public void renderTop()
	{
		model.renderPart("top");
	}
}
