package com.tmsdk.module.coin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for TMSDK's coin task server, which can't be had. By default it has no task (an empty
 * list); only a test may set {@link #deliver}, and then it hands out one new task of the asked
 * type and takes each handed-out task's submit once.
 */
public final class CoinManager {

    /** Set only by a test: hand out tasks instead of "no task". */
    public static volatile boolean deliver;

    /** errorCode of a submit of a task that is unknown or already submitted. */
    public static final int ERR_UNKNOWN_TASK = 3103;

    private static final HashMap<String, CoinTask> open = new HashMap<>();

    public static synchronized List<CoinTask> getTasks(int taskType) {
        List<CoinTask> tasks = new ArrayList<>();
        if (deliver) {
            CoinTask task = new CoinTask();
            task.task_type = taskType;
            task.task_status = 1;
            task.coin_num = 10;
            task.order_id = UUID.randomUUID().toString();
            open.put(task.order_id, task);
            tasks.add(task);
        }
        return tasks;
    }

    public static synchronized SubmitResultItem submit(CoinTask task) {
        SubmitResultItem item = new SubmitResultItem();
        item.orderId = task.order_id;
        if (open.remove(task.order_id) == null) {
            item.errorCode = ERR_UNKNOWN_TASK;
        } else {
            task.task_status = 3;
            item.coinNum = task.coin_num;
        }
        return item;
    }
}
