/*
 * Draws one animation frame by queuing each of its parts with GameDraw.add_myAniImage. data[0]
 * holds clip rectangles as x, y, width, height quadruples, and data[frameIndex + 2] holds the
 * parts of a frame. init() builds one MyAnimationKey per clip, all carrying imgIndex, and drawXML
 * picks the key by clip index.
 */
package com.wt.ui;

import com.solvonex.kbz.GameDraw;

public class MyAnimation
{
  private MyAnimationKey[] animationKeys;
  int imgIndex;
  public short[][] data;

  public MyAnimation(int imgIndex, short[][] data)
  {
    this.imgIndex = imgIndex;
    this.data = data;
    init();
  }

  private void init()
  {
    // One key per four shorts; for example, a data[0] of length 12 gives 3 keys.
    this.animationKeys = new MyAnimationKey[this.data[0].length / 4];
    int i = 0;
    while (true)
    {
      if (i >= this.animationKeys.length)
        return;
      this.animationKeys[i] = new MyAnimationKey();
      this.animationKeys[i].imageID = this.imgIndex;
      i++;
    }
  }

  public final void drawXML(int frameIndex, int x, int y, boolean flip, int drawLayer, float rotation, float scaleX, float scaleY, int alpha, int color)
  {
    try
    {
      short[] frame = this.data[(frameIndex + 2)];
      // each frame entry: clip index, transform, offset x, offset y
      for (int k = 0; k < frame.length; k += 4)
      {
        // Shifting by 2 turns the clip index into the start of its quadruple, so clip 3 starts at
        // data[0][12]. clipOffset / 4 later recovers the index for the key lookup.
        int clipOffset = frame[k] << 2;
        int transform = frame[(k + 1)];
        float partRotation = rotation;
        short clipX = this.data[0][clipOffset];
        short clipY = this.data[0][(clipOffset + 1)];
        short clipWidth = this.data[0][(clipOffset + 2)];
        short clipHeight = this.data[0][(clipOffset + 3)];
        // Remaps the stored code: 1 and 2 swap, 4, 5, 6 and 7 become 6, 4, 7 and 5, and 0, 3 and
        // unknown codes pass through.
        switch (transform)
        {
        case 1:
          transform = 2;
          break;
        case 2:
          transform = 1;
          break;
        case 3:
          transform = 3;
          break;
        case 4:
          transform = 6;
          break;
        case 5:
          transform = 4;
          break;
        case 6:
          transform = 7;
          break;
        case 7:
          transform = 5;
          break;
        default:
          break;
        }
        int drawX;
        int drawY;
        if (flip)
        {
          drawX = x - frame[(k + 2)];
          drawY = y + frame[(k + 3)];
          // Flipping mirrors the x offset around x and toggles bit 1 of the code, so 0 and 2 swap,
          // as do 1 and 3.
          transform ^= 2;
        }
        else
        {
          drawX = x + frame[(k + 2)];
          drawY = y + frame[(k + 3)];
        }
        // Turns the code into a position adjustment plus a final transform or rotation override;
        // cases 5 and 7 also shift by half the height-width difference.
        switch (transform)
        {
        case 1:
          drawY -= clipHeight;
          transform = 2;
          break;
        case 2:
          drawX -= clipWidth;
          transform = 1;
          break;
        case 3:
          drawX -= clipWidth;
          drawY -= clipHeight;
          transform = 3;
          break;
        case 4:
          drawX -= clipWidth;
          partRotation = 90.0F;
          transform = 1;
          break;
        case 5:
        {
          // Example: width 10 and height 30 give sizeDiff 20, which adds 10 to drawX and takes 20
          // from drawY.
          int sizeDiff = clipHeight - clipWidth;
          drawX -= -sizeDiff / 2;
          drawY = drawY - clipWidth - sizeDiff / 2;
          transform = 7;
          break;
        }
        case 6:
          partRotation = 270.0F;
          transform = 0;
          break;
        case 7:
        {
          int sizeDiff = clipHeight - clipWidth;
          drawX = drawX - clipHeight - -sizeDiff / 2;
          drawY -= sizeDiff / 2 + clipWidth;
          transform = 6;
          break;
        }
        default:
          break;
        }
        // The rotation may be overridden for this entry only; later entries start from the
        // rotation parameter again.
        GameDraw.add_myAniImage(this.animationKeys[(clipOffset / 4)], drawX, drawY, clipX, clipY, clipWidth, clipHeight, partRotation, scaleX, scaleY, 0, transform, drawLayer, alpha, color);
      }
    }
    catch (Exception localException)
    {
      // Any failure, such as an out-of-range frame or clip index, is printed, and the rest of the
      // frame's parts are skipped.
      System.out.println("renderAnimPic2 curIndex:" + frameIndex + "   imgIndex:" + this.imgIndex);
      localException.printStackTrace();
    }
  }
}
