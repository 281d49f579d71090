/*
 * Turns an ad from one of three SDK models into the shared ADModel fields. initValue reads
 * whichever model is held in origin and copies the title, description, call-to-action, images,
 * URLs and identifiers, then uses uniqueKey as the model id. When origin is null, initValue
 * creates an empty AdDisplayModel first and fills the fields from that blank object. playVideo
 * shows a reward or full-screen video kept in extra, and isAppInstalled checks the packageName
 * that initValue set. Key groups the string key constants.
 */
package com.tz.sdk.coral.ad;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADFullScreenVideo;
import com.tencent.ep.shanhuad.adpublic.adbuilder.RewardVideo;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tencent.qqpim.discovery.AdDisplayModel;
import com.tencent.qqpim.discovery.AdJumpInfo;
import com.tz.sdk.core.ad.ADModel;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.utils.ClassUtil;
import com.tz.sdk.core.utils.PackageUtil;

public final class CoralAD extends ADModel {

    public String videoUrl;//视频素材url
    public String uniqueKey;//唯一标识符

    /**
     * Starts with a null origin; initValue will swap it for an empty AdDisplayModel.
     */
    public CoralAD() {
        super(null);
    }

    public CoralAD(NativeUnifiedADData nativeUnifiedADData) {
        super(nativeUnifiedADData);
    }

    public CoralAD(AdMetaInfo adMetaInfo) {
        super(adMetaInfo);
    }

