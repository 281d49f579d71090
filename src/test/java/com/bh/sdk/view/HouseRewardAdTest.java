/*
 * An HttpServer on a loopback port chosen by the system serves fixed bytes at /v.mp4. A "bh"
 * reward slot points its videoUrl there. After loadAd, the test waits for "cache" and checks that
 * the file at DownloadHelper.getCachePath for that URL holds exactly the served bytes. showAd then
 * starts RewardVideoActivity. The test builds that activity from the recorded intent and presses
 * back, which yields show and close but no complete.
 */
package com.bh.sdk.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bh.sdk.activity.RewardVideoActivity;
import com.bh.sdk.request.AdConfigRequester;
import com.bh.sdk.util.DownloadHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/** A house ("bh") reward ad: its video is fetched from a loopback server, then played by the SDK. */
@RunWith(RobolectricTestRunner.class)
public class HouseRewardAdTest {
    @Test
    public void downloadsTheVideoThenPlaysItInRewardVideoActivity() throws Exception {
        // The content is not a real video. Only byte equality with the cached file is checked.
        byte[] video = "not really a video".getBytes("UTF-8");
        // Port 0 lets the system pick a free port, and a backlog of 0 means the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v.mp4", exchange -> {
            // The exact content length lets the client read the whole body and finish the
            // download.
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
        });
        server.start();
        // The port is read only after binding, so the URL names the real port.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/v.mp4";
        AdConfigRequester.slots.put("house", "{\"platform\":\"bh\",\"adID\":7,\"videoUrl\":\"" + url + "\"}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        RewardVideoLoader loader = new RewardVideoLoader(activity, "house", 1);
        loader.setRewardVideoCallBack(events);
        try {
            loader.loadAd();
            events.await(1);
        } finally {
            server.stop(0);
        }
        assertEquals("[cache]", events.toString());
        // The cache path depends on the URL, so the same url string locates the downloaded file.
        assertArrayEquals(video, Files.readAllBytes(Paths.get(DownloadHelper.getCachePath(activity, url))));

        loader.showAd();
        // Robolectric does not launch activities; it records the intent, which is read back here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), intent.getComponent().getClassName());
        // Building the player from that intent gives it whatever extras showAd put there.
        RewardVideoActivity player = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup().get();
        // Backing out of the player closes it before the video finishes, so no "complete" is
        // recorded.
        player.onBackPressed();
        assertEquals("[cache, show, close]", events.toString());
    }
}
