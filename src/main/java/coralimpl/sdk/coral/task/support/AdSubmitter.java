/*
 * Submits a RewardTask's coin tasks on the work pool, one CoinManager.submit call per task. It
 * collects a TaskResult for each, then posts the outcome to the listener on the UI thread.
 * Submitting creates no listener dependency: it happens even without a listener.
 */
package coralimpl.sdk.coral.task.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tmsdk.module.coin.CoinManager;
import com.tmsdk.module.coin.CoinTask;
import com.tmsdk.module.coin.SubmitResultItem;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.coral.task.TaskResult;
import com.tz.sdk.core.utils.LogUtil;
import com.tz.sdk.core.utils.thread.ThreadUtil;

import coral.sdk.internal.impl.task.CoralADError;

import java.util.ArrayList;
import java.util.List;

/**
 * Submits a RewardTask's coin tasks on the work pool and tells the listener on the UI thread:
 * onTaskSubmitSuccess when every task was taken, else onTaskSubmitFailed with the first error.
 */
public final class AdSubmitter {

    public final RewardTask task;

    public AdSubmitter(RewardTask task) {
        this.task = task;
    }

    /**
     * The coin tasks are submitted one after another on one pool thread, so the results keep the
     * order of submission.
     */
    public void submit(Context context, final CoralAD ad, final CoralADListener listener) {
        ThreadUtil.doWork(new Runnable() {
            @Override
            public void run() {
                final List<TaskResult> results = new ArrayList<>();
                List<CoinTask> coinTasks = new ArrayList<>();
                // The main coin task comes first, then the extras in their stored order.
                coinTasks.add(RewardTask.getCoinTask(task));
                for (Object extra : RewardTask.getExtraCoinTasks(task)) {
                    coinTasks.add((CoinTask) extra);
                }
                int error = 0;
                // Every task is submitted even after a failure. Example: codes 0, 3103, 302 give
                // three results, error stays 3103, and the listener gets onTaskSubmitFailed with
                // CoralADError(3103).
                for (CoinTask coinTask : coinTasks) {
                    SubmitResultItem item = CoinManager.submit(coinTask);
                    results.add(new TaskResult(task, item));
                    // Only the first nonzero errorCode is kept; later ones are ignored.
                    if (error == 0) {
                        error = item.errorCode;
                    }
                }
                LogUtil.debug("TZSDK_AdSubmitter_submit", ad + " -> " + results, true);
                final int code = error;
                // The callback runs on the UI thread, while the work stayed on the pool thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Without a listener the results are only logged.
                        if (listener == null) {
                            return;
                        }
                        if (code == 0) {
                            listener.onTaskSubmitSuccess(results);
                        } else {
                            listener.onTaskSubmitFailed(task, new CoralADError(code));
                        }
                    }
                });
            }
        });
    }
}
