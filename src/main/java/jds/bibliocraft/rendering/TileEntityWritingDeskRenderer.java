/*
 * Draws a writing desk each frame from the state of its TileEntityWritingDesk. The render method
 * copies that state into fields, then moves and rotates the GL matrix. It draws the carpet, the
 * desk model, the book stacks, the candle and pen, and the open book's name. The newer ModelDesk
 * is used only for metadata 6 on a tile whose isVanilla flag is set, and it draws the books in
 * every case. When the tile reports a map, the stack in slot 0 is drawn flat on the desk top in a
 * second matrix push, over the map background texture.
 */
package jds.bibliocraft.rendering;

import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.Config;
import jds.bibliocraft.models.ModelDesk;
import jds.bibliocraft.models.ModelTable;
import jds.bibliocraft.models.ModelWritingDesk;
import jds.bibliocraft.tileentities.TileEntityWritingDesk;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.MapData;

import org.lwjgl.opengl.GL11;

public class TileEntityWritingDeskRenderer extends TileEntitySpecialRenderer
{

	private static final ResourceLocation mapBackGroundResource = new ResourceLocation("textures/map/map_background.png");
	private ModelWritingDesk deskModel;
	private ModelTable table;
	private ModelDesk deskNewModel;
	private int deskAngle;
	/**
	 * Yaw in degrees taken from deskAngle; the map section rewrites it, so it is only meaningful
	 * within a single render call.
	 */
	private int degreeAngle;
	private int leftStack;
	private int rightStack;
	private boolean writeBook;
	private boolean hasMap = false;
	private boolean hasCarpet = false;
	private int carpetColor = -1;
	private ItemStack bookStack;
	private RenderManager renderManager;
	private Minecraft mc = Minecraft.func_71410_x();
	private boolean isCustomModel;
	private boolean noCustomTexture;
	private int singleLeftRightCenter = 0;
	private int texNum = 0;
	public String customTex = "none";
	public ResourceLocation customTexture = null;

	public TileEntityWritingDeskRenderer()
	{
		deskModel = new ModelWritingDesk();
		table = new ModelTable();
		deskNewModel = new ModelDesk();
		renderManager = RenderManager.field_78727_a;
	}

