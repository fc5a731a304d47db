// Stand-in for Minecraft 1.7.10's DynamicTexture: uploads nothing, keeps nothing.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture
{
	public DynamicTexture(BufferedImage image)
	{
	}
}
