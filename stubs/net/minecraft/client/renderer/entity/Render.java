// Stand-in for Minecraft 1.7.10's Render: only what this mod calls.
package net.minecraft.client.renderer.entity;

public abstract class Render
{
	/** setRenderManager: nothing here draws through it. */
	public void func_76976_a(RenderManager renderManager)
	{
	}
}
