package com.tmsdk.module.coin;

/**
 * Stand-in for TMSDK's answer to a coin task submit (see CoinManager); errorCode 0 is success.
 */
public class SubmitResultItem {
    public int errorCode;
    public int coinNum;
    public String orderId;
}
