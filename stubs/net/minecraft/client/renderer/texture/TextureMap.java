// Stand-in for Minecraft 1.7.10's TextureMap: hands out one sprite per icon name, stitches nothing.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.IIcon;

public class TextureMap implements IIconRegister
{
	private final Map<String, TextureAtlasSprite> mapRegisteredSprites = new HashMap<String, TextureAtlasSprite>();

	/** registerIcon: the same sprite for the same name */
	@Override
	public IIcon func_94245_a(String name)
	{
		TextureAtlasSprite sprite = mapRegisteredSprites.get(name);
		if (sprite == null)
		{
			sprite = new TextureAtlasSprite(name);
			mapRegisteredSprites.put(name, sprite);
		}
		return sprite;
	}
}
