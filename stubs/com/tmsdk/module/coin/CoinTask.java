package com.tmsdk.module.coin;

/**
 * Stand-in for TMSDK's coin task (see CoinManager). task_status: 1 new, 3 done.
 */
public class CoinTask {
    public int coin_num;
    public String order_id;
    public int task_status;
    public int task_type;

    @Override
    public String toString() {
        return "CoinTask{type=" + task_type + ", order='" + order_id + "', coins=" + coin_num + ", status=" + task_status + '}';
    }
}
