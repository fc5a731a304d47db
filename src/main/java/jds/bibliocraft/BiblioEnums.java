package jds.bibliocraft;

import net.minecraft.util.ResourceLocation;

public class BiblioEnums
{
	/**
	 * The mod's own paintings, found by title. Each is width by height blocks, one texture per
	 * block: paintingTextures[x][y], [0][0] the first tile. The art is a blank placeholder.
	 */
	public static enum EnumBiblioPaintings
	{
		SMALL("Small", 1, 1),
		WIDE("Wide", 2, 1),
		LARGE("Large", 2, 2);

		public final String title;
		public final ResourceLocation[][] paintingTextures;

		private EnumBiblioPaintings(String title, int width, int height)
		{
			this.title = title;
			// Indexed [x][y], so paintingTextures.length is the width and
			// paintingTextures[0].length the height; e.g. WIDE gives a 2 by 1 array holding
			// wide_0_0 and wide_1_0.
			this.paintingTextures = new ResourceLocation[width][height];
			for (int x = 0; x < width; x++)
			{
				for (int y = 0; y < height; y++)
				{
					// e.g. bibliocraft:textures/paintings/wide_1_0.png
					this.paintingTextures[x][y] = new ResourceLocation(BiblioCraft.MODID, "textures/paintings/" + title.toLowerCase() + "_" + x + "_" + y + ".png");
				}
			}
		}
	}
}
