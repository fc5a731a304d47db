// Stand-in for Minecraft 1.7.10's ItemDye: only what this mod calls. The damage is the colour.
package net.minecraft.item;

public class ItemDye extends Item
{
}
