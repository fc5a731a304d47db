package jds.bibliocraft.models;

import net.minecraft.client.model.ModelBase;

/** The waypoint compass model; the atlas renderer holds one but draws nothing with it. */
public class ModelCompass extends ModelBase
{
}
