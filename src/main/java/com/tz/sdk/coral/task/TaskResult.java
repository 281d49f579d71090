/*
 * Snapshot of one submission outcome. It copies the error code, coin count and order id from a
 * SubmitResultItem and the account id and login key from the RewardTask that was submitted. The
 * message text is looked up from the error code through ErrorDescription. All fields are public
 * and can still be changed after construction.
 */
package com.tz.sdk.coral.task;

import com.tmsdk.module.coin.SubmitResultItem;

import coralimpl.sdk.coral.task.support.ErrorDescription;

public final class TaskResult {
    public int code;
    public String msg;
    public int coins;
    public String orderId;

    public String accountId;
    public String loginKey;

    public boolean success;

    public TaskResult(RewardTask rewardTask, SubmitResultItem item) {
        this.code = item.errorCode;
        // Must come after code is assigned, since the description is derived from it.
        this.msg = new ErrorDescription(code).getDescription();
        this.coins = item.coinNum;
        this.orderId = item.orderId;

        // Taken from the task at construction time, so a later setAccountId or setLoginKey on the
        // task does not change this result.
        this.accountId = rewardTask.getAccountId();
        this.loginKey = rewardTask.getLoginKey();

        // Only error code 0 counts as success. Any other code, negative or positive, gives false.
        this.success = (code == 0);
    }

    public String getAccountId() {
        return accountId;
    }

    public int getCode() {
        return code;
    }

    public int getCoins() {
        return coins;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "TaskResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", coins=" + coins +
                ", orderId='" + orderId + '\'' +
                ", accountId='" + accountId + '\'' +
                ", loginKey='" + loginKey + '\'' +
                ", success=" + success +
                '}';
    }
}
