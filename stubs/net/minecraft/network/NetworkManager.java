// Stand-in for Minecraft 1.7.10's NetworkManager: only what this mod calls (a parameter type).
package net.minecraft.network;

public class NetworkManager
{
}
