// Stand-in for Minecraft 1.7.10's DynamicTexture: keeps the image, uploads nothing.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture
{
	public final BufferedImage image;

	public DynamicTexture(BufferedImage image)
	{
		this.image = image;
	}
}