    public CoralAD(AdDisplayModel adDisplayModel) {
        super(adDisplayModel);
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public void initValue() {
        adSource = ADSource.CORAL;

        //AdMetaInfo 类型的广告信息
        if (origin != null && origin instanceof AdMetaInfo) {//有值，且是AdMetaInfo
            // Meta-info ads take text, images, key, download URL and package name straight from
            // AdMetaInfo.
            AdMetaInfo m = (AdMetaInfo) origin;
            title = m.title;
            description = m.desc;
            cta = m.cta;
            image = m.image;
            icon = m.icon;
            imageList = m.imageList;
            uniqueKey = m.uniqueKey;

            this.downloadUrl = m.getDownLoadUrl();
            this.packageName = m.getPackageName();

            // Looks for an AdDisplayModel held inside the AdMetaInfo. If one is found, it supplies
            // the jump URL, position id and video URL, and it fills uniqueKey only when the meta
            // info's own key was empty.
            AdDisplayModel adDisplayModel = ClassUtil.getFieldObjectByClass(m, AdDisplayModel.class);
            if (adDisplayModel != null) {
                AdJumpInfo adJumpInfo = adDisplayModel.mAdJumpInfo;
                // The jump info's h5Url is used when it is non-empty; otherwise jumpUrl is used,
                // even if jumpUrl is also empty.
                h5Url = adJumpInfo != null && !TextUtils.isEmpty(adJumpInfo.h5Url)
                        ? adDisplayModel.mAdJumpInfo.h5Url : adDisplayModel.jumpUrl;
                positionId = String.valueOf(adDisplayModel.positionId);
                videoUrl = adDisplayModel.videoUrl;
                if (TextUtils.isEmpty(uniqueKey)) {
                    uniqueKey = adDisplayModel.uniqueKey;
                }
            }

            // The model id comes from uniqueKey, which stays null or empty if neither source had
            // one.
            setId(uniqueKey);

            // Returning here means meta-info ads never reach the AdDisplayModel or
            // NativeUnifiedADData branches below.
            return;
        } else if (origin == null) {
            // A null origin becomes a blank AdDisplayModel, so the next branch still runs and
            // every field takes that object's default values.
            origin = new AdDisplayModel();
        }

        //AdDisplayModel 类型的广告信息
        if (origin instanceof AdDisplayModel) {
            AdDisplayModel m = (AdDisplayModel) origin;
            title = m.text1;
            description = m.text2;
            cta = m.text3;
            image = m.imageUrl1;
            icon = m.imageUrl2;
            imageList = m.imgList;
            uniqueKey = m.uniqueKey;
            h5Url = m.mAdJumpInfo != null && !TextUtils.isEmpty(m.mAdJumpInfo.h5Url) ? m.mAdJumpInfo.h5Url : m.jumpUrl;
            // Download URL order is appDownloadUrl when non-empty, then the jump info's
            // downloadUrl when jump info exists, then appDownloadUrl again. For example, an
            // appDownloadUrl of "" with jump info present gives the jump info's URL.
            downloadUrl = !TextUtils.isEmpty(m.appDownloadUrl) ? m.appDownloadUrl : m.mAdJumpInfo != null ? m.mAdJumpInfo.downloadUrl : m.appDownloadUrl;
            positionId = String.valueOf(m.positionId);
            videoUrl = m.videoUrl;
            packageName = m.packageName;

            setId(uniqueKey);
        }

        //NativeUnifiedADData 类型的广告信息
        if (origin instanceof NativeUnifiedADData) {
            // Native unified ads set only text and image fields; uniqueKey, the URLs, positionId
            // and the id keep their earlier values.
            NativeUnifiedADData m = (NativeUnifiedADData) origin;
            title = m.getTitle();
            description = m.getDesc();
            cta = m.getCTAText();
            image = m.getImgUrl();
            icon = m.getIconUrl();
            imageList = m.getImgList();
        }
    }

    @Override
    public boolean isAppInstalled(@NonNull Context act) {
        // Uses the packageName filled in by initValue.
        return PackageUtil.isPackageInstalled(act, packageName);
    }

    /**
     * 用于视频ad播放
     */
    public void playVideo(Activity activity) {
        // Only RewardVideo and ADFullScreenVideo extras are shown; a null or any other extra does
        // nothing.
        if (extra != null) {
            if (extra instanceof RewardVideo) {
                ((RewardVideo) extra).showAD(activity);
            } else if (extra instanceof ADFullScreenVideo) {
                ((ADFullScreenVideo) extra).showAD(activity);
            }
        }
    }

    @Override
    public void setAdType(String adType) {
        super.setAdType(adType);
    }

    @Override
    public void setExtra(Object extra) {
        super.setExtra(extra);
    }

    @Override
    public void setPositionId(String positionId) {
        super.setPositionId(positionId);
    }

    @Override
    public String toString() {
        return "CoralAD{" +
                "adSource=" + adSource +
                ", adType='" + adType + '\'' +
                ", positionId='" + positionId + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", packageName='" + packageName + '\'' +
                ", uniqueKey='" + uniqueKey + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", cta='" + cta + '\'' +
                ", image='" + image + '\'' +
                ", icon='" + icon + '\'' +
                ", imageList=" + imageList +
                ", h5Url='" + h5Url + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                '}';
    }

    /**
     * String keys for the account, splash views, login, excluded installed packages, video and
     * feed playback, banner settings and task type.
     */
    public static interface Key {

        /**
         * 帐号id
         */
        String ACCOUNT_ID = "account_id";

        /**
         * 开屏广告的容器（用于显示图片广告）
         */
        String SPLASH_IMAGE_CONTAINER_VIEW_GROUP = "splash_image_container_viewgroup";

        /**
         * 开屏广告的跳过按钮（用于显示图片广告）
         */
        String SPLASH_IMAGE_SKIP_VIEW = "splash_image_skip_view";

        /**
         * 登录用的KEY
         */
        String LOGIN_KEY = "login_key";

        /**
         * 排除安装的包名列表
         */
        String EXCLUDE_INSTALLED_PACKAGE = "exclude_installed_package";

        /**
         * 视频自动播放
         */
        String VIDEO_AUTO_PLAY = "video_auto_play";

        /**
         * 信息流是否免wifi播放策略
         */
        String INFO_FEED_AUTO_PLAY_WITHOUT_WIFI = "info_feed_auto_play_without_wifi";

        /**
         * 信息流是否静音视频
         */
        String INFO_FEED_VIDEO_MUTED = "info_feed_video_muted";

        String BANNER_CONTAINER_VIEW_GROUP = "banner_container_viewgroup";

        String BANNER_REFRESH_TIME = "banner_refresh_time";

        String TASK_TYPE = "task_type";
    }
}
