/*
 * Draws a framed chest tile: a label item on its front, a lining texture, the body and a lid whose
 * opening is eased from the tile's lid angles. Each frame it reads the tile's state into fields
 * and sets the rotation and offsets for its facing. When the label changes, it picks the lining
 * texture from the label item through setChestInnardTexture and stores it on the tile. The game's
 * fancy-graphics setting may be turned off while drawing, and it is put back at the end of each
 * frame.
 */
package jds.bibliocraft.rendering;

import jds.bibliocraft.BiblioRenderHelper;
import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.Config;
import jds.bibliocraft.models.ModelFramedChest;
import jds.bibliocraft.tileentities.TileEntityFramedChest;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityFramedChestRenderer extends TileEntitySpecialRenderer
{
    private ModelFramedChest model;
    private int angle;
    private float ishift;
    private float kshift;
    private float ishift2;
    private float kshift2;
    private String customTex;
    private ResourceLocation customTexture;
    private ResourceLocation customTextureInside;
    private int degreeAngle;
    private boolean openChest;
    private boolean isDouble;
    private boolean isLeft;
    private ItemStack labelStack;
    private ItemStack labelStackPrev;
    private Minecraft mc;
    private boolean fancyGraphics;
    private boolean fancyGraphicsCache;
    private RenderItem itemRenderer;
    private RenderManager renderManager;
    private float yawValue;
    private float lidAngle;
    private float prevLidAngle;
    private ResourceLocation customChestFillerTexture;

    public TileEntityFramedChestRenderer()
    {
        model = new ModelFramedChest();
        angle = 0;
        ishift = 0F;
        kshift = 0F;
        ishift2 = 0F;
        kshift2 = 0F;
        customTex = "none";
        customTexture = null;
        customTextureInside = null;
        openChest = false;
        isDouble = false;
        isLeft = false;
        labelStack = null;
        labelStackPrev = null;
        mc = Minecraft.func_71410_x();
        renderManager = RenderManager.field_78727_a;
        lidAngle = 0F;
        prevLidAngle = 0F;
        customChestFillerTexture = null;
        // The item renderer draws each label as one item that does not bob or spread, however big
        // the stack is.
        itemRenderer = new RenderItem()
        {
            public byte getMiniBlockCount(ItemStack itemstack, byte original)
            {
                return 1;
            }

            public byte getMiniItemCount(ItemStack itemstack, byte original)
            {
                return 1;
            }

            public boolean shouldBob()
            {
                return false;
            }

            public boolean shouldSpreadItems()
            {
                return false;
            }
        };
        itemRenderer.func_76976_a(RenderManager.field_78727_a);
    }

    public void func_147500_a(TileEntity tileEntity, double posX, double posY, double posZ, float tick)
    {
        TileEntityFramedChest tile = (TileEntityFramedChest)tileEntity;
        angle = tile.getAngle();
        customTex = tile.getCustomTexString();
        customTexture = tile.getCustomTex();
        openChest = tile.getOpenChest();
        isDouble = tile.getIsDouble();
        isLeft = tile.getIsLeft();
        labelStack = tile.getLabelStack();
        lidAngle = tile.getLidAngle();
        prevLidAngle = tile.getPrevLidAngle();
        labelStackPrev = tile.labelStackPrev;
        if (labelStack != null)
        {
            // The lining is looked up only when the label differs from the stack remembered on the
            // tile, so the lookup runs once per change and not every frame.
            if (labelStackPrev == null || !ItemStack.func_77989_b(labelStack, labelStackPrev))
            {
                tile.labelStackPrev = labelStack.func_77946_l();
                setChestInnardTexture(labelStack, tile);
            }
        }
        else
        {
            // With no label, the remembered stack and the lining are cleared, so a later label is
            // always looked up again.
            tile.labelStackPrev = null;
            tile.customChestFillerTexture = null;
        }
        customTextureInside = tile.getCustomChestFillerTexture();
        // The lid angle is blended between the previous and current values by the partial tick,
        // then eased as 1 - (1 - t)^3: t = 0.5 gives 0.875, a lid tilt of 78.75 degrees.
        float chestAngle = prevLidAngle + (lidAngle - prevLidAngle) * tick;
        chestAngle = 1.0F - chestAngle;
        chestAngle = 1.0F - chestAngle * chestAngle * chestAngle;
        // The game's setting is saved here because it may be forced off below and has to be put
        // back at the end of the frame.
        boolean savedFancyGraphics = mc.field_71474_y.field_74347_j;
        if (Config.forceFastRenderLabel)
        {
            mc.field_71474_y.field_74347_j = false;
            fancyGraphics = false;
        }
        // fancyGraphics is false on the first frame; after that it holds the setting saved at the
        // end of the previous frame.
        if (fancyGraphics && !Config.forceFastRenderLabel)
        {
            yawValue = 0.0F;
        }
        else
        {
            yawValue = renderManager.field_78734_h.field_70177_z;
        }
        ishift = 0.0F;
        kshift = 0.0F;
        // ishift and kshift move the chest body, and ishift2 and kshift2 move the label. For angle
        // 1 the body sits at x + 0.5, z + 0.95, and the label at x + 0.5, z + 0.06. Angles outside
        // 0 to 3 keep the previous degreeAngle and label shifts.
        switch (angle)
        {
            case 0:
                degreeAngle = 0;
                ishift = 0.0F;
                kshift = 0.0F;
                ishift2 = -0.44F;
                kshift2 = 0.5F;
                break;

            case 1:
                degreeAngle = 270;
                ishift = -0.45F;
                kshift = 0.45F;
                ishift2 = 0.0F;
                kshift2 = 0.06F;
                break;

            case 2:
                degreeAngle = 180;
                ishift = -0.9F;
                kshift = 0.0F;
                ishift2 = 0.44F;
                kshift2 = 0.5F;
                break;

            case 3:
                degreeAngle = 90;
                ishift = -0.45F;
                kshift = -0.45F;
                ishift2 = 0.0F;
                kshift2 = 0.94F;
                break;
        }
        if (labelStack != null)
        {
            EntityItem slot1Entity = new EntityItem(null, 0.0D, 0.0D, 0.0D, labelStack);
            slot1Entity.field_70290_d = 0.0F;
            GL11.glPushMatrix();
            // Block labels sit a little higher and are scaled to 0.8, while other items use 0.6.
            if (Config.isBlock(labelStack))
            {
                GL11.glTranslated(posX + 0.5D + ishift2, posY + 0.23F, posZ + kshift2);
            }
            else
            {
                GL11.glTranslated(posX + 0.5D + ishift2, posY + 0.21F, posZ + kshift2);
            }
            GL11.glRotatef(degreeAngle - 90F, 0.0F, 1.0F, 0.0F);
            if (Config.isBlock(labelStack))
            {
                GL11.glScalef(0.8F, 0.8F, 0.8F);
            }
            else
            {
                GL11.glScalef(0.6F, 0.6F, 0.6F);
            }
            // The flag is set only for labels whose name has no "map" in it, and it is cleared
            // right after the draw so later item renders don't pick it up.
            if (!labelStack.func_77977_a().toLowerCase().contains("map"))
            {
                RenderItem.field_82407_g = true;
            }
            itemRenderer.func_76986_a(slot1Entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
            RenderItem.field_82407_g = false;
            GL11.glPopMatrix();
        }
        GL11.glPushMatrix();
        GL11.glTranslated(posX + 0.95D + ishift, posY + 0.625D, posZ + 0.5D + kshift);
        GL11.glRotatef(degreeAngle, 0.0F, 1.0F, 0.0F);
        // The lining is drawn only when there is a lining texture and either the lid is open at
        // all or no custom frame texture is set.
        if (customTextureInside != null && (lidAngle > 0.0F || customTex.contentEquals("none") || customTexture == null || customTex.contentEquals("")))
        {
            func_147499_a(customTextureInside);
            if (isDouble)
            {
                model.renderLargeChestInside(isLeft);
            }
            else
            {
                model.renderSmallChestInside();
            }
        }
        // The colour is reset to plain white before the frame and lid are drawn.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        if (customTex.contentEquals("none") || customTexture == null || customTex.contentEquals(""))
        {
            func_147499_a(CommonProxy.FRAME_BLOCK);
        }
        else
        {
            func_147499_a(customTexture);
        }
        if (isDouble)
        {
            model.renderLargeChest(isLeft);
            // The lid is rotated after the body is drawn, so only the lid and latch swing open.
            GL11.glRotatef(-(chestAngle * 90F), 0.0F, 0.0F, 1.0F);
            model.renderLargeLid(isLeft);
            // Only the left half of a double chest draws the latch, moved 0.5 along z.
            if (isLeft)
            {
                func_147499_a(CommonProxy.IRON);
                GL11.glTranslatef(0.0F, 0.0F, 0.5F);
                model.renderLatch();
            }
        }
        else
        {
            model.renderSmallChest();
            GL11.glRotatef(-(chestAngle * 90F), 0.0F, 0.0F, 1.0F);
            model.renderSmallChestLid();
            func_147499_a(CommonProxy.IRON);
            model.renderLatch();
        }
        // The saved setting is put back on every path, because the method has no early return.
        mc.field_71474_y.field_74347_j = savedFancyGraphics;
        fancyGraphics = savedFancyGraphics;
        GL11.glPopMatrix();
    }

    private void setChestInnardTexture(ItemStack item, TileEntityFramedChest tile)
    {
        if (item != null)
        {
            Block block;
            // Non-block labels use their item icon for the lining, while blocks use the icon of
            // side 2 for their damage value.
            if (!Config.isBlock(item))
            {
                tile.customChestFillerTexture = BiblioRenderHelper.getItemResource(item.func_77954_c());
                return;
            }
            if ((block = Block.func_149634_a(item.func_77973_b())) != null)
            {
                IIcon iconIn = block.func_149691_a(2, item.func_77960_j());
                if (iconIn != null)
                {
                    String iconName = block.func_149691_a(2, item.func_77960_j()).func_94215_i();
                    // Icon names that contain "ic2" have ":5" removed before the texture lookup.
                    if (iconName.contains("ic2"))
                    {
                        iconName = iconName.replace(":5", "");
                    }
                    tile.customChestFillerTexture = BiblioRenderHelper.getBlockResource(iconName);
                    return;
                }
            }
        }
        // Reached only when no texture was found; the chest then shows no lining.
        tile.customChestFillerTexture = null;
    }
}
