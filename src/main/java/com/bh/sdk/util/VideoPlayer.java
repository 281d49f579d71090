/*
 * Wraps one MediaPlayer that draws onto a TextureView and passes its events to a VideoCallback.
 * play(view, cb) stores url as pending and attaches to the surface. Once the surface exists, and
 * if autoPlay is set, the pending path is prepared asynchronously and starts playing when ready.
 */
package com.bh.sdk.util;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import com.bh.sdk.model.AdDetail;

/**
 * Plays a house ad's video on a TextureView. prepared: the surface is ready; cached: the video
 * file is in the cache; autoPlay: play once prepared; url: what play(TextureView, ...) streams.
 */
public class VideoPlayer implements TextureView.SurfaceTextureListener {
    public boolean cached, autoPlay, prepared;
    public AdDetail adDetail;
    public String url;
    final MediaPlayer player = new MediaPlayer();
    /**
     * A no-op default, so player events that arrive before init still have a receiver.
     */
    VideoCallback callback = new VideoCallback() {
    };
    String pending;

    public interface VideoCallback {
        default void onError() {
        }

        default void onPrepared() {
        }

        default void onCompletion() {
        }

        default void onVideoReady() {
        }

        default void onVoiceSync() {
        }

        default void onReport() {
        }
    }

    public VideoPlayer(Context context) {
        player.setOnPreparedListener(mp -> {
            // Playback starts as soon as preparation ends, before onVoiceSync and onPrepared run.
            mp.start();
            callback.onVoiceSync();
            callback.onPrepared();
        });
        player.setOnCompletionListener(mp -> {
            callback.onReport();
            callback.onCompletion();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            callback.onError();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
    }

    public void init(TextureView view, VideoCallback cb) {
        callback = cb;
        if (view.isAvailable()) {
            // A surface that is already available is used at once, with sizes of 0, because the
            // listener would not fire for it again.
            onSurfaceTextureAvailable(view.getSurfaceTexture(), 0, 0);
        } else {
            view.setSurfaceTextureListener(this);
        }
    }

    public void play(TextureView view, VideoCallback cb) {
        pending = url;
        init(view, cb);
    }

    public void play(String path) {
        try {
            // reset returns the player to idle, so a new source can be set whatever state it was
            // in.
            player.reset();
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            Logger.error(e);
            callback.onError();
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void pause() {
        if (player.isPlaying()) {
            player.pause();
        }
    }

    public void stop() {
        try {
            player.stop();
        } catch (IllegalStateException e) {
            Logger.error(e);
        }
    }

    public void release() {
        player.release();
    }

    public void mute() {
        player.setVolume(0f, 0f);
    }

    public void unmute() {
        player.setVolume(1f, 1f);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        player.setSurface(new Surface(texture));
        prepared = true;
        // Without autoPlay the pending path is kept and nothing plays until play(String) is
        // called.
        if (pending != null && autoPlay) {
            play(pending);
            pending = null;
        }
        callback.onVideoReady();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        prepared = false;
        // Returning true lets the view release the SurfaceTexture.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
