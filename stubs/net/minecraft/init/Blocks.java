// Stand-in for Minecraft 1.7.10's Blocks: only the vanilla blocks this mod's code and tests use.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks
{
	public static final Block field_150350_a = get("air"); // id 0, what an empty position holds
	public static final Block field_150348_b = get("stone"); // 1
	public static final Block field_150346_d = get("dirt"); // 3
	public static final Block field_150462_ai = get("crafting_table"); // 58

	private static Block get(String name)
	{
		return (Block)Block.field_149771_c.func_82594_a(name);
	}
}
