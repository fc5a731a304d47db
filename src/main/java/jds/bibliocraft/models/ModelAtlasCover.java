package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** The open atlas cover held around a map, and a waypoint pin. */
public class ModelAtlasCover extends ModelBase
{
	private ModelRenderer atlas = new ModelRenderer(this, "atlas");
	private ModelRenderer pin = new ModelRenderer(this, "pin");

	public ModelAtlasCover()
	{
		// One unit thick in x, 18 tall and 34 wide, more than a block's 16.
		atlas.func_78789_a(0F, -1F, -1F, 1, 18, 34);
		// The pin spans x -1 to 0, ending where the atlas box begins.
		pin.func_78789_a(-1F, 0F, 0F, 1, 1, 1);
	}

	public void renderAtlas()
	{
		atlas.func_78785_a(0.0625F);
	}

	public void renderPin()
	{
		pin.func_78785_a(0.0625F);
	}
}
