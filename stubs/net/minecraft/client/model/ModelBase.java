// Stand-in for Minecraft 1.7.10's ModelBase: only what this mod calls.
package net.minecraft.client.model;

public abstract class ModelBase
{
}
