/*
 * These tests cover the Coral ad engine's start, its report server request and the reward-video
 * loader. setUp clears the static singletons (engine, reporter, Media, Device) and the ShanHuAD
 * and CoinManager deliver switches, so each test starts from nothing. It also starts a loopback
 * HTTP server for /report/init.php and writes its URL into the manifest meta-data as
 * TZ_REPORT_SERVER. Engine state callbacks and loader callbacks all append ";"-terminated tokens
 * to events, so a test compares the whole sequence at once. Work that finishes off the test thread
 * is waited for with waitFor or by polling.
 */
package com.tz.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tencent.ep.shanhuad.adpublic.ShanHuAD;
import com.tmsdk.module.coin.CoinManager;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralVideoListener;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.coral.task.TaskResult;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.engine.ADEngine;
import com.tz.sdk.core.engine.ADEngineConfig;
import com.tz.sdk.core.engine.IADEngineState;
import com.tz.sdk.core.loader.ADLoader;
import com.tz.sdk.core.report.ReporterEngine;
import com.tz.sdk.module.Coral;
import com.tz.sdk.report.device.Device;
import com.tz.sdk.report.media.Media;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CoralSdkTest {

    /**
     * loaderChecksEngineCountAndPermissions grants only the first two of these to provoke a
     * permission failure.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Application app;
    private Bundle metaData;
    private HttpServer server;
    /**
     * The server thread adds each request here, and the test thread takes it with a timed poll.
     */
    private final BlockingQueue<String> initBodies = new LinkedBlockingQueue<>();
    private final StringBuilder events = new StringBuilder();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Nulling these static instances makes the next getInstance or get build a new one from
        // the current meta-data and server.
        ADEngine.instance = null;
        ReporterEngine.reporter = null;
        Media.mInstance = null;
        Device.mInstance = null;
        // Both switches start off; tests that need an ad or coin results turn them on.
        ShanHuAD.deliver = false;
        CoinManager.deliver = false;
        // the report server, on loopback
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/report/init.php", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Reads the request body byte by byte up to end of stream, so the whole posted body is
            // kept.
            for (int b; (b = in.read()) != -1; ) body.write(b);
            // Stored as "METHOD body", for example "POST ...", which the reporter test splits by
            // prefix.
            initBodies.add(exchange.getRequestMethod() + " " + body.toString("UTF-8"));
            // The reply carries app_id "app-1" and app_secret "s-1", which the reporter test
            // expects to find in Media.
            byte[] answer = ("{\"code\":200,\"msg\":\"ok\",\"data\":{\"upstream\":{\"sh\":{\"upstream_id\":\"u\","
                    + "\"union_id\":\"n\",\"login_key\":\"k\",\"app_id\":\"app-1\",\"app_secret\":\"s-1\","
                    + "\"package_name\":\"p\"}}}}").getBytes(StandardCharsets.UTF_8);
            // The exact length lets the client read the reply to its end.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // The application's meta-data Bundle is changed in place, so the engine reads the loopback
        // URL when it starts.
        metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        metaData.putString("TZ_REPORT_SERVER", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private IADEngineState recorder() {
        // Maps the four engine states to tokens; failed also records its code, for example "failed
        // 30;".
        return new IADEngineState() {
            public void onStarted() { events.append("started;"); }
            public void onStarting() { events.append("starting;"); }
            public void onFailed(int code, String msg) { events.append("failed ").append(code).append(";"); }
            public void onIdle() { events.append("idle;"); }
        };
    }

    private void startEngine() {
        ADEngineConfig config = new ADEngineConfig.Builder(app).source(ADSource.CORAL).build();
        // The config comes from the application, so manifest meta-data such as TZ_APP_KEY is read
        // at start.
        ADEngine.getInstance(app).start(config, recorder());
    }

    private void waitFor(String event) throws InterruptedException {
        // Polls up to 500 rounds of 10 ms, about 5 s, idling the main looper each round so posted
        // callbacks run.
        for (int i = 0; i < 500 && events.indexOf(event) < 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The whole event string is the assertion message, so a timeout shows what did arrive.
        assertTrue(events.toString(), events.indexOf(event) >= 0);
    }

    @Test
    public void engineStartsWithTheManifestConfig() {
        startEngine();
        // Both tokens are present right after start returns, so a successful start reports on the
        // calling thread.
        assertEquals("starting;started;", events.toString());
        // The engine reports state 0 after starting; the failed start below leaves it at 1.
        assertEquals(0, ADEngine.getInstance(app).getState());
        assertTrue(ADEngine.getInstance(app).getModule(ADSource.CORAL) instanceof Coral);
        assertEquals("YOUR_TZ_APP_KEY", Media.get().getTzKey());
    }

    @Test
    public void engineWithoutAKeyFailsWithTheConfigError() {
        // Without TZ_APP_KEY, start without a config fails at once with code 30.
        metaData.remove("TZ_APP_KEY");
        ADEngine.getInstance(app).start(recorder());
        assertEquals("starting;failed 30;", events.toString());
        assertEquals(1, ADEngine.getInstance(app).getState());
    }

    @Test
    public void reporterFetchesTheMediaConfigFromTheReportServer() throws Exception {
        startEngine();
        // Waits up to 10 s for the reporter's first request to reach the server.
        String request = initBodies.poll(10, TimeUnit.SECONDS);
        assertTrue(request, request.startsWith("POST "));
        // The body must hold a form field with that fixed name whose value is 32 lowercase hex
        // digits.
        assertTrue(request, request.matches(".*6c1e802b6ea7aa7cbfe1d623c978cd38=[0-9a-f]{32}.*"));
        // The reply is parsed off the test thread, so the test polls up to about 5 s until both
        // values are set.
        for (int i = 0; i < 500 && (Media.get().appId == null || Media.get().appSecret == null); i++) Thread.sleep(10);
        assertEquals("app-1", Media.get().getAppId());
        assertEquals("s-1", Media.get().getAppSecret());
    }

    private ADLoader rewardVideo(Activity activity) {
        // A reward video from the Coral source, one ad, with a reward, task_type 104 and no
        // autoplay. The count test overrides count afterwards.
        return new ADLoader(activity).get(ADType.REWARD_VIDEO).from(ADSource.CORAL).count(1).reward(true)
                .with("task_type", 104).with("video_auto_play", false);
    }

    private class Recorder extends CoralVideoListener {
        List<CoralAD> ads;

        @Override
        public void onAdLoaded(List<CoralAD> list) {
            // Kept so the test can play the first loaded ad.
            ads = list;
            events.append("loaded ").append(list.size()).append(";");
        }

        @Override
        public void onAdFailed(ADError error) {
            events.append("failed ").append(error.getCode()).append(" ").append(error.getDescription()).append(";");
        }

        @Override
        public boolean onTaskAvailable(RewardTask task) {
            events.append("task ").append(task.getTaskType()).append(";");
            // The boolean callbacks all return true.
            return true;
        }

        @Override
        public boolean onAdShow(CoralAD ad) {
            events.append("show;");
            return true;
        }

        @Override
        public boolean onVideoFinished(CoralAD ad, String url) {
            events.append("finished;");
            return true;
        }

        @Override
        public boolean onVideoClosed(CoralAD ad, String url) {
            events.append("closed;");
            return true;
        }

        @Override
        public void onTaskSubmitSuccess(List<TaskResult> results) {
            // Records the number of task results and the first result's coins.
            events.append("submitted ").append(results.size()).append(" ").append(results.get(0).getCoins()).append(";");
        }
    }

    @Test
    public void rewardVideoPlaysAndSubmitsItsTask() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        // With both switches on, the SDK returns an ad and the task submission returns a result.
        ShanHuAD.deliver = true;
        CoinManager.deliver = true;
        startEngine();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder listener = new Recorder();
        rewardVideo(activity).load(listener);
        waitFor("loaded");
        listener.ads.get(0).playVideo(activity);
        waitFor("submitted");
        // The task is reported before the ad loads, and the single submitted result is worth 10
        // coins.
        assertEquals("starting;started;task 104;loaded 1;show;finished;closed;submitted 1 10;", events.toString());
    }

    @Test
    public void rewardVideoWithNoAdFails() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        CoinManager.deliver = true;
        startEngine();
        rewardVideo(Robolectric.buildActivity(Activity.class).setup().get()).load(new Recorder());
        waitFor("failed");
        assertEquals("starting;started;task 104;failed 1 错误码 1;", events.toString());
    }

    @Test
    public void loaderChecksEngineCountAndPermissions() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Before any engine start, the loader fails at once with code 25.
        rewardVideo(activity).load(new Recorder());
        assertEquals("failed 25 广告引擎未启动;", events.toString());

        startEngine();
        events.setLength(0);
        // A count of 0 fails with code 22 before anything is requested.
        rewardVideo(activity).count(0).load(new Recorder());
        assertEquals("failed 22 广告数量不能小于1;", events.toString());

        events.setLength(0);
        // Only READ_PHONE_STATE and READ_EXTERNAL_STORAGE are granted here, and the failure text
        // must start with code 27 and READ_PHONE_STATE on its second line.
        shadowOf(app).grantPermissions(PERMISSIONS[0], PERMISSIONS[1]);
        rewardVideo(activity).load(new Recorder());
        assertTrue(events.toString(), events.toString().startsWith("failed 27 缺少必要权限: \n"
                + Manifest.permission.READ_PHONE_STATE));
    }
}
