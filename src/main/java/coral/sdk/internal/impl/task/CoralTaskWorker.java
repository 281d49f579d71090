package coral.sdk.internal.impl.task;

import com.tmsdk.module.coin.CoinManager;
import com.tmsdk.module.coin.CoinTask;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.utils.thread.ThreadUtil;

import coralimpl.sdk.coral.task.support.AdSubmitter;

import java.util.List;

/**
 * Fetches the coin tasks of taskType as one RewardTask and offers it to the listener; when the
 * listener takes it, the next worker (the ad load) carries it, to submit once the ad is watched.
 * With no task the request ends in onAdFailed (3102).
 */
public final class CoralTaskWorker extends BaseWorker {

    public int taskType;
    public String accountId;
    public String loginKey;

    @Override
    public void run() {
        List<CoinTask> coinTasks = CoinManager.getTasks(taskType);
        if (coinTasks == null || coinTasks.isEmpty()) {
            onAsyncResult(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdFailed(new CoralADError(3102));
                    }
                }
            }, false);
            return;
        }
        // The first coin task becomes the main one and the rest ride as extras, so three tasks
        // give one main and two extras, all later submitted.
        final RewardTask task = new RewardTask(coinTasks.get(0));
        task.extraCoinTasks.addAll(coinTasks.subList(1, coinTasks.size()));
        task.setAccountId(accountId);
        task.setLoginKey(loginKey);
        task.submitter = new AdSubmitter(task);

        onAsyncResult(new Runnable() {
            @Override
            public void run() {
                CoralADListener l = listener instanceof CoralADListener ? (CoralADListener) listener : null;
                // A listener that isn't a CoralADListener can't refuse, so the task counts as
                // taken.
                boolean taken = l == null || l.onTaskAvailable(task);
                if (nextWorker != null) {
                    if (taken) {
                        nextWorker.rewardTask = task;
                        // The H5 listener gets the task too, so DownloadProcess objects it creates
                        // later can submit it.
                        if (l != null && l.coralH5Listener != null) {
                            l.coralH5Listener.rewardTask = task;
                        }
                    }
                    // The next worker runs whether or not the task was taken; refusing drops only
                    // the reward.
                    ThreadUtil.doWork(nextWorker);
                }
            }
        }, false);
    }
}