	/**
	 * Every field is reloaded from the tile at the start, so one renderer instance can serve all
	 * desks. The one exception is degreeAngle, which keeps its last value when deskAngle is
	 * outside 0 to 3.
	 */
	@Override
	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float tick)
	{
		TileEntityWritingDesk deskTile = (TileEntityWritingDesk)tileEntity;
		deskAngle = deskTile.getAngle();
		leftStack = deskTile.getLeftBookStack();
		rightStack = deskTile.getRightBookStack();
		writeBook = deskTile.hasWrittenBook();
		bookStack = deskTile.func_70301_a(0);
		hasMap = deskTile.getHasMap();
		hasCarpet = deskTile.getHasCarpet();
		carpetColor = deskTile.getCarpetColor();
		customTex = deskTile.getCustomTexString();
		customTexture = deskTile.getCustomTex();
		texNum = tileEntity.func_145832_p();
		singleLeftRightCenter = deskTile.getSingleLeftRightCenter();
		// Only metadata 6 with the vanilla flag takes the newer model; every other combination
		// uses the older ModelWritingDesk.
		isCustomModel = texNum==6 && deskTile.isVanilla;
		// Failing any one of the three checks makes the desk fall back to the metadata texture.
		noCustomTexture = customTex.contentEquals("none") || customTexture==null || customTex.contentEquals("");
		
		// Facings 0, 1, 2 and 3 give 270, 180, 90 and 0 degrees. Case 3 falls into default, which
		// only breaks.
		switch(deskAngle)
		{
		case 0: degreeAngle = 270; break;
		case 1: degreeAngle = 180; break;
		case 2: degreeAngle = 90; break;
		case 3: degreeAngle = 0;
		default:
		break;
		}

		GL11.glPushMatrix(); //start
		// The origin moves to the block centre horizontally. The older model is drawn from one
		// block up, so it gets an extra lift.
		GL11.glTranslated(x + 0.5D, y + 0.0D, z + 0.5D);
		if(!isCustomModel)
		{GL11.glTranslated(0D, 1D, 0D);}
		if(hasCarpet && carpetColor != -1)
		{
			switch(carpetColor)
			{
			case 0: this.func_147499_a(CommonProxy.WHITEWOOL); break;
			case 1: this.func_147499_a(CommonProxy.ORANGEWOOL); break;
			case 2: this.func_147499_a(CommonProxy.MAGENTAWOOL); break;
			case 3: this.func_147499_a(CommonProxy.LBLUEWOOL); break;
			case 4: this.func_147499_a(CommonProxy.YELOOWWOOL); break;
			case 5: this.func_147499_a(CommonProxy.LIMEWOOL); break;
			case 6: this.func_147499_a(CommonProxy.PINKWOOL); break;
			case 7: this.func_147499_a(CommonProxy.GRAYWOOL); break;
			case 8: this.func_147499_a(CommonProxy.LGRAYWOOL); break;
			case 9: this.func_147499_a(CommonProxy.CYANWOOL); break;
			case 10: this.func_147499_a(CommonProxy.PURPLEWOOL); break;
			case 11: this.func_147499_a(CommonProxy.BLUEWOOL); break;
			case 12: this.func_147499_a(CommonProxy.BROWNWOOL); break;
			case 13: this.func_147499_a(CommonProxy.GREENWOOL); break;
			case 14: this.func_147499_a(CommonProxy.REDWOOL); break;
			case 15: this.func_147499_a(CommonProxy.BLACKWOOL); break;
			default: break;
			}
			// The carpet is drawn at the block's own height and before the yaw rotation, so it
			// does not turn with the desk. The lift is restored afterwards for the desk.
			if(!isCustomModel)
			{GL11.glTranslated(0D, -1D, 0D);}
			table.renderCarpet();
			if(!isCustomModel)
			{GL11.glTranslated(0D, 1D, 0D);}
		}
		GL11.glRotatef(degreeAngle, 0.0F, 1.0F, 0.0F);
		// With metadata 6 and no usable custom texture, getModelTexture(6) binds the frame
		// texture.
		if(isCustomModel && noCustomTexture)
		{
			this.func_147499_a(getModelTexture(texNum));
			deskNewModel.renderDesk(singleLeftRightCenter);
		}
		else
		{
			this.func_147499_a(getModelTexture(texNum));
			if(isCustomModel)
			{
				// Rebinding replaces the metadata texture bound just above, so the custom texture
				// is the one applied to the new model.
				this.func_147499_a(customTexture);
				deskNewModel.renderDesk(singleLeftRightCenter);
			}
			else
			{
				// The older model is built upside down. Flipping 180 degrees about X, drawing and
				// flipping back leaves the matrix unchanged. The -1 translation then cancels the
				// earlier lift, so the books below sit at the same height as with the new model.
				GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
				deskModel.renderDesk();
				GL11.glRotatef(-180F, 1.0F, 0.0F, 0.0F);
				GL11.glTranslated(0D, -1D, 0D);
			}
		}
		this.func_147499_a(CommonProxy.DESK_BOOKS);
		// A map on the desk takes the place of the open book.
		if(this.writeBook && this.hasMap==false)
		{deskNewModel.renderOpenBook();}
		deskNewModel.renderLeftBooks(leftStack);
		deskNewModel.renderRightBooks(rightStack);

		if(isCustomModel)
		{deskNewModel.renderCandleAndPen(singleLeftRightCenter);}
		GL11.glEnable(GL11.GL_LIGHTING);

		// showBookName is cleared after one draw, so the name appears again only when the tile
		// sets the flag again. Nothing is drawn while getOpenBook returns null.
		if(this.writeBook == true && deskTile.showBookName() == true)
		{
			ItemStack stack = deskTile.getOpenBook();
			if(stack != null)
			{
				renderText(stack.func_82833_r());	
				deskTile.setShowBookName(false);
			}
		}
		GL11.glPopMatrix();//end

		//Map Rendering
		if(this.hasMap == true)
		{
			float mapScale = 0.0f;
			double mapOffsetx = 0d;
			double mapOffsetz = 0d;
			// Facings 0, 90, 180 and 270 all end at 90 degrees here (0+90, untouched, 180-90,
			// 270-180). The rotation below therefore adds nothing, and only the offsets place the
			// map. For example, desk facing 0 gives 270, which becomes 90 with an x offset of
			// -0.35 and a z offset of 0.
			switch(degreeAngle)
			{
			case 0: degreeAngle += 90; mapOffsetx = -0.175D; mapOffsetz = 0.18D; break;
			case 180: degreeAngle -= 90; mapOffsetx = -0.18D; mapOffsetz = -0.16D; break;
			case 270: degreeAngle -= 180; mapOffsetx = -0.35D; break;
			}
			// This EntityItem wraps slot 0 only so that its stack can be passed to the map data
			// lookup below.
			EntityItem slot1Entity = new EntityItem(tileEntity.func_145831_w(), 0.0D, 0.0D, 0.0D, this.bookStack);
			GL11.glPushMatrix();
			renderManager.field_78724_e.func_110577_a(mapBackGroundResource);
			Tessellator tessellator = Tessellator.field_78398_a;
			// The height of 1.001 lifts the map just above the desk surface so the two do not
			// fight over depth.
			GL11.glTranslated(x + 0.68D + mapOffsetx, y + 1.001D, z + 0.67D + mapOffsetz);
			GL11.glRotatef(90F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(degreeAngle - 90F, 0.0F, 0.0f, 1.0F);
			// About 1/240 of a block per unit. The background quad spans 128 plus a 7-unit margin
			// on each side, 142 units in all, which comes to roughly 0.59 of a block.
			mapScale = 0.00416666666667F;
			GL11.glScalef(mapScale, mapScale, mapScale);
			GL11.glTranslatef(-65F, -107F, -3F);
			GL11.glNormal3f(0F, 0F, -1F);

			tessellator.func_78382_b();
			byte margin = 7;
			tessellator.func_78374_a(0 - margin, 128 + margin, 0.0D, 0D, 1.0D);
			tessellator.func_78374_a(128 + margin, 128 + margin, 0.0D, 1.0D, 1.0D);
			tessellator.func_78374_a(128 + margin, 0 - margin, 0.0D, 1.0D, 0D);
			tessellator.func_78374_a(0 - margin, 0 - margin, 0.0D, 0D, 0D);
			tessellator.func_78381_a();

			MapData mapdata = Items.field_151098_aY.func_77873_a(slot1Entity.func_92059_d(), tileEntity.func_145831_w());

			// Without MapData only the background sheet is drawn.
			if (mapdata != null)
			{this.mc.field_71460_t.func_147701_i().func_148250_a(mapdata, true);}
			GL11.glPopMatrix();
		}

		}
		
		


	/**
	 * Draws text centred on the current matrix, which at the call site is the desk's rotated
	 * frame. Half the width is subtracted, so a 60-pixel name starts at -30. Depth writes are off
	 * while drawing, and colour and shadow come from Config. The scale and translation stay on the
	 * matrix until the caller pops it.
	 */
	public void renderText(String text)
	{
		FontRenderer fontRender = func_147498_b();
		GL11.glDepthMask(false);
		GL11.glScalef(0.005F, 0.005F, 0.005F);
		GL11.glTranslated(0.0D, 15D, -100.5D);
		int adjust = fontRender.func_78256_a(text) / 2;
		fontRender.func_85187_a(text, -adjust, -8, Config.color, Config.textshadow);
		GL11.glDepthMask(true);
	}

	/**
	 * will initialise the resource location based on the meta data value
	 */
	public ResourceLocation getModelTexture(int metadata)
	{ //will initialise the resource based on the metadata

		// Metadata 0, and any value without a case, falls to default; 6 returns the frame texture
		// used by the newer model.
		switch(metadata)
		{
		default: return CommonProxy.WRITINGDESK1_PNG;
		case 1: return CommonProxy.WRITINGDESK2_PNG;
		case 2: return CommonProxy.WRITINGDESK3_PNG;
		case 3: return CommonProxy.WRITINGDESK4_PNG;
		case 4: return CommonProxy.WRITINGDESK5_PNG;
		case 5: return CommonProxy.WRITINGDESK6_PNG;
		case 6: return CommonProxy.FRAME_BLOCK;
		}
	}
}
