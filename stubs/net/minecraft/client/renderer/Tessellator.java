// Stand-in for Minecraft 1.7.10's Tessellator: draws nothing, counts the vertices drawn.
package net.minecraft.client.renderer;

public class Tessellator
{
	/** instance */
	public static final Tessellator field_78398_a = new Tessellator();

	/** Vertices drawn since the last clear(). */
	public static int vertices;

	private int pending;

	public static void clear()
	{
		vertices = 0;
	}

	/** startDrawingQuads */
	public void func_78382_b()
	{
		pending = 0;
	}

	/** addVertexWithUV */
	public void func_78374_a(double x, double y, double z, double u, double v)
	{
		pending++;
	}

	/** draw; returns the number of vertices drawn */
	public int func_78381_a()
	{
		// The game throws here unless drawing was started.
		int drawnNow = pending;
		vertices += drawnNow;
		pending = 0;
		return drawnNow;
	}
}
