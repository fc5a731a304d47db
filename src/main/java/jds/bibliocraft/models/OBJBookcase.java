package jds.bibliocraft.models;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

/** The bookcase frame as a Wavefront model. */
public class OBJBookcase
{
	private IModelCustom model = AdvancedModelLoader.loadModel(new ResourceLocation("bibliocraft", "models/bookcase.obj"));

	public void render()
	{
		model.renderAll();
	}
}
