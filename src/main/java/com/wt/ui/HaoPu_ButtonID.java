package com.wt.ui;

/**
 * The button ids run from 1000 to 1004; the digit at the end of each name is not the id minus
 * 1000 (only BUTTON_缩放按钮1 matches).
 */
public abstract interface HaoPu_ButtonID
{
  public static final int BUTTON_动画按钮2 = 1003;
  public static final int BUTTON_动画按钮4 = 1000;
  public static final int BUTTON_变亮按钮3 = 1002;
  public static final int BUTTON_缩放按钮1 = 1001;
  public static final int BUTTON_背景或者标题0 = 1004;
}
