// Stand-in for Minecraft 1.7.10's Render: only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class Render
{
	/** doRender */
	public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

	/** setRenderManager: nothing here draws through it. */
	public void func_76976_a(RenderManager renderManager)
	{
	}
}
