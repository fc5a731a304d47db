// Stand-in for Minecraft 1.7.10's Packet: only what this mod calls. Nothing is sent.
package net.minecraft.network;

public abstract class Packet
{
}
