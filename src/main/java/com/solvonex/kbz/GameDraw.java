/*
 * Queues 2D draw commands for a libGDX game, and draws some sprites directly. Most add_ methods
 * write one command into the parallel static arrays of Tools at slot Tools.curIndex and tag it
 * with a type code. They then call setIndex, which logs the slot in Tools.drawObj and moves to the
 * next slot. Most image commands also shift x and y by an anchor code and flip y from top-down to
 * the bottom-up space libGDX uses. The renderAnimPic2 overloads turn one frame of a packed
 * short[][] animation into one image command per part, or hand the frame to MyAnimation.drawXML.
 * The draw_ methods skip the queue and draw a loaded Sprite straight into FirstActor.batch, while
 * add_MoveImage keeps its scroll window in the shared LeftX and RightX fields across calls.
 */
package com.solvonex.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.solvonex.blood.FirstActor;
import com.wt.ui.MyAnimation;
import com.wt.ui.MyAnimationKey;
import com.wt.ui.MyLoadTextures;

public class GameDraw
  {
    /**
     * Scroll state that add_MoveImage owns and carries between calls: how many texture pixels have
     * been cut from the left of the clip. It only grows, by startXIndex each time the strip has
     * reached move, until the visible width drops to zero and it is set back to 0.
     */
    public static int LeftX;
    /**
     * Width trim for add_MoveImage, always zero or negative, added to w to get the drawn clip
     * width. It is recomputed on every call from LeftX and from how far the strip passes imgW.
     */
    public static int RightX;
    /**
     * Scales the clip values that add_ImageTotal stores, and nothing else; at 1 the stored clip
     * rectangle equals the one passed in. Anchoring and the y flip there still use the unscaled
     * clipW and clipH.
     */
    public static final float zoomX = 1;
    public static final float zoomY = 1;
    /**
     * Holds the last Sprite loaded by the main draw_myImage; each call replaces it before changing
     * any of its settings.
     */
    private static Sprite sprite;

    /**
     * Builds a hit box from hitInfo, which holds 8 shorts per frame index: the player values sit
     * at offsets 0 to 3 and the npc values at 4 to 7. The result is x, y, width and height, where
     * width is |v0 - v2| and height is |v1 - v3|. Example with values 10, 40, 30, 5: getright
     * gives 10, 5, 20, 35; otherwise x becomes -(10 + 20) = -30, which is that box mirrored about
     * x = 0.
     */
    public  static final int[] hitArea(short[] hitInfo , int curIndex , boolean isnpc , boolean getright)
    {
        int[] range = new int[4];
        int iStart = isnpc?4:0;
        range[0] = hitInfo[iStart + curIndex * 8];
        // For a left-facing box the width is added first, so that after the negation below x is
        // the far edge: 10 becomes 30, then -30.
        range[0] += getright?0:Math.abs(hitInfo[iStart + curIndex * 8] - hitInfo[iStart + curIndex * 8 + 2]);
//        range[1] ==> y
        range[1] = hitInfo[iStart + curIndex * 8 + 3];
//        range[2] ==> width
        range[2] = hitInfo[iStart + curIndex * 8] - hitInfo[iStart + curIndex * 8 + 2];
        range[2] = Math.abs(range[2]);
//        range[3] ==> height
        range[3] = hitInfo[iStart + curIndex * 8 + 1] - hitInfo[iStart + curIndex * 8 + 3];
        range[3] = Math.abs(range[3]);
        range[0] = getright?range[0]:(-range[0]);
        return range;

    }

    /**
     * Queues one image command per part of frame curIndex, each through add_ImageRota with trans 0
     * and the same rota. A part's offsets are added to x and y, or subtracted from x when flipx is
     * set. Its turn code then picks the anchor and which of its packed sizes is taken off the
     * position. Any exception is printed and ends the frame, for example a frame index past the
     * end of dataArr or a row whose length is not a multiple of 4; parts queued before it stay
     * queued.
     */
    public static final void renderAnimPic2(int imgIndex, int curIndex, int x, int y, 
            short[][] dataArr, boolean flipx,int drawLevel,float rota)
    {
		try {
			int index = 0;
			// Frame rows begin at dataArr[2]. dataArr[0] holds 4 shorts per image part, its source
			// rectangle x, y, width and height (read into widthPic, heightPic, x0point and y0point).
			// Each frame row holds groups of 4: part index, turn code, x offset and y offset.
			final short [] curframe = dataArr [curIndex + 2];// 1、取出当前帧信息
			// An empty frame row queues nothing.
			while(index < curframe.length){
				final int startIndex = curframe[index] ;
				int ypic = curframe[index + 1];// 图片转向
				final short widthPic = dataArr[0][(startIndex<< 2) + 0];// 2、取出要显示图片的信息
				final short heightPic = dataArr[0][(startIndex << 2) + 1];
				final short x0point = dataArr[0][(startIndex << 2) + 2];
				final short y0point = dataArr[0][(startIndex << 2) + 3];
				int xpos;
				int ypos;
				// Only mapped code 7 keeps this start value of 6, because it sets no anchor of its
				// own. Mapped codes 1 to 7 end as anchors 2, 1, 3, 5, 7, 4 and 6, the same table
				// the other two index-based overloads produce with their own start values.
				byte anchor = (byte) 6 ;// 3、对显示图片所显示的位置、转向进行修正
				// Renumbers the stored turn code, for example stored 4 becomes 6; codes outside 1
				// to 7, such as 0, pass through unchanged.
				switch ( ypic )// 转向编号映射
				{
				case 1: ypic = 2; break;
				case 2: ypic = 1; break;
				case 3: ypic = 3; break;
				case 4: ypic = 6; break;
				case 5: ypic = 4; break;
				case 6: ypic = 7; break;
				case 7: ypic = 5; break;
				}
				if ( flipx )// 如果角色是向左
				{
					xpos = x - curframe[ index + 2 ];
					ypos = y + curframe[ index + 3 ];
					// XOR with 2 pairs 0 with 2, 1 with 3, 4 with 6 and 5 with 7, so a mirrored
					// part takes its partner case below. Example: stored 1 maps to 2, flips to 0
					// and falls to the default, giving anchor 0 with nothing subtracted.
					ypic = ( ypic ^ 0x2 );// 转向也取对称
				}
				else // 角色是向右
				{
					xpos = x + curframe[ index + 2 ];
					ypos = y + curframe[ index + 3 ];
				}
				// x0point and y0point are the third and fourth packed values, passed on as clipW
				// and clipH, so these cases subtract a part's width or height from its position.
				// Codes 5 to 7 subtract them swapped, y0point from x and x0point from y. Example:
				// code 3 at (100, 50) with sizes 16 and 24 reaches add_ImageRota as (84, 26) with
				// anchor 3.
				switch( ypic )//在考虑到x0point，y0point后，取得绘制图片的绘制坐标以及绘制方向
				{
				case 1:
					ypos -= y0point;
					anchor = 2;
					break;
				case 2:
					xpos -= x0point;
					anchor = 1;
					break;
				case 3:
					xpos -= x0point;
					ypos -= y0point;
					anchor = 3;
					break;
				case 4:
					anchor = 5;
					break;
				case 5:
					ypos -= x0point;
					anchor = 7;
					break;
				case 6:
					xpos -= y0point;
					anchor = 4;
					break;
				case 7:
					xpos -= y0point;
					ypos -= x0point;
					break;
				// Reached for code 0 and any code outside 1 to 7, and the code itself becomes the
				// anchor. Anchor 0 matches no case in add_ImageTotal, so the part is placed by its
				// top-left corner.
				default:
					anchor = (byte) ypic;
					break;
				}
				// The four packed values become the clip rectangle, so each part's source region
				// comes from dataArr[0] within image imgIndex.
				add_ImageRota(imgIndex, xpos, ypos, widthPic, heightPic,
						x0point, y0point, 0,  anchor, drawLevel,rota);
				// Each part takes 4 shorts; the loop stops once index reaches the row length.
				index = index + 4;
			}
		} catch (Exception e) {
			out("renderAnimPic2 curIndex:"+curIndex+"   imgIndex:"+imgIndex);
			e.printStackTrace();
		}

    }
    /**
     * Draws the same frame through MyAnimation.drawXML instead. dataArr is not read; scale comes
     * from zoomX and zoomY, alpha is 255 and color is -1.
     */
    public static final void renderAnimPic2(MyAnimation  ani, int curIndex, int x, int y, 
            short[][] dataArr, boolean flipx,int drawLevel,float rota)
    {
    	ani.drawXML(curIndex, x, y, flipx, drawLevel, rota, zoomX, zoomY, 255, -1);
    }
    /**
     * Decodes the frame the same way as the first overload, but queues every part through
     * add_ImageRotaScaleAlpha, so each command carries the given scale and alpha. Here only mapped
     * code 1 keeps the start anchor 2.
     */
    public static final void renderAnimPic2(int imgIndex, int curIndex, int x, int y, 
            short[][] dataArr, boolean flipx,int drawLevel,float rota,float scalex,float scaley,int alpha)
    {
		try {
			int index = 0;
			final short [] curframe = dataArr [curIndex + 2];// 1、取出当前帧信息
			while(index < curframe.length){
				final int startIndex = curframe[index] ;
				int ypic = curframe[index + 1];// 图片转向
				final short widthPic = dataArr[0][(startIndex<< 2) + 0];// 2、取出要显示图片的信息
				final short heightPic = dataArr[0][(startIndex << 2) + 1];
				final short x0point = dataArr[0][(startIndex << 2) + 2];
				final short y0point = dataArr[0][(startIndex << 2) + 3];
				int xpos;
				int ypos;
				byte anchor = (byte) 2 ;// 3、对显示图片所显示的位置、转向进行修正
				switch ( ypic )// 转向编号映射
				{
				case 1: ypic = 2; break;
				case 2: ypic = 1; break;
				case 3: ypic = 3; break;
				case 4: ypic = 6; break;
				case 5: ypic = 4; break;
				case 6: ypic = 7; break;
				case 7: ypic = 5; break;
				}
				if ( flipx )// 如果角色是向左
				{
					xpos = x - curframe[ index + 2 ];
					ypos = y + curframe[ index + 3 ];
					ypic = ( ypic ^ 0x2 );// 转向也取对称
				}
				else // 角色是向右
				{
					xpos = x + curframe[ index + 2 ];
					ypos = y + curframe[ index + 3 ];
				}
				switch( ypic )//在考虑到x0point，y0point后，取得绘制图片的绘制坐标以及绘制方向
				{
				case 1:
					ypos -= y0point;
					break;
				case 2:
					xpos -= x0point;
					anchor = 1;
					break;
				case 3:
					xpos -= x0point;
					ypos -= y0point;
					anchor = 3;
					break;
				case 4:
					anchor = 5;
					break;
				case 5:
					ypos -= x0point;
					anchor = 7;
					break;
				case 6:
					xpos -= y0point;
					anchor = 4;
					break;
				case 7:
					xpos -= y0point;
					ypos -= x0point;
					anchor = 6;
					break;
				default:
					anchor = (byte) ypic;
					break;
				}
				add_ImageRotaScaleAlpha(imgIndex, xpos, ypos, widthPic, heightPic,
						x0point, y0point, 0,  anchor, drawLevel,rota, scalex, scaley, alpha);
				index = index + 4;
			}
		} catch (Exception e) {
			out("renderAnimPic2 curIndex:"+curIndex+"   imgIndex:"+imgIndex);
			e.printStackTrace();
		}
    }
    /**
     * Hands scale and alpha to drawXML with color -1; dataArr is not read.
     */
    public static final void renderAnimPic2(MyAnimation  ani, int curIndex, int x, int y, 
            short[][] dataArr, boolean flipx,int drawLevel,float rota,float scalex,float scaley,int alpha)
    {
    	ani.drawXML(curIndex, x, y, flipx, drawLevel, rota, scalex, scaley, alpha, -1);
    }
    /**
     * Decodes the frame the same way again, queuing through add_ImageRotaScaleAlphaColor so each
     * part also carries color. Here only mapped code 4 keeps the start anchor 5.
     */
    public static final void renderAnimPic2(int imgIndex, int curIndex, int x, int y, 
            short[][] dataArr, boolean flipx,int drawLevel,float rota,float scalex,float scaley,int alpha,int color)
    {
		try {
			int index = 0;
			final short [] curframe = dataArr [curIndex + 2];// 1、取出当前帧信息
			while(index < curframe.length){
				final int startIndex = curframe[index] ;
				int ypic = curframe[index + 1];// 图片转向
				final short widthPic = dataArr[0][(startIndex<< 2) + 0];// 2、取出要显示图片的信息
				final short heightPic = dataArr[0][(startIndex << 2) + 1];
				final short x0point = dataArr[0][(startIndex << 2) + 2];
				final short y0point = dataArr[0][(startIndex << 2) + 3];
				int xpos;
				int ypos;
				byte anchor = (byte) 5 ;// 3、对显示图片所显示的位置、转向进行修正
				switch ( ypic )// 转向编号映射
				{
				case 1: ypic = 2; break;
				case 2: ypic = 1; break;
				case 3: ypic = 3; break;
				case 4: ypic = 6; break;
				case 5: ypic = 4; break;
				case 6: ypic = 7; break;
				case 7: ypic = 5; break;
				}
				if ( flipx )// 如果角色是向左
				{
					xpos = x - curframe[ index + 2 ];
					ypos = y + curframe[ index + 3 ];
					ypic = ( ypic ^ 0x2 );// 转向也取对称
				}
				else // 角色是向右
				{
					xpos = x + curframe[ index + 2 ];
					ypos = y + curframe[ index + 3 ];
				}
				switch( ypic )//在考虑到x0point，y0point后，取得绘制图片的绘制坐标以及绘制方向
				{
				case 1:
					ypos -= y0point;
					anchor = 2;
					break;
				case 2:
					xpos -= x0point;
					anchor = 1;
					break;
				case 3:
					xpos -= x0point;
					ypos -= y0point;
					anchor = 3;
					break;
				case 4:
					break;
				case 5:
					ypos -= x0point;
					anchor = 7;
					break;
				case 6:
					xpos -= y0point;
					anchor = 4;
					break;
				case 7:
					xpos -= y0point;
					ypos -= x0point;
					anchor = 6;
					break;
				default:
					anchor = (byte) ypic;
					break;
				}
				add_ImageRotaScaleAlphaColor(imgIndex, xpos, ypos, widthPic, heightPic,
						x0point, y0point, 0,  anchor, drawLevel,rota, scalex, scaley, alpha,color);
				index = index + 4;
			}
		} catch (Exception e) {
			out("renderAnimPic2 curIndex:"+curIndex+"   imgIndex:"+imgIndex);
			e.printStackTrace();
		}
    }
    /**
     * Passes scale, alpha and color straight to drawXML; dataArr is not read.
     */
    public static final void renderAnimPic2(MyAnimation  ani, int curIndex, int x, int y, 
            short[][] dataArr, boolean flipx,int drawLevel,float rota,float scalex,float scaley,int alpha, int color)
    {
    	ani.drawXML(curIndex, x, y, flipx, drawLevel, rota, scalex, scaley, alpha, color);
    }
    /**
     * Ends every queued command: it logs the slot just written in Tools.drawObj at max_obj and
     * then moves curIndex on. When curIndex reaches MAX - 1, both counters go back to 0, so later
     * commands overwrite the earliest slots and slot MAX - 1 is never written. Example with MAX
     * 100: after slot 98 is written, curIndex becomes 99, which meets 99, and both reset. Callers
     * must fill every field before calling this.
     */
    public static void setIndex() {
        Tools.drawObj[ Tools.max_obj++ ] = Tools.curIndex;
        if( ++Tools.curIndex >= Tools.MAX - 1 ) {
            Tools.curIndex = 0;
            Tools.max_obj = 0; 
        }
    }

    /**
     * Queues a text command, type -4, at the y given, without the flip used for images. lineSpac
     * goes into both scaleX and scaleY, and alpha is set to 255. Fields not written here, such as
     * rw, rota or the clip values, keep whatever an earlier command left in the slot.
     */
    public static void add_String( String str, int x, int y, int anchor, int color, int drawLevel ,float lineSpac)
    {
        Tools.str[ Tools.curIndex ] = str;
        Tools.type[ Tools.curIndex ] = (byte)-4;
        Tools.x[ Tools.curIndex ] =  x;
        Tools.y[ Tools.curIndex ] = y;
        Tools.anchor[ Tools.curIndex ] = anchor;
        Tools.color[ Tools.curIndex ] = color;
        Tools.drawLevel[ Tools.curIndex ] = drawLevel;
        Tools.scaleX[Tools.curIndex] = lineSpac;
        Tools.scaleY[Tools.curIndex] = lineSpac;
        Tools.alpha[Tools.curIndex] = 255;
        setIndex();
    }
    
    /**
     * Text command like add_String, but rw is fixed at 25 and no scale or alpha is written, so
     * those keep the slot's earlier values.
     */
    public static void add_String2( String str, int x, int y, int anchor, int color, int drawLevel )
    {
        Tools.str[ Tools.curIndex ] = str;
        Tools.type[ Tools.curIndex ] = (byte)-4;
        Tools.x[ Tools.curIndex ] = x;
        Tools.y[ Tools.curIndex ] = y;
        Tools.anchor[ Tools.curIndex ] = anchor;
        Tools.color[ Tools.curIndex ] = color;
        Tools.drawLevel[ Tools.curIndex ] = drawLevel;
        Tools.rw[Tools.curIndex] = 25;
        setIndex();
    }

    /**
     * Text command with a clip rectangle; linespac goes into rw, the field add_String2 fills with
     * 25.
     */
    public static void add_ClipString( String str, int x, int y, int clipX, int clipY,
            int clipW, int clipH, int anchor, int color, int drawLevel, int linespac )
    {
        Tools.str[ Tools.curIndex ] = str;
        Tools.type[ Tools.curIndex ] = (byte)-4;
        Tools.x[ Tools.curIndex ] = x;
        Tools.y[ Tools.curIndex ] = y;
        Tools.anchor[ Tools.curIndex ] = anchor;
        Tools.color[ Tools.curIndex ] = color;
        Tools.drawLevel[ Tools.curIndex ] = drawLevel;
        Tools.clipX[ Tools.curIndex ] = clipX;
        Tools.clipY[ Tools.curIndex ] = clipY;
        Tools.clipW[ Tools.curIndex ] = clipW;
        Tools.clipH[ Tools.curIndex ] = clipH;
        Tools.rw[Tools.curIndex] = linespac;
        setIndex();
    }
    
    /**
     * Same as add_ClipString with rw fixed at 25, except that the type code is the caller's kind
     * instead of -4.
     */
    public static void add_ClipString2( byte kind, String str, int x, int y, int clipX, int clipY,
    		int clipW, int clipH, int anchor, int color, int drawLevel )
    {
    	Tools.str[ Tools.curIndex ] = str;
        Tools.type[ Tools.curIndex ] = kind;
        Tools.x[ Tools.curIndex ] = x;
        Tools.y[ Tools.curIndex ] = y;
        Tools.anchor[ Tools.curIndex ] = anchor;
        Tools.color[ Tools.curIndex ] = color;
        Tools.drawLevel[ Tools.curIndex ] = drawLevel;
        Tools.clipX[ Tools.curIndex ] = clipX;
        Tools.clipY[ Tools.curIndex ] = clipY;
        Tools.clipW[ Tools.curIndex ] = clipW;
        Tools.clipH[ Tools.curIndex ] = clipH;
        Tools.rw[Tools.curIndex] = 25;
        setIndex();
    }
    
    /**
     * Queues a rectangle, type -1, with position and size stored as given: no anchor shift and no
     * y flip here. The anchor is only stored for whatever reads the command.
     */
    public static void add_Rect( int x, int y, int w, int h, boolean isFill, int anchor, int color, int drawLevel )
    {
        Tools.type[ Tools.curIndex ] = (byte)-1;
        Tools.x[ Tools.curIndex ] = x;
        Tools.y[ Tools.curIndex ] = y;
        Tools.w[ Tools.curIndex ] = w;
        Tools.h[ Tools.curIndex ] = h;
        Tools.anchor[ Tools.curIndex ] = anchor;
        Tools.color[ Tools.curIndex ] = color;
        Tools.isFill[ Tools.curIndex ] = isFill;
        Tools.drawLevel[ Tools.curIndex ] = drawLevel;
        setIndex();
    }
    
    /**
     * Circle command, type -2; the radius goes into the width array w.
     */
    public static void add_Circle( int x, int y, int r, boolean isFill, int color, int drawLevel ) {
        Tools.type[ Tools.curIndex ] = (byte)-2;
        Tools.x[ Tools.curIndex ] = x;
        Tools.y[ Tools.curIndex ] = y;
        Tools.w[ Tools.curIndex ] = r;
        Tools.color[ Tools.curIndex ] = color;
        Tools.isFill[ Tools.curIndex ] =isFill;
        Tools.drawLevel[ Tools.curIndex ] = drawLevel;
        setIndex();
    }
    
    /**
     * Line command, type -3; width and height go into w and h as given.
     */
    public static void add_Line( int x, int y, int width, int height, int color, int drawLevel ) {
        Tools.type[ Tools.curIndex ] = (byte)-3;
        Tools.x[ Tools.curIndex ] = x;
        Tools.y[ Tools.curIndex ] = y;
        Tools.w[ Tools.curIndex ] = width;
        Tools.h[ Tools.curIndex ] = height;
        Tools.color[ Tools.curIndex ] = color;
        Tools.drawLevel[ Tools.curIndex ] = drawLevel;
        setIndex();
    }

    /**
     * Queues a whole image, type -5, only when Tools.isDraw accepts the position and the full
     * image size; otherwise nothing is queued and curIndex does not move. Unlike add_ImageTotal it
     * neither shifts by anchor nor flips y. The short casts wrap values past 32767, so x 40000 is
     * stored as -25536.
     */
    public static void add_Image( int index, int x, int y,
            int anchor, int trans, int drawLevel )
    {
        if( Tools.isDraw( x, y, Tools.getImage( index ).getWidth(), Tools.getImage( index ).getHeight(), anchor ) ) {
            Tools.imgIndex[ Tools.curIndex ] = (short)index;
            Tools.x[ Tools.curIndex ] = (short)x;
            Tools.y[ Tools.curIndex ] = (short)y;
            Tools.clipX[ Tools.curIndex ] = 0;
            Tools.clipY[ Tools.curIndex ] = 0;
            Tools.clipW[ Tools.curIndex ] = (short)Tools.getImage( index ).getWidth();
            Tools.clipH[ Tools.curIndex ] = (short)Tools.getImage( index ).getHeight();
            Tools.anchor[ Tools.curIndex ] = anchor;
            Tools.trans[ Tools.curIndex ] = trans;
            Tools.drawLevel[ Tools.curIndex ] = (short)drawLevel;
            Tools.type[ Tools.curIndex ] = (byte)-5;
            setIndex();
        }
    }

    /**
     * Queues a clipped image, type -8, checked by isDraw against the full image size rather than
     * the clip size. The target size w, h and the values rw, rh are stored with the clip
     * rectangle, with no anchor shift and no y flip.
     */
    public static void add_ClipImage( int index, int x, int y,
            int w, int h, int rw, int rh, int clipX, int clipY,
            int clipW, int clipH, int anchor, byte trans, int drawLevel )
    {
        if( Tools.isDraw( x, y, Tools.getImage( index ).getWidth(), Tools.getImage( index ).getHeight(), anchor ) ) {
            Tools.type[ Tools.curIndex ] = (byte)-8;
            Tools.imgIndex[ Tools.curIndex ] = index;
            Tools.x[ Tools.curIndex ] = x;
            Tools.y[ Tools.curIndex ] = y;
            Tools.w[ Tools.curIndex ] = w;
            Tools.h[ Tools.curIndex ] = h;
            Tools.rw[ Tools.curIndex ] = rw;
            Tools.rh[ Tools.curIndex ] = rh;
            Tools.clipX[ Tools.curIndex ] = clipX;
            Tools.clipY[ Tools.curIndex ] = clipY;
            Tools.clipW[ Tools.curIndex ] = clipW;
            Tools.clipH[ Tools.curIndex ] = clipH;
            Tools.anchor[ Tools.curIndex ] = anchor;
            Tools.trans[ Tools.curIndex ] = trans;
            Tools.drawLevel[ Tools.curIndex ] = (short)drawLevel;
            setIndex();
        }
    }

    /**
     * The add_ImageRota, add_ImageScale, add_ImageRotaScale, add_Image and add_ImageColor
     * overloads below all end in add_ImageTotal with alpha 255. Array forms read elements 0 to 3
     * as clip x, y, width and height, so a shorter array throws ArrayIndexOutOfBoundsException.
     * Any rotation not given is 0, any scale 1 and any color -1.
     */
    public static void add_ImageRota( int index, int x, int y, int clipX, int clipY, int clipW, int clipH,int anchor, int trans, int drawLevel,float rot ) {
        add_ImageTotal( index, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel , rot, 1f,  1f,-1);
    }
    public static void add_ImageRota(  int index, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int drawLevel,float rot,int col) {
        add_ImageTotal( index, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel , rot,  1f,  1f,col);
    }
    public static void add_ImageRota(  int index, int x, int y, int[] data, int anchor, int trans, int drawLevel,float rot) {
        add_ImageTotal( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , rot, 1f,  1f,-1);
    }
    public static void add_ImageRota(  int index, int x, int y, short[] data, int anchor, int trans, int drawLevel,float rot) {
        add_ImageTotal( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , rot,  1f,  1f,-1);
    }
    /**
     * Byte elements are signed, so this form cannot carry clip values above 127.
     */
    public static void add_ImageRota(  int index, int x, int y, byte[] data, int anchor, int trans, int drawLevel,float rot) {
        add_ImageTotal( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , rot,  1f,  1f,-1);
    }
    
    public static void add_ImageScale( int index, int x, int y, int clipX, int clipY, int clipW, int clipH,int anchor, int trans, int drawLevel,float scaleX,float scaleY ) {
        add_ImageTotal( index, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel , 0, scaleX,  scaleY,-1);
    }
    public static void add_ImageScale(  int index, int x, int y, int[] data, int anchor, int trans, int drawLevel,float scaleX,float scaleY) {
        add_ImageTotal( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , 0, scaleX,  scaleY,-1);
    }
    public static void add_ImageScale(  int index, int x, int y, byte[] data, int anchor, int trans, int drawLevel,float scaleX,float scaleY) {
        add_ImageTotal( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , 0, scaleX,  scaleY,-1);
    }
    public static void add_ImageScale(  int index, int x, int y, short[] data, int anchor, int trans, int drawLevel,float scaleX,float scaleY) {
        add_ImageTotal( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , 0, scaleX,  scaleY,-1);
    }
    
    public static void add_ImageRotaScale( int index, int x, int y, int clipX, int clipY, int clipW, int clipH,int anchor, int trans, int drawLevel,float rot,float scaleX,float scaleY ) {
        add_ImageTotal( index, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel , rot, scaleX,  scaleY,-1);
    }
    public static void add_ImageRotaScale(   int index, int x, int y, int[] data, int anchor, int trans, int drawLevel,float rot,float scaleX,float scaleY) {
        add_ImageTotal( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , rot, scaleX,  scaleY,-1);
    }
    public static void add_ImageRotaScale(   int index, int x, int y, short[] data, int anchor, int trans, int drawLevel,float rot,float scaleX,float scaleY) {
        add_ImageTotal( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , rot, scaleX,  scaleY,-1);
    }
    public static void add_ImageRotaScale(   int index, int x, int y, byte[] data, int anchor, int trans, int drawLevel,float rot,float scaleX,float scaleY) {
        add_ImageTotal( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , rot, scaleX,  scaleY,-1);
    }
    
    /**
     * The Alpha variants go to add_ImageTotal2, which stores the caller's alpha and leaves zoomX
     * and zoomY out of the clip.
     */
    public static void add_ImageRotaScaleAlpha( int index, int x, int y, int clipX, int clipY, int clipW, int clipH,int anchor, int trans, int drawLevel,float rot,float scaleX,float scaleY,int alpha) {
        add_ImageTotal2( index, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel , rot, scaleX,  scaleY,-1,alpha);
    }
    public static void add_ImageRotaScaleAlpha(   int index, int x, int y, int[] data, int anchor, int trans, int drawLevel,float rot,float scaleX,float scaleY,int alpha) {
        add_ImageTotal2( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , rot, scaleX,  scaleY,-1,alpha);
    }
    
    /**
     * col comes before alpha in this call because add_ImageTotal2 takes color and then alpha.
     */
    public static void add_ImageRotaScaleAlphaColor( int index, int x, int y, int clipX, int clipY, int clipW, int clipH,int anchor, int trans, int drawLevel,float rot,float scaleX,float scaleY,int alpha,int col) {
        add_ImageTotal2( index, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel , rot, scaleX,  scaleY,col,alpha);
    }
    public static void add_ImageRotaScaleAlphaColor(   int index, int x, int y, int[] data, int anchor, int trans, int drawLevel,float rot,float scaleX,float scaleY,int alpha,int col) {
        add_ImageTotal2( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , rot, scaleX,  scaleY,col,alpha);
    }
    
    public static void add_Image( int index, int x, int y,int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int drawLevel ) {
    	add_ImageTotal( index, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel , 0,  1f,  1f,-1);
    }

    public static void add_Image( int index, int x, int y, byte[] data, int anchor, int trans, int drawLevel ) {
    	add_ImageTotal( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , 0,  1f,  1f,-1);
    }

    public static void add_Image( int index, int x, int y, short[] data, int anchor, int trans, int drawLevel ) {
    	add_ImageTotal( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , 0,  1f,  1f,-1);
    }

    public static void add_Image( int index, int x, int y, int[] data, int anchor, int trans, int drawLevel ) {
    	add_ImageTotal( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , 0,  1f,  1f,-1);
    }
    
    public static void add_ImageColor( int index, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int drawLevel ,int col) {
        add_ImageTotal( index, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel , 0,  1f,  1f,col);
    }
    public static void add_ImageColor( int index, int x, int y, byte[] data, int anchor, int trans, int drawLevel ,int col) {
        add_ImageTotal( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , 0,  1f,  1f,col);
    }
    public static void add_ImageColor( int index, int x, int y, short[] data, int anchor, int trans, int drawLevel ,int col) {
        add_ImageTotal( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , 0,  1f,  1f,col);
    }
    public static void add_ImageColor( int index, int x, int y, int[] data, int anchor, int trans, int drawLevel ,int col) {
        add_ImageTotal( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , 0,  1f,  1f,col);
    }
    
    public static void add_ImageAlpha( int index, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int drawLevel,int alpha ) {
        add_ImageTotal2( index, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel , 0,  1f,  1f,-1,alpha);
    }
    public static void add_ImageAlpha( int index, int x, int y, byte[] data, int anchor, int trans, int drawLevel,int alpha ) {
        add_ImageTotal2( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , 0,  1f,  1f,-1,alpha);
    }
    public static void add_ImageAlpha( int index, int x, int y, short[] data, int anchor, int trans, int drawLevel,int alpha ) {
        add_ImageTotal2( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , 0,  1f,  1f,-1,alpha);
    }
    public static void add_ImageAlpha( int index, int x, int y, int[] data, int anchor, int trans, int drawLevel,int alpha ) {
        add_ImageTotal2( index, x, y, data[0], data[1], data[2], data[3], anchor, trans, drawLevel , 0,  1f,  1f,-1,alpha);
    }
    
    /**
     * Queues an image command, type -5, only when Tools.isDraw accepts the caller's x, y, clip
     * size and anchor, checked before any anchor shift. The switch below turns the anchor point
     * into a top-left corner in y-down space; anchor 0 and codes above 8 leave x and y as given.
     * Example: anchor 2 at (100, 100) with a 40 by 20 clip moves to (80, 90), and the flip then
     * sets y to SCREEN_HEIGHT - 110.
     */
    public static void add_ImageTotal( int index, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int drawLevel,float rot,float scaleX,float scaleY,int color) {
        if( Tools.isDraw( x, y, clipW, clipH, anchor ) ) {
            Tools.imgIndex[ Tools.curIndex ] = index;
            Tools.x[ Tools.curIndex ] = x;
            Tools.y[ Tools.curIndex ] = y;
            Tools.clipX[ Tools.curIndex ] = (int) (clipX*zoomX);
            Tools.clipY[ Tools.curIndex ] = (int) (clipY*zoomX);
            Tools.clipW[ Tools.curIndex ] = (int) (clipW*zoomX);
            Tools.clipH[ Tools.curIndex ] = (int) (clipH*zoomY);
            Tools.anchor[ Tools.curIndex ] = anchor;
            Tools.trans[ Tools.curIndex ] = trans;
            Tools.drawLevel[ Tools.curIndex ] = drawLevel;
            Tools.type[ Tools.curIndex ] = (byte)-5;
            Tools.rota[ Tools.curIndex ] = rot;
            Tools.scaleX[Tools.curIndex] = scaleX;
            Tools.scaleY[Tools.curIndex] = scaleY;
            Tools.color[ Tools.curIndex ] = color;
            Tools.alpha[Tools.curIndex] = 255;
            switch( anchor ) {
            case 0x1:
                Tools.y[ Tools.curIndex ] -= clipH;
                break;
            case 0x2:
                // Integer halves round toward zero, so a 41-wide clip moves left by 20.
                Tools.x[ Tools.curIndex ] -= clipW / 2;
                Tools.y[ Tools.curIndex ] -= clipH / 2;
                break;
            case 0x3:
                Tools.x[ Tools.curIndex ] -= clipW / 2;
                Tools.y[ Tools.curIndex ] -= clipH;
                break;
            case 0x4:
                Tools.x[ Tools.curIndex ] -= clipW / 2;
                break;
            case 0x5:
                Tools.x[ Tools.curIndex ] -= clipW;
                break;
            case 0x6:
                Tools.x[ Tools.curIndex ] -= clipW;
                Tools.y[ Tools.curIndex ] -= clipH;
                break;
            case 0x7:
                Tools.y[ Tools.curIndex ] -= clipH / 2;
                break;
            case 0x8:
                Tools.x[ Tools.curIndex ] -= clipW;
                Tools.y[ Tools.curIndex ] -= clipH / 2;
                break;
            }

            // Converts the top-left, y-down position into the bottom-left, y-up position a libGDX
            // batch expects. Example: SCREEN_HEIGHT 480, y 100, clipH 50 gives 480 - 150 = 330.
            // This must run after the anchor switch, because the switch works in y-down space.
            Tools.y[ Tools.curIndex ] = Tools.SCREEN_HEIGHT - (Tools.y[ Tools.curIndex ] + clipH);
            setIndex();
        }
    }
    /**
     * Same as add_ImageTotal, except that alpha comes from the caller and the clip rectangle is
     * stored without the zoom factors.
     */
    public static void add_ImageTotal2( int index, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int drawLevel,float rot,float scaleX,float scaleY,int color,int alpha) {
        if( Tools.isDraw( x, y, clipW, clipH, anchor ) ) {
            Tools.imgIndex[ Tools.curIndex ] = index;
            Tools.x[ Tools.curIndex ] = x;
            Tools.y[ Tools.curIndex ] = y;
            Tools.clipX[ Tools.curIndex ] = clipX;
            Tools.clipY[ Tools.curIndex ] = clipY;
            Tools.clipW[ Tools.curIndex ] = clipW;
            Tools.clipH[ Tools.curIndex ] = clipH;
            Tools.anchor[ Tools.curIndex ] = anchor;
            Tools.trans[ Tools.curIndex ] = trans;
            Tools.drawLevel[ Tools.curIndex ] = drawLevel;
            Tools.type[ Tools.curIndex ] = (byte)-5;
            Tools.rota[ Tools.curIndex ] = rot;
            Tools.scaleX[Tools.curIndex] = scaleX;
            Tools.scaleY[Tools.curIndex] = scaleY;
            Tools.color[ Tools.curIndex ] = color;
            Tools.alpha[Tools.curIndex] = alpha;
            switch( anchor ) {
            case 0x1:
                Tools.y[ Tools.curIndex ] -= clipH;
                break;
            case 0x2:
                Tools.x[ Tools.curIndex ] -= clipW / 2;
                Tools.y[ Tools.curIndex ] -= clipH / 2;
                break;
            case 0x3:
                Tools.x[ Tools.curIndex ] -= clipW / 2;
                Tools.y[ Tools.curIndex ] -= clipH;
                break;
            case 0x4:
                Tools.x[ Tools.curIndex ] -= clipW / 2;
                break;
            case 0x5:
                Tools.x[ Tools.curIndex ] -= clipW;
                break;
            case 0x6:
                Tools.x[ Tools.curIndex ] -= clipW;
                Tools.y[ Tools.curIndex ] -= clipH;
                break;
            case 0x7:
                Tools.y[ Tools.curIndex ] -= clipH / 2;
                break;
            case 0x8:
                Tools.x[ Tools.curIndex ] -= clipW;
                Tools.y[ Tools.curIndex ] -= clipH / 2;
                break;
            }

            Tools.y[ Tools.curIndex ] = Tools.SCREEN_HEIGHT - (Tools.y[ Tools.curIndex ] + clipH);
            setIndex();
        }
    }
    
    public static void out(String str){System.out.println(str);}
    public static void out(int str){System.out.println(str);}
    
    /**
     * Loads a new BitmapFont on every call and disposes it after drawing, and it draws a fixed string at
     * 240, 400. The font files must exist under data/.
     */
    public void String(String str, int x, int y, int w, int h,
            int interval, float anchor,SpriteBatch g2d ) {
    	// The method begins and ends g2d itself, so it must be called while that batch is not
    	// drawing; a libGDX SpriteBatch throws IllegalStateException on a second begin.
    	g2d.begin();
		FileHandle fileHandle1 = Gdx.files.internal("data/hanzi.fnt");
		FileHandle fileHandle2 = Gdx.files.internal("data/hanzi.png");
		BitmapFont hanzi = new BitmapFont( fileHandle1 , fileHandle2 , false );
	
		hanzi.setColor(255f);
		str = "的的";
        hanzi.draw( g2d , str ,  240, 400);
    	
    	g2d.end();
    	hanzi.dispose();
    }
    
    /**
     * The int casts truncate float positions, so 12.9 becomes 12. The call then reaches
     * add_myImage2 with no clip, scale 1, no rotation and alpha 255.
     */
    public static void add_myImage( final int textureID, float x, float y,int anchor, int z) {
    	add_myImage( textureID, (int)x, (int)y, 1f, 1f, 0f, anchor, 0, z);
    }
    public static void add_myImage( final int textureID, int x, int y, float scaleX, float scaleY,float rota,int anchor, int trans, int z) {
    	add_myImage( textureID,x,y,0,0,0,0,scaleX,scaleY,rota,anchor,trans,z,255);
    }
    public static void add_myImage( final int textureID, int x, int y,int anchor, int z) {
    	add_myImage( textureID,x,y,0,0,0,0,1f,1f,0f,anchor,0,z,255);    }
    public static void add_myImage( final int textureID, int x, int y, float scaleX, float scaleY,float rota,int anchor, int trans, int z,int alpha) {
    	add_myImage( textureID,x,y,0,0,0,0,scaleX,scaleY,rota,anchor,trans,z,alpha);
    }
    /**
     * Every add_myImage overload ends in add_myImage2, where a clip of 0, 0, 0, 0 stands for the
     * whole texture.
     */
    public static void add_myImage( final int textureID, int x, int y, int clipX, int clipY,int clipW, int clipH, float scaleX, float scaleY,float rota,int anchor,int trans, int z,int alpha) {
    	add_myImage2( textureID,  x, y,  clipX, clipY,clipW,  clipH,  scaleX,  scaleY, rota, anchor, trans,  z,alpha);
    }
    public static void add_myImage( final int textureID, int x, int y,int[] clip, float scaleX, float scaleY,float rota,int anchor,int trans, int z,int alpha) {
    	add_myImage2( textureID,  x, y,  clip[0], clip[1],clip[2],  clip[3],  scaleX,  scaleY, rota, anchor, trans,  z,alpha);
    }
    
    public static void add_myImage( final int textureID, int x, int y,int[] clip ,int anchor, int trans, int z) {
    	add_myImage2( textureID,  x, y,  clip[0], clip[1],clip[2],  clip[3],  1f,  1f, 0f, anchor, trans,  z,255);
    }
    
    /**
     * Queues a texture command, type 102, keyed by textureID in Tools.imageID rather than
     * imgIndex. There is no isDraw check, so the command is queued every time, and color is forced
     * to -1.
     */
    public static void add_myImage2( final int textureID, int x, int y, int clipX, int clipY,int clipW, int clipH, float scaleX, float scaleY,float rota,int anchor,int trans, int z,int alpha) {
		Tools.imageID[ Tools.curIndex ] = textureID;
        Tools.trans[ Tools.curIndex ] = trans;
        Tools.anchor[ Tools.curIndex ] = anchor;
        Tools.drawLevel[ Tools.curIndex ] = z;
        Tools.type[ Tools.curIndex ] = (byte)102;
        Tools.scaleX[Tools.curIndex] = scaleX;
        Tools.scaleY[Tools.curIndex] = scaleY;
        Tools.alpha[Tools.curIndex] = alpha;

        Tools.x[ Tools.curIndex ] = x;
        Tools.y[ Tools.curIndex ] = y;
        Tools.rota[ Tools.curIndex ] = rota;
        Tools.clipX[ Tools.curIndex ] = clipX;
        Tools.clipY[ Tools.curIndex ] = clipY;
        Tools.clipW[ Tools.curIndex ] = clipW;
        Tools.clipH[ Tools.curIndex ] = clipH;
        Tools.color[ Tools.curIndex ] = -1;
        // The clip fields were stored above, so a zero clip stays 0 in the command; only the
        // anchor shift and the y flip use the sprite size. A clip with only one side zero is used
        // as it is.
        if(clipW==0&&clipH==0){
        	// no clip given: use the full texture size for anchoring
        	Sprite sprite = MyLoadTextures.loadMyTextures(textureID);
        	clipW = (int) sprite.getWidth();
        	clipH = (int) sprite.getHeight();
        }
        // Example: anchor 8 with a 64 by 32 texture at (200, 100) shifts to (136, 84) before the
        // flip.
        switch( anchor ) {
	        case 0x1:
	            Tools.y[ Tools.curIndex ] -= clipH;
	            break;
	        case 0x2:
	            Tools.x[ Tools.curIndex ] -= clipW / 2;
	            Tools.y[ Tools.curIndex ] -= clipH / 2;
	            break;
	        case 0x3:
	            Tools.x[ Tools.curIndex ] -= clipW / 2;
	            Tools.y[ Tools.curIndex ] -= clipH;
	            break;
	        case 0x4:
	            Tools.x[ Tools.curIndex ] -= clipW / 2;
	            break;
	        case 0x5:
	            Tools.x[ Tools.curIndex ] -= clipW;
	            break;
	        case 0x6:
	            Tools.x[ Tools.curIndex ] -= clipW;
	            Tools.y[ Tools.curIndex ] -= clipH;
	            break;
	        case 0x7:
	            Tools.y[ Tools.curIndex ] -= clipH / 2;
	            break;
	        case 0x8:
	            Tools.x[ Tools.curIndex ] -= clipW;
	            Tools.y[ Tools.curIndex ] -= clipH / 2;
	            break;
        }
        
        Tools.y[ Tools.curIndex ] = Tools.SCREEN_HEIGHT - (Tools.y[ Tools.curIndex ] + clipH);
        setIndex();
    }
    
    /**
     * Draws a horizontally scrolling strip and returns the x the caller passes back on the next
     * call. tempX is x moved left by startXIndex. Once it reaches move, the strip stops there and
     * LeftX grows instead, so the clip start slides right and the visible width shrinks. RightX
     * trims whatever would pass imgW or, while LeftX is positive, takes LeftX off the width.
     */
    public static int add_MoveImage(int move , int imgW,int startXIndex, final int textureID,
    		int x, int y, int clipX, int clipY, int w, int h, int trans, int z,
    		float rota,float scaleX, float scaleY,int alpha){
        int tempX = x - startXIndex;
        
        // Example with move 0, startXIndex 2, x 2, w 200, imgW 480 and LeftX 0: tempX 0 reaches
        // move and LeftX becomes 2. Then 0 - 2 + 200 = 198 is below 480 with LeftX positive, so
        // RightX is -2 and the command clips from clipX + 2, 198 wide, at x 0.
        if(tempX<=move){
        	LeftX+=startXIndex;
        	tempX = move;
        }
        // If the strip would end at or past imgW, RightX is minus the overflow. For example tempX
        // 400, LeftX 0 and w 200 reach 600, so RightX is -120 and 80 pixels are drawn.
        if (tempX - LeftX + w >= imgW) {
            RightX = -(tempX - LeftX + w - imgW);
        } else if (tempX - LeftX + w < imgW && LeftX > 0) {
            RightX = -(LeftX);
        } else if (tempX - LeftX + w < imgW && LeftX <= 0) {
            RightX = 0;
        }
        // Anchor 0 makes tempX and y the top-left corner before the y flip.
        add_ImageRotaScaleAlpha(textureID, tempX, y, clipX + LeftX, clipY, w+RightX, h, 0,
                trans, z, rota, scaleX, scaleY, alpha);
        
        // Once the visible width reaches zero with LeftX above 1, the state resets and the strip
        // restarts at imgW - 5. The zero-width command has already gone to add_ImageRotaScaleAlpha
        // just above. Example: at move with LeftX 200 and w 200, the width is 0, so the next x
        // returned is 475 when imgW is 480.
        if(w+RightX<=0&&LeftX>1){
        	tempX = imgW-5;
        	LeftX = 0;
        	RightX = 0;
        }
        
        return tempX;
    }
    /**
     * The draw_ methods draw at once into FirstActor.batch instead of queuing, so they only draw
     * while that batch has been begun. The short overloads fill in no rotation, scale 1, color -1
     * and alpha 255.
     */
    public static void draw_myImage( final int textureID, float x, float y,int anchor){
    	draw_myImage(textureID,x,y,anchor,0,0f,1f,1f,0,0,0,0,-1,255);
    }
    public static void draw_myImage( final int textureID, float x, float y,int anchor,int flip){
    	draw_myImage(textureID,x,y,anchor,flip,0f,1f,1f,0,0,0,0,-1,255);
    }
    /**
     * The int rotation is widened to float degrees.
     */
    public static void draw_myImage( final int textureID, float x, float y,int anchor,int flip,int rota){
    	draw_myImage(textureID,x,y,anchor,flip,(float)rota,1f,1f,0,0,0,0,-1,255);
    }
    public static void draw_myImage( final int textureID, float x, float y,int anchor,int flip,float scale){
    	draw_myImage(textureID,x,y,anchor,flip,0f,scale,scale,0,0,0,0,-1,255);
    }
    public static void draw_myImage( final int textureID, float x, float y,int anchor,float scale){
    	draw_myImage(textureID,x,y,anchor,0,0f,scale,scale,0,0,0,0,-1,255);
    }
    public static void draw_myClipImage( final int textureID, float x, float y,int clipX, int clipY,int clipW, int clipH,int anchor){
    	draw_myImage(textureID,x,y,anchor,0,0f,1f,1f,clipX,clipY,clipW,clipH,-1,255);
    }
    
    /**
     * Goes through draw_aniImage with no rotation and scale 1; the clip picks the region handed to
     * MyLoadTextures.loadAniTextures.
     */
    public static void draw_myAniImage( final MyAnimationKey playerImage, int x, int y, int clipX, int clipY, int clipW, int clipH,int anchor,int flip){
    	draw_aniImage(playerImage,x,y,anchor,flip,0,1,1,clipX,clipY,clipW,clipH,-1,255);
    }
    /**
     * Rotation and scale are set only when they differ from 0 and 1, so a zero rota leaves
     * whatever rotation the returned Sprite already has. A flip code then replaces them, because
     * setScale and setRotation overwrite earlier values: flip 1 with scale 2 ends at scale -1, 1.
     */
    private static void draw_aniImage( final MyAnimationKey playerImage, float x, float y,int anchor,int flip,int rota,int scaleX,int scaleY, int clipX, int clipY, int clipW, int clipH,int col,int alpha){
		Sprite sprite = MyLoadTextures.loadAniTextures(playerImage,clipX,clipY,clipW,clipH);
        if( rota != 0 ) {
        	sprite.setRotation(rota);
        }
        if( scaleX != 1 || scaleY != 1 ) {
        	sprite.setScale( scaleX, scaleY );
        }
        // Flip 1 mirrors x, 2 mirrors y, 3 turns 180 degrees, 4 and 7 turn 90, 5 and 6 mirror x
        // and turn 270, 8 mirrors x and turns 180, and 9 mirrors x and turns 90. Code 0 and any
        // other code change nothing.
        switch( flip ) {
        case 1:
        	sprite.setScale( -1f, 1f );
            break;
        case 2:
        	sprite.setScale( 1f, -1f );
            break;
        case 3:
        	sprite.setRotation(180);
            break;
        case 4:
        	sprite.setRotation(90);
            break;
        case 5:
        	sprite.setScale(-1,1);
        	sprite.setRotation(270);
            break;
        case 6:
        	sprite.setScale(-1,1);
        	sprite.setRotation(270);
            break;
        case 7:
        	sprite.setRotation(90);
            break;
        case 8:
        	sprite.setScale(-1,1);
        	sprite.setRotation(180);
            break;
        case 9:
        	sprite.setScale(-1,1);
        	sprite.setRotation(90);
            break;
        }
        // Anchoring uses Sprite.getWidth and getHeight, which in libGDX are the unscaled sizes, so
        // scale and rotation do not change the offset. Codes 1 to 8 shift the same way as in the
        // queued commands.
        switch( anchor ) {
        case 0x1:
            y -= sprite.getHeight();
            break;
        case 0x2:
        	x -= sprite.getWidth() / 2;
        	y -= sprite.getHeight() / 2;
            break;
        case 0x3:
        	x -= sprite.getWidth() / 2;
        	y -= sprite.getHeight();
            break;
        case 0x4:
        	x -= sprite.getWidth() / 2;
            break;
        case 0x5:
        	x -= sprite.getWidth();
            break;
        case 0x6:
        	x -= sprite.getWidth();
        	y -= sprite.getHeight();
            break;
        case 0x7:
        	y -= sprite.getHeight() / 2;
            break;
        case 0x8:
        	x -= sprite.getWidth();
        	y -= sprite.getHeight() / 2;
            break;
        }
        // Flips y to bottom-up and truncates it to int: SCREEN_HEIGHT 480, y 100.7 and height 50
        // give (int) 329.3 = 329.
        y = (int)(Tools.SCREEN_HEIGHT - (y + sprite.getHeight()));
        sprite.setPosition( x, y );
        // col is packed ARGB, so 0xFF00FF00 gives red 0, green 1, blue 0 and alpha 1. The value
        // -1, with all bits set, skips tinting.
        if(col!=-1) {
        	sprite.setColor((col>>16&0xff)/255f,(col>>8&0xff)/255f,(col&0xff)/255f,(col>>24&0xff)/255f);
        }
        // A non-255 alpha replaces the whole color with white at that alpha, so a tint from col is
        // lost when both are given. When neither applies, the Sprite's color is not reset here.
        if(alpha!=255) {
        	sprite.setColor(1,1,1,alpha/255f);
        }
        sprite.draw(FirstActor.batch);
    }
    
    /**
     * Same steps as draw_aniImage for a sprite loaded by textureID and held in the static sprite
     * field; rotation and scale here are floats.
     */
    public static void draw_myImage( final int textureID, float x, float y,int anchor,int flip,
    		float rota,float scaleX, float scaleY,int clipX, int clipY, int clipW, int clipH,int col,int alpha){
    	sprite = MyLoadTextures.loadMyTextures(textureID);
        if( rota != 0 ) {
        	sprite.setRotation(rota);
        }
        if( scaleX != 1 || scaleY != 1 ) {
        	sprite.setScale( scaleX, scaleY );
        }
        switch( flip ) {
        case 1:
        	sprite.setScale( -1f, 1f );
            break;
        case 2:
        	sprite.setScale( 1f, -1f );
            break;
        case 3:
        	sprite.setRotation(180);
            break;
        case 4:
        	sprite.setRotation(90);
            break;
        case 5:
            sprite.setScale(-1,1);
        	sprite.setRotation(270);
            break;
        case 6:
            sprite.setScale(-1,1);
        	sprite.setRotation(270);
            break;
        case 7:
        	sprite.setRotation(90);
            break;
        case 8:
            sprite.setScale(-1,1);
        	sprite.setRotation(180);
            break;
        case 9:
            sprite.setScale(-1,1);
        	sprite.setRotation(90);
            break;
        }
        switch( anchor ) {
        case 0x1:
            y -= sprite.getHeight();
            break;
        case 0x2:
        	x -= sprite.getWidth() / 2;
        	y -= sprite.getHeight() / 2;
            break;
        case 0x3:
        	x -= sprite.getWidth() / 2;
        	y -= sprite.getHeight();
            break;
        case 0x4:
        	x -= sprite.getWidth() / 2;
            break;
        case 0x5:
        	x -= sprite.getWidth();
            break;
        case 0x6:
        	x -= sprite.getWidth();
        	y -= sprite.getHeight();
            break;
        case 0x7:
        	y -= sprite.getHeight() / 2;
            break;
        case 0x8:
        	x -= sprite.getWidth();
        	y -= sprite.getHeight() / 2;
            break;
        }
        y = (int)(Tools.SCREEN_HEIGHT - (y + sprite.getHeight()));
        sprite.setPosition( x, y );
        if(col!=-1) {
        	sprite.setColor((col>>16&0xff)/255f,(col>>8&0xff)/255f,(col&0xff)/255f,(col>>24&0xff)/255f);
        }
        if(alpha!=255) {
        	sprite.setColor(1,1,1,alpha/255f);
        }
        
        sprite.draw(FirstActor.batch);
    }
    
    /**
     * Reorders the arguments for the main overload; rota is truncated to int, so 45.7 becomes 45.
     */
    public static void add_myAniImage( MyAnimationKey ani, int x, int y, int clipX, int clipY, int clipW, int clipH, float rota, float scaleX, float scaleY, int anchor, int trans, int z, int alpha, int col ) {
    	add_myAniImage(ani, x, y, anchor, trans, (int)rota, scaleX, scaleY, clipX, clipY, clipW, clipH, col, alpha, z);
    }
    /**
     * Queues an animation-frame command, type 101, holding the MyAnimationKey itself, with no
     * isDraw check. Anchoring and the y flip use the clipW and clipH given, not a sprite size, so
     * a zero clip leaves x unshifted and sets y to SCREEN_HEIGHT - y.
     */
    public static void add_myAniImage( MyAnimationKey ani, int x, int y,int anchor, int trans, int rota, float scaleX, float scaleY,int clipX, int clipY, int clipW, int clipH,int col,int alpha,int z ) {
    	Tools.animationKey[ Tools.curIndex ] = ani;
        Tools.x[ Tools.curIndex ] = x;
        Tools.y[ Tools.curIndex ] = y;
        Tools.clipX[ Tools.curIndex ] = clipX;
        Tools.clipY[ Tools.curIndex ] = clipY;
        Tools.clipW[ Tools.curIndex ] = clipW;
        Tools.clipH[ Tools.curIndex ] = clipH;
        Tools.trans[ Tools.curIndex ] = trans;
        Tools.anchor[ Tools.curIndex ] = anchor;
        Tools.drawLevel[ Tools.curIndex ] = z;
        Tools.type[ Tools.curIndex ] = (byte)101;
        Tools.rota[ Tools.curIndex ] = rota;
        Tools.scaleX[Tools.curIndex] = scaleX;
        Tools.scaleY[Tools.curIndex] = scaleY;
        Tools.color[ Tools.curIndex ] = col;
        Tools.alpha[Tools.curIndex] = alpha;
        
        switch( anchor ) {
	        case 0x1:
	            Tools.y[ Tools.curIndex ] -= clipH;
	            break;
	        case 0x2:
	            Tools.x[ Tools.curIndex ] -= clipW / 2;
	            Tools.y[ Tools.curIndex ] -= clipH / 2;
	            break;
	        case 0x3:
	            Tools.x[ Tools.curIndex ] -= clipW / 2;
	            Tools.y[ Tools.curIndex ] -= clipH;
	            break;
	        case 0x4:
	            Tools.x[ Tools.curIndex ] -= clipW / 2;
	            break;
	        case 0x5:
	            Tools.x[ Tools.curIndex ] -= clipW;
	            break;
	        case 0x6:
	            Tools.x[ Tools.curIndex ] -= clipW;
	            Tools.y[ Tools.curIndex ] -= clipH;
	            break;
	        case 0x7:
	            Tools.y[ Tools.curIndex ] -= clipH / 2;
	            break;
	        case 0x8:
	            Tools.x[ Tools.curIndex ] -= clipW;
	            Tools.y[ Tools.curIndex ] -= clipH / 2;
	            break;
        }
        
        Tools.y[ Tools.curIndex ] = Tools.SCREEN_HEIGHT - (Tools.y[ Tools.curIndex ] + clipH);
        setIndex();
    }

    /**
     * Reads a byte as unsigned: -1 gives 255 and -128 gives 128, while 0 to 127 stay the same.
     */
    public static int bToi(byte num){int i = num;if (i<0) i+= 256;return i;}
    
    public static void drawShadow( final int x, final int y,
            final int anchor, final int positionID, final int scale ) {
    }
}
