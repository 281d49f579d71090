/*
 * Maps a Coral error code to its Chinese text; CoralADError takes its description from here.
 */
package coralimpl.sdk.coral.task.support;

/**
 * 珊瑚错误码说明
 */
public final class ErrorDescription {

    public final int code;

    public ErrorDescription(int code) {
        this.code = code;
    }

    public String getDescription() {
        // 3102 is the code CoralTaskWorker reports when CoinManager has no task of the type.
        switch (code) {
            case 0:
                return "成功";
            case 302:
                return "上下文必须是 Activity";
            case 307:
                return "开屏广告缺少容器(splash_image_container_viewgroup)或跳过按钮(splash_image_skip_view)";
            case 309:
                return "video_auto_play 必须是 Boolean";
            case 310:
                return "banner_container_viewgroup 必须是 ViewGroup";
            case 311:
                return "banner_refresh_time 必须是 Integer";
            case 312:
                return "banner_refresh_time 必须是 0 或 30 到 120 之间";
            case 2001:
                return "激励广告缺少额外参数(task_type)";
            case 3101:
                return "task_type 缺失或无效";
            case 3102:
                return "没有可用的任务";
            case 3103:
                return "任务不存在或已提交";
            // Codes not listed get a generic text carrying the number, for example 404 gives "错误码
            // 404", so the lookup never fails.
            default:
                return "错误码 " + code;
        }
    }
}
