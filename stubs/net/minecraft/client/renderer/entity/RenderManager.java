// Stand-in for Minecraft 1.7.10's RenderManager: only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.EntityLivingBase;

public class RenderManager
{
	/** instance */
	public static final RenderManager field_78727_a = new RenderManager();

	/** renderEngine */
	public TextureManager field_78724_e = Minecraft.func_71410_x().field_71446_o;
	/** livingPlayer: the viewer; the game sets it each frame, a test sets it before drawing */
	public EntityLivingBase field_78734_h;

	private RenderManager()
	{
	}
}
