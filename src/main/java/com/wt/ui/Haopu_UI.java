/*
 * Loads UI component definitions from an internal text file and keeps them in a shared static
 * Vector. readUIData splits the file into blocks that end in "end;" and reads each "key:value;"
 * entry into a new object. It then calls add(), which stores a trimmed copy only for type 0.
 * draw() walks the Vector calling drawUI on each element, and removeAll() empties it.
 */
package com.wt.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;
import java.util.Vector;

public class Haopu_UI
  implements PublicType
{
  /**
   * Shared by all callers; filled by add() and emptied by removeAll().
   */
  public static Vector<Haopu_UI> vecHaopu_UI = new Vector();
  private static final boolean isTest = false;
  public String[] aniImageName = null;
  public int anchor;
  public int buttonId;
  public int drawLayers;
  public int frameWaitTime;
  public String image1Name;
  public String image2Name;
  public float scaleF;
  public String soundName;
  public int touchState;
  public byte type;
  public TextureAtlas uiPack;
  public float x;
  public float y;

  public void add()
  {
    // Other types are dropped. The copy keeps only image1Name, drawLayers, x, y and scaleF, so
    // sound, anchor, animation and touch values are not stored.
    if (this.type == 0)
    {
      Haopu_UI localHaopu_UI = new Haopu_UI();
      localHaopu_UI.image1Name = this.image1Name;
      localHaopu_UI.drawLayers = this.drawLayers;
      localHaopu_UI.x = this.x;
      localHaopu_UI.y = this.y;
      localHaopu_UI.scaleF = this.scaleF;
      vecHaopu_UI.add(localHaopu_UI);
    }
  }

  private void drawUI()
  {
    byte type = this.type;
  }

  public static void removeAll()
  {
    vecHaopu_UI.removeAllElements();
  }

  public static void draw()
  {
    for (int i = 0; ; i++)
    {
      // size() is read on every pass, so the loop stops as soon as the index reaches the current
      // element count.
      if (i >= vecHaopu_UI.size())
        return;
      vecHaopu_UI.elementAt(i).drawUI();
    }
  }

  public static void readUIData(String path)
  {
    String text = Gdx.files.internal(path).readString();
    // each component is a block terminated by "end;", each entry is "key:value;"
    for (int start = 0; text.indexOf("end;", start) != -1; start = text.indexOf("end;", start) + 4)
    {
      // start moves past each "end;" by adding its 4 characters, so text after the last marker is
      // never read.
      String block = text.substring(start, text.indexOf("end;", start));
      Haopu_UI ui = new Haopu_UI();
      int index = block.indexOf("组件类型:");
      if (index != -1)
      {
        // Each offset equals the key's length including the colon, here 5, and the value runs to
        // the next ";". A missing ";" or a non-numeric value throws out of readUIData.
        index += 5;
        ui.type = Byte.parseByte(block.substring(index, block.indexOf(";", index)));
      }
      index = block.indexOf("组件名:");
      if (index != -1)
      {
        index += 4;
        ui.buttonId = Integer.parseInt(block.substring(index, block.indexOf(";", index)));
      }
      index = block.indexOf("图片名1:");
      if (index != -1)
      {
        index += 5;
        ui.image1Name = block.substring(index, block.indexOf(";", index));
      }
      index = block.indexOf("图片名2:");
      if (index != -1)
      {
        index += 5;
        ui.image2Name = block.substring(index, block.indexOf(";", index));
      }
      index = block.indexOf("设置坐标X:");
      if (index != -1)
      {
        index += 6;
        // Coordinates are parsed as integers and widened to float, so a value like "12.5" throws.
        ui.x = Integer.parseInt(block.substring(index, block.indexOf(";", index)));
      }
      index = block.indexOf("设置坐标Y:");
      if (index != -1)
      {
        index += 6;
        ui.y = Integer.parseInt(block.substring(index, block.indexOf(";", index)));
      }
      index = block.indexOf("音效名:");
      if (index != -1)
      {
        index += 4;
        String sound = block.substring(index, block.indexOf(";", index));
        // An empty or one-character value leaves soundName null.
        if (sound.length() > 1)
          ui.soundName = sound;
      }
      index = block.indexOf("缩放值:");
      if (index != -1)
      {
        index += 4;
        ui.scaleF = Float.parseFloat(block.substring(index, block.indexOf(";", index)));
      }
      index = block.indexOf("图层:");
      if (index != -1)
      {
        index += 3;
        ui.drawLayers = Integer.parseInt(block.substring(index, block.indexOf(";", index)));
      }
      index = block.indexOf("按下事件:");
      if (index != -1)
      {
        index += 5;
        ui.touchState = Integer.parseInt(block.substring(index, block.indexOf(";", index)));
      }
      index = block.indexOf("锚点值:");
      if (index != -1)
      {
        index += 4;
        int anchorValue = Integer.parseInt(block.substring(index, block.indexOf(";", index)));
        // Only a value of 1 gives anchor 2; any other value, including 0, gives 0.
        ui.anchor = ((anchorValue != 0) && (anchorValue == 1)) ? 2 : 0;
      }
      index = block.indexOf("动画1:");
      if (index != -1)
      {
        index += 4;
        String frames = block.substring(index, block.indexOf(";", index));
        // only names followed by a comma are taken
        HashMap localHashMap = new HashMap();
        int pos = 0;
        int count = 0;
        // Example: "a,b,c" stores "a" under key 0 and "b" under key 1, while "c" is dropped.
        while (frames.indexOf(",", pos) != -1)
        {
          String frameName = frames.substring(pos, frames.indexOf(",", pos));
          localHashMap.put(Integer.valueOf(count), frameName);
          pos = 1 + frames.indexOf(",", pos);
          count++;
        }
        // The map's keys run from 0 to count-1, so copying by index fills the array in file order.
        ui.aniImageName = new String[localHashMap.size()];
        for (int k = 0; k < localHashMap.size(); k++)
          ui.aniImageName[k] = ((String)localHashMap.get(Integer.valueOf(k)));
      }
      index = block.indexOf("动画1延迟:");
      if (index != -1)
      {
        index += 6;
        ui.frameWaitTime = Integer.parseInt(block.substring(index, block.indexOf(";", index)));
      }
      ui.add();
    }
  }
}
