package com.bh.sdk.activity;

import com.bh.sdk.callBack.FullVideoAdCallBack;

/**
 * Plays a house full screen video like RewardVideoActivity; closing before the end is a skip.
 */
public class FullVideoActivity extends RewardVideoActivity {
    /**
     * Same flow as the base class, so record.callBack must be a FullVideoAdCallBack.
     */
    @Override
    void shown() {
        ((FullVideoAdCallBack) record.callBack).onAdShow();
    }

    @Override
    void completed() {
        ((FullVideoAdCallBack) record.callBack).onVideoPlayComplete();
    }

    @Override
    void clicked() {
        ((FullVideoAdCallBack) record.callBack).onAdClick();
    }

    /**
     * The base class calls this only when closing before the video's end.
     */
    @Override
    void skipped() {
        ((FullVideoAdCallBack) record.callBack).onAdSkipped();
    }

    @Override
    void closed() {
        ((FullVideoAdCallBack) record.callBack).onAdClose();
    }
}
