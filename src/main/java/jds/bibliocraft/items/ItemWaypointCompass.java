package jds.bibliocraft.items;

import net.minecraft.item.Item;

/**
 * The waypoint compass. An atlas keeps one in its inventory, and the atlas item renderer draws
 * the compass icon when the saved compass slot holds this item.
 */
public class ItemWaypointCompass extends Item
{
}
