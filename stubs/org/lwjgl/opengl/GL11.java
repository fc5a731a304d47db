// Stand-in for LWJGL's GL11: draws nothing, only counts the matrix stack so a test can see pushes and pops match.
package org.lwjgl.opengl;

public final class GL11
{
	public static final int GL_LIGHTING = 0x0B50;

	/** Pushes minus pops since the last clear(). */
	public static int matrixDepth;

	private GL11()
	{
	}

	public static void clear()
	{
		matrixDepth = 0;
	}

	public static void glPushMatrix()
	{
		matrixDepth++;
	}

	public static void glPopMatrix()
	{
		// The depth may go negative, where OpenGL would raise GL_STACK_UNDERFLOW.
		matrixDepth--;
	}

	public static void glTranslatef(float x, float y, float z)
	{
	}

	public static void glTranslated(double x, double y, double z)
	{
	}

	public static void glRotatef(float angle, float x, float y, float z)
	{
	}

	public static void glScalef(float x, float y, float z)
	{
	}

	public static void glScaled(double x, double y, double z)
	{
	}

	public static void glEnable(int cap)
	{
	}

	public static void glDisable(int cap)
	{
	}

	public static void glColor4f(float red, float green, float blue, float alpha)
	{
	}

	public static void glNormal3f(float nx, float ny, float nz)
	{
	}

	public static void glDepthMask(boolean flag)
	{
	}
}
