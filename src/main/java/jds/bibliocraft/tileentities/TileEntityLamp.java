package jds.bibliocraft.tileentities;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * The lamp's state: facing angle, style (0 standing, 1 on a wall, 2 hanging), metal and whether its
 * light is off. The colour lives in the block's metadata. Every setter marks the block for update;
 * switching the light also relights its position.
 */
public class TileEntityLamp extends TileEntity
{
	private int angle = 0;
	private int style = 0;
	private int metal = 0;
	private boolean lightOff = false;

	/**
	 * The lamp never ticks; its state changes only through the setters, a load or a packet.
	 */
	public boolean canUpdate()
	{
		return false;
	}

	public void setAngle(int newAngle)
	{
		angle = newAngle;
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	public int getAngle()
	{
		return angle;
	}

	public void setStyle(int newStyle)
	{
		style = newStyle;
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	public int getStyle()
	{
		return style;
	}

	public void setMetal(int newMetal)
	{
		metal = newMetal;
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	public int getMetal()
	{
		return metal;
	}

	public void setIsLightOff(boolean off)
	{
		lightOff = off;
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		// Only switching the light relights the position; angle, style and metal leave the light
		// level alone, so their setters skip this.
		field_145850_b.func_147451_t(field_145851_c, field_145848_d, field_145849_e);
	}

	public boolean getIsLightOff()
	{
		return lightOff;
	}

	/**
	 * Sets angle, style and metal together with one block update.
	 */
	public void setData(int newAngle, int newStyle, int newMetal)
	{
		angle = newAngle;
		style = newStyle;
		metal = newMetal;
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	/**
	 * Saving and the update packet both go through this pair, so a key added here reaches disk and
	 * client alike and the two never drift apart.
	 */
	private void writeState(NBTTagCompound nbt)
	{
		nbt.func_74768_a("angle", angle);
		nbt.func_74768_a("style", style);
		nbt.func_74768_a("metal", metal);
		nbt.func_74757_a("lightOff", lightOff);
	}

	private void readState(NBTTagCompound nbt)
	{
		angle = nbt.func_74762_e("angle");
		style = nbt.func_74762_e("style");
		metal = nbt.func_74762_e("metal");
		lightOff = nbt.func_74767_n("lightOff");
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		readState(nbt);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		writeState(nbt);
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		writeState(tag);
		// The tag carries only the lamp's own state; the position goes in the packet's own fields,
		// and onDataPacket reads the tag back with readState.
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		readState(pkt.func_148857_g());
		// The light may have been switched, so the client relights the lamp's position.
		field_145850_b.func_147451_t(field_145851_c, field_145848_d, field_145849_e);
	}
}
