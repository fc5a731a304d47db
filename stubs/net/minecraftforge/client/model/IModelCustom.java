// Stand-in for Forge 1.7.10's IModelCustom: only what this mod calls.
package net.minecraftforge.client.model;

public interface IModelCustom
{
	void renderAll();

	void renderPart(String partName);
}
