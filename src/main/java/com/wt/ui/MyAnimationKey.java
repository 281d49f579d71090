/*
 * Holds the image index that MyAnimation copies into every clip key.
 */
package com.wt.ui;

public class MyAnimationKey
{
  public int imageID;
}
