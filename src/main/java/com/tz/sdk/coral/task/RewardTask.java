/*
 * Wraps one CoinTask with the account id and login key of the user it belongs to, plus a list of
 * extra coin tasks that starts empty. Coins, order id, type and status are all read from the
 * wrapped CoinTask, so the constructor's non-null coinTask is needed by those getters. Submitting
 * an ad is handed to whatever AdSubmitter has been put in submitter. When none is set, submit does
 * nothing and the listener is never called.
 */
package com.tz.sdk.coral.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tmsdk.module.coin.CoinTask;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;

import coralimpl.sdk.coral.task.support.AdSubmitter;

import java.util.ArrayList;

public final class RewardTask {
    // 奖励任务状态
    public enum TaskStatus {
        UNKNOWN(0, "其他"),
        NEW(1, "待完成"),
        SUBMIT(2, "已完成待提交"),
        DONE(3, "已完成已提交"),
        EXPIRED(4, "已过期")
        ;

        /**
         * The code and description arguments are not stored. getTaskStatus matches a status by
         * declaration order, so the constants must stay in the order 0 to 4 shown in their first
         * argument.
         */
        TaskStatus(int code, String description) {

        }
    }

    public String accountId;
    public String loginKey;

    public CoinTask coinTask;
    public ArrayList<CoinTask> extraCoinTasks;

    public AdSubmitter submitter;

    public RewardTask(@NonNull CoinTask coinTask) {
        this.coinTask = coinTask;

        extraCoinTasks = new ArrayList<>();
    }

    /**
     * Static accessor that returns the same list or task object the instance holds, not a copy.
     */
    public static CoinTask getCoinTask(RewardTask rewardTask) {
        return rewardTask.coinTask;
    }

    public static ArrayList getExtraCoinTasks(RewardTask rewardTask) {
        return rewardTask.extraCoinTasks;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getCoins() {
        return coinTask.coin_num;
    }

    /**
     * 获取错误码
     * @return 错误码
     */
    public int getErrorCode() {
        return 0;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public String getOrderId() {
        return coinTask.order_id;
    }

    public TaskStatus getTaskStatus() {
        try {
            // task_status is used directly as an index into values(), so 2 gives SUBMIT and 4
            // gives EXPIRED. A value such as 7 or -1 throws and falls back to UNKNOWN.
            return TaskStatus.values()[coinTask.task_status];
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            return TaskStatus.UNKNOWN;
        }
    }

    public int getTaskType() {
        return coinTask.task_type;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    /**
     * 提交广告内容
     * @param context 上下文
     * @param ad 广告内容
     * @param listener 监听器
     */
    public void submit(@NonNull Context context, @Nullable CoralAD ad, CoralADListener listener) {
        // Without a submitter the call is dropped silently, so callers get no callback in that
        // case.
        if(submitter != null) {
            submitter.submit(context, ad, listener);
        }
    }

    @Override
    public String toString() {
        return "RewardTask{" +
                "errorCode=" + 0 +
                ", accountId='" + accountId + '\'' +
                ", loginKey='" + loginKey + '\'' +
                ", coinTask=" + coinTask +
                ", extraCoinTasks=" + extraCoinTasks +
                '}';
    }
}
