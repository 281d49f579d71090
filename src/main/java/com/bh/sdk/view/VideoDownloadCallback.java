/*
 * Receives the download result for the draw ad's video. If a file exists at savePath, it hides the
 * overlays and cover, plays the file and reports onAdVideoStartPlay; if the file is missing, it
 * reports onAdFail with the load-failure string resource.
 */
package com.bh.sdk.view;

import android.view.View;

import com.bh.sdk.util.DownloadHelper;
import com.bh.sdk.util.ResUtil;

import java.io.File;

public final class VideoDownloadCallback implements DownloadHelper.DownloadCallback {
    final DrawNativeView nativeView;

    public VideoDownloadCallback(DrawNativeView nativeView) {
        this.nativeView = nativeView;
    }

    @Override
    public final void onDownloaded(String savePath) {
        if (new File(savePath).exists()) {
            nativeView.playIcon.setVisibility(View.GONE);
            nativeView.coverImage.setVisibility(View.GONE);
            nativeView.loadingBar.setVisibility(View.GONE);
            // Plays by file path, unlike the streamed play in playVideo.
            nativeView.videoPlayer.play(savePath);
            if (nativeView.callBack != null) {
                nativeView.callBack.onAdVideoStartPlay();
            }
        } else {
            if (nativeView.callBack != null) {
                nativeView.callBack.onAdFail(ResUtil.getString(nativeView.activity, "main_load_data_fail"));
            }
        }
    }
}
