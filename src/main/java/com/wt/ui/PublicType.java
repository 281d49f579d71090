/*
 * Shared constants for UI element kinds, button states and anchors; CHOICE_STR gives labels
 * indexed by ANCHOR_TL and ANCHOR_CENTER.
 */
package com.wt.ui;

public interface PublicType
{
	int TYPE_BUTTON_C=2;
	byte TYPE_BUTTON_ANI=3;
	int TYPE_BUTTON_SCALE=1;
	int TYPE_IMAGELABEL=0;
	
	int	BUTTONSTATE_NORMAL=0;
	int BUTTONSTATE_BETOUCH=1;

	int TL=0;
	int CENTER=2;
	
	byte ANCHOR_TL=0;
	byte ANCHOR_CENTER=1;

	String[] CHOICE_STR={"左上角","中心点"};
	
	
	
	
}
