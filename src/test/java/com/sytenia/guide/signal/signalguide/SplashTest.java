/*
 * Robolectric tests for Splash. They cover the nine-second hand-off to MainActivity, the offline
 * dialog, the app-data request that fills Constants, and the splash interstitial. The helpers
 * point the JVM's HTTP proxy at a local AppDataServer, or at a closed port when no answer is
 * wanted. They then pump the main looper while Volley works on its own threads. A "Rest Response"
 * log marks each answer or error. Each test must set the proxy before it starts a Splash, because
 * the request goes out during setup.
 */
package com.sytenia.guide.signal.signalguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import appdata.AppDataServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private HttpServer server;

    @Before
    public void keepConstants() {
        // Constants holds static fields. Resetting all five before each test lets a test tell
        // whether an answer overwrote them, instead of seeing values left by an earlier test.
        Constants.INTERTIALS_AD = Constants.INTERTIALS_AD1 = Constants.NATIVE_AD = Constants.BANNER_AD = Constants.APP_ID = "kept";
    }

    @After
    public void stopServer() {
        // Tests that only call noServer never set server, so it can still be null here.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void startsOnItsLayoutAndOpensMainActivityAfterNineSecondsWithNoAd() throws Exception {
        // With the proxy on a closed port the app-data request fails, no ad unit is set, and only
        // the timer path is left.
        noServer();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals("Loading…", ((TextView) splash.findViewById(R.id.loading)).getText().toString());

        // 8900 ms and then 200 ms more bracket the 9000 ms delay: nothing has started at 8.9 s,
        // and MainActivity has started by 9.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Left with back before nine seconds, a splash opens nothing later.
        ActivityController<Splash> left = Robolectric.buildActivity(Splash.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // Ten seconds after the splash was left and destroyed, the delayed hand-off must still
        // start nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void offlineShowsADialogThatOnlyTryAgainLeaves() throws Exception {
        noServer();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the test expects Splash to show its dialog at once.
        shadowOf(manager).setActiveNetworkInfo(null);
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash first = controller.get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back does not dismiss the dialog, and the splash neither moves on nor finishes while the
        // dialog stays up.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(first).getNextStartedActivity());
        assertFalse(first.isFinishing());

        dialog.findViewById(R.id.btn_try_again).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Try again recreates the activity, so the controller now holds a new instance. That
        // instance, still offline, shows a second dialog, which makes two dialogs shown in all.
        assertNotEquals(first, controller.get());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void adSettingsFromTheAppDataServerFillConstants() throws Exception {
        // The path is relative to the working directory, so these tests must run from the project
        // directory.
        serve(Paths.get("stubs/appdata.properties"));
        // The count taken before includes dispatcher threads left by earlier tests in this JVM.
        // After the answer and 200 ms the count must not have grown, which shows Splash stopped
        // the queue it started.
        long queueThreads = queueThreads();
        startedAndAnswered();
        // The request queue stops once it has its answer.
        Thread.sleep(200);
        assertTrue(queueThreads() <= queueThreads);

        assertEquals("local-splash-interstitial-unit", Constants.INTERTIALS_AD);
        assertEquals("local-list-interstitial-unit", Constants.INTERTIALS_AD1);
        assertEquals("local-native-unit", Constants.NATIVE_AD);
        assertEquals("local-banner-unit", Constants.BANNER_AD);
        assertEquals("local-app-id", Constants.APP_ID);
    }

    @Test
    public void otherAnswersLeaveConstantsAsTheyWere() throws Exception {
        // No record for the app (flag "false"), an empty data array, an element that is not an object.
        String[] dataFiles = {"other.app={\"admobfull\":\"x\"}", BuildConfig.APPLICATION_ID + "=", BuildConfig.APPLICATION_ID + "=\"x\""};
        for (String dataFile : dataFiles) {
            Path file = Files.createTempFile("appdata", ".properties");
            Files.write(file, dataFile.getBytes());
            serve(file);
            startedAndAnswered();
            // Stop each server before the next serve replaces the field, because @After stops only
            // the last one.
            server.stop(0);
            // The data file text is the assertion message, so a failure names the case that broke.
            assertEquals(dataFile, "kept", Constants.INTERTIALS_AD);
        }
        noServer();
        // A refused connection must also leave Constants alone. startedAndAnswered still expects
        // one "Rest Response" log, so an error is logged under the same tag as an answer.
        startedAndAnswered();
        assertEquals("kept", Constants.INTERTIALS_AD);
        assertEquals("kept", Constants.APP_ID);
    }

    @Test
    public void aLoadedSplashAdIsShownAtNineSecondsAndItsCloseOpensMainActivity() throws Exception {
        serve(Paths.get("stubs/appdata.properties"));
        Splash splash = startedAndAnswered();
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        // The stubbed interstitial logs and reports closed within show, so the close has already
        // started MainActivity by the time nine seconds have run.
        assertEquals("shown and closed: local-splash-interstitial-unit", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A second null check shows the close and the timer together start MainActivity only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    private static long queueThreads() {
        // Counts live Volley dispatcher threads across the whole JVM, not just those of one
        // Splash.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread instanceof NetworkDispatcher).count();
    }

    private void serve(Path dataFile) throws IOException {
        // Port 0 lets the system pick a free port, which is then read back from the running
        // server.
        server = AppDataServer.start(0, dataFile);
        // Requests made through HttpURLConnection honour these proxy properties, so the app-data
        // request reaches the local server whatever host it names.
        proxyTo(server.getAddress().getPort());
    }

    private static void noServer() throws IOException {
        // The port is bound and then closed at once, so nothing listens there and connections fail
        // quickly instead of waiting.
        try (ServerSocket closed = new ServerSocket(0)) {
            proxyTo(closed.getLocalPort());
        }
    }

    private static void proxyTo(int port) {
        // These are JVM-wide properties that stay set after a test ends, so every test sets them
        // again through serve or noServer.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Starts Splash and waits for its app-data answer or error. */
    private static Splash startedAndAnswered() throws InterruptedException {
        // Counting from the current size lets the helper work after earlier tests have already
        // logged answers.
        int before = ShadowLog.getLogsForTag("Rest Response").size();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        awaitAnswer(before);
        // Exactly one answer or error must be logged for each started Splash.
        assertEquals(before + 1, ShadowLog.getLogsForTag("Rest Response").size());
        return splash;
    }

    /**
     * The app-data answer comes on Volley's threads: runs the main looper until Splash has logged
     * more than {@code before} answers or errors, 15 s at the most. Start waits the same way.
     */
    static void awaitAnswer(int before) throws InterruptedException {
        // Idling the main looper runs the callbacks that Volley posts there. The 20 ms sleep gives
        // the network threads time to work. On timeout the loop just ends, and the caller's
        // assertion reports the failure.
        for (long end = System.currentTimeMillis() + 15000;
             ShadowLog.getLogsForTag("Rest Response").size() == before && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
