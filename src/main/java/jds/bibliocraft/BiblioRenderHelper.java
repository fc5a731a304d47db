package jds.bibliocraft;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/**
 * Turns icon names ("domain:name", no domain meaning minecraft) into the texture files behind
 * them.
 */
public class BiblioRenderHelper
{
	/** The block texture of the icon name: <domain>:textures/blocks/<name>.png. */
	public static ResourceLocation getBlockResource(String iconName)
	{
		return getResource(iconName, "textures/blocks/");
	}

	/** The item texture of the icon: <domain>:textures/items/<name>.png. */
	public static ResourceLocation getItemResource(IIcon icon)
	{
		return getResource(icon.func_94215_i(), "textures/items/");
	}

	/**
	 * Splits at the first colon only. E.g. "bibliocraft:lamp" with "textures/blocks/" gives
	 * bibliocraft:textures/blocks/lamp.png, and "stone" gives minecraft:textures/blocks/stone.png.
	 */
	private static ResourceLocation getResource(String iconName, String folder)
	{
		String domain = "minecraft";
		int colon = iconName.indexOf(':');
		if (colon >= 0)
		{
			domain = iconName.substring(0, colon);
			iconName = iconName.substring(colon + 1);
		}
		return new ResourceLocation(domain, folder + iconName + ".png");
	}
}
