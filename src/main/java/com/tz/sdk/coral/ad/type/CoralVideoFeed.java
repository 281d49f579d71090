/*
 * Loads a self-rendered video feed. start runs the base loader's checks, then creates an
 * ADContentAlliance and loads it with a CoralVideoFeedLoadListener bound to this loader and the
 * config. ContentType maps numeric material codes to content kinds, and Item copies a
 * ContentItem's id, position and kind.
 */
package com.tz.sdk.coral.ad.type;

import android.content.Context;

import com.kwad.sdk.export.model.ContentItem;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADContentAlliance;
import com.tz.sdk.coral.callback.CoralVideoFeedListener;
import com.tz.sdk.core.loader.BaseWorker;

import sdk.internal.base.common.loader.type.BaseADLoader;

/**
 * 珊瑚广告的自渲染视频信息流
 */
public final class CoralVideoFeed
        extends BaseADLoader<CoralVideoFeed, CoralVideoFeedListener> {

    public boolean importFlag = false;

    public CoralVideoFeed(Context context, BaseWorker worker) {
        super(context, worker);
    }

    /**
     * Sets the flag on the given feed and returns the same value, so the call can sit inline
     * inside a condition.
     */
    public static boolean setImportFlag(CoralVideoFeed feed, boolean importFlag) {
        feed.importFlag = importFlag;
        return importFlag;
    }

    @Override
    public boolean start() {
        // When the base start refuses, no content alliance is created and nothing is loaded.
        if (!super.start()) {
            return false;
        }
        mADContentAlliance = new ADContentAlliance();
        mADContentAlliance.load(new CoralVideoFeedLoadListener(this, mADContentAlliance), adConfig);

        return true;
    }

    /**
     * 内容类型
     */
    public enum ContentType {
        UNKNOWN(0),
        CONTENT(1),
        AD(2),
        THIRD_AD(3);

        public int code;

        ContentType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Checks the four codes in turn; any code other than 0 to 3 returns null rather than
         * UNKNOWN.
         */
        public static ContentType get(int code) {
            for (ContentType t : ContentType.values()) {
                if (t.getCode() == code) {
                    return t;
                }
            }
            return null;
        }
    }

    /**
     * A non-static inner class, so creating an Item needs an enclosing CoralVideoFeed instance.
     */
    public class Item {

        public String id;
        public int position;
        public ContentType type;

        public Item(ContentItem contentItem) {
            this.id = contentItem.id;
            this.position = contentItem.position;
            // type is null when materialType is not one of the known codes.
            this.type = ContentType.get(contentItem.materialType);
        }

        @Override
        public String toString() {
            return "Item{" +
                    "id='" + id + '\'' +
                    ", position=" + position +
                    ", type=" + type +
                    '}';
        }
    }
}
