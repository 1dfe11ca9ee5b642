/*
 * Drives VideoViewActivity with a link and a title in its intent, while the extractor's config
 * request goes to a MockWebServer found through the "vimeo.player.base" system property. The
 * extractor answers on a background thread and the outcome shows up through main-looper work. For
 * that reason the tests poll with idleUntil, which sleeps and then runs queued main-thread work
 * until a condition holds. The cases are an empty link, choosing the 1080 stream, falling back to
 * the last stream, an empty stream list and an HTTP failure.
 */
package com.cymevio.besttvvideos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.cymevio.besttvvideos.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoViewActivityTest {
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Before
    public void pointExtractorAtServer() {
        // This is set before start() because the extractor reads the property on every fetch; the
        // host and port come from the rule's running server.
        System.setProperty("vimeo.player.base", "http://" + server.getHostName() + ":" + server.getPort());
    }

    private static VideoViewActivity start(String vimeo) {
        Intent intent = new Intent().putExtra("vimeo", vimeo).putExtra("title", "Orca Hunt At Dawn");
        return Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
    }

    /** Runs the main looper until done holds, for about two seconds at most. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Sleeping first gives the background thread time to post its result, and idling then runs
        // whatever it posted; if the condition is still false after the last round, the asserts
        // that follow report it.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void serveConfig(String progressive) {
        // Wraps the given entries in the request.files.progressive path the extractor reads; an
        // empty argument gives an empty array.
        server.enqueue(new MockResponse().setBody("{\"request\":{\"files\":{\"progressive\":[" + progressive + "]}}}"));
    }

    private static String stream(String quality) {
        // The extractor strips non-digits from the quality, so "1080p" becomes the key "1080".
        return "{\"quality\":\"" + quality + "\",\"url\":\"http://127.0.0.1/" + quality + ".mp4\"}";
    }

    private static ShadowVideoView player(VideoViewActivity activity) {
        return shadowOf((VideoView) activity.findViewById(R.id.vimeoPlayer));
    }

    @Test
    public void emptyLinkShowsTitleAndIdlePlayerAndUpArrowCloses() throws Exception {
        VideoViewActivity activity = start("");
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Orca Hunt At Dawn", toolbar.getTitle().toString());
        // With an empty link no request reaches the server and the player gets no URI.
        assertNull(player(activity).getVideoURIString());
        assertEquals(0, server.getRequestCount());

        // The up arrow is found by type among the toolbar's children, and clicking it must finish
        // the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void plays1080StreamOfTheConfig() throws Exception {
        // 1080p sits in the middle of the list, so the pick has to come from the quality key and
        // not from position.
        serveConfig(stream("720p") + "," + stream("1080p") + "," + stream("360p"));
        VideoViewActivity activity = start("https://vimeo.com/100000108");
        idleUntil(() -> player(activity).getVideoURIString() != null);

        assertEquals("/video/100000108/config", server.takeRequest().getPath());
        assertEquals("http://127.0.0.1/1080p.mp4", player(activity).getVideoURIString());
        assertEquals(ShadowVideoView.START, player(activity).getCurrentVideoState());
    }

    @Test
    public void playsLastStreamWithout1080() throws Exception {
        // Without a 1080 entry, the later of the two streams, 720p, is expected, following the
        // map's insertion order.
        serveConfig(stream("360p") + "," + stream("720p"));
        VideoViewActivity activity = start("https://vimeo.com/100000108");
        idleUntil(() -> player(activity).getVideoURIString() != null);

        assertEquals("http://127.0.0.1/720p.mp4", player(activity).getVideoURIString());
    }

    @Test
    public void noStreamsShowsErrorAndCloses() throws Exception {
        serveConfig("");
        VideoViewActivity activity = start("https://vimeo.com/100000108");
        idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.error_occurred), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failureShowsErrorAndKeepsTheScreenWithNothingPlaying() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        VideoViewActivity activity = start("https://vimeo.com/100000108");
        // Waiting for the request first makes sure the 404 has been served before polling for the
        // toast.
        server.takeRequest(2, TimeUnit.SECONDS);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(activity.getString(R.string.error_occurred), ShadowToast.getTextOfLatestToast());
        // Unlike an empty stream list, a failed fetch leaves the screen open.
        assertFalse(activity.isFinishing());
        assertNull(player(activity).getVideoURIString());
    }
}
