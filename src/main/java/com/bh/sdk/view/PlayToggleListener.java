/*
 * Toggles the draw ad's video on tap, using the play icon's visibility as the paused flag. Hidden
 * means playing, so a tap shows the icon and pauses; otherwise a tap hides the icon and calls
 * notifyVideoStart, which only reports a start if the player is already playing.
 */
package com.bh.sdk.view;

import android.view.View;

public final class PlayToggleListener implements View.OnClickListener {
    final DrawNativeView nativeView;

    public PlayToggleListener(DrawNativeView nativeView) {
        this.nativeView = nativeView;
    }

    @Override
    public final void onClick(View v) {
        if (nativeView.playIcon.getVisibility() == View.GONE) {
            nativeView.playIcon.setVisibility(View.VISIBLE);
            nativeView.pauseVideo();
        } else {
            nativeView.playIcon.setVisibility(View.GONE);
            nativeView.notifyVideoStart();
        }
    }
}
