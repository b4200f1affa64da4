/*
 * Walks the app the way a user would. Each step builds the activity that the step before it
 * started, so the order of calls matters: launcher first, then the app-data answer, the clock, the
 * list, and the tapped tip. Every screen's visible text is printed as it opens.
 */
package com.sytenia.guide.signal.signalguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (see README), not a test: Robolectric hosts the app the way Android does. It launches
 * the manifest's launcher activity, builds each activity started after it, runs the clock through
 * the splash, taps the first tip, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        // App logs, such as the ad and REST responses, go to standard output between the printed
        // screens.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // The launcher activity comes from the manifest, so the walk starts from whatever activity
        // is declared there.
        show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Passing 0 assumes no "Rest Response" log yet, which holds at a fresh start.
        SplashTest.awaitAnswer(0);
        // Ten seconds covers Splash's nine-second delay, so by now it has started the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Robolectric records started intents but does not launch them, so show builds each
        // recorded intent into its activity.
        Activity main = show(shadowOf(app).getNextStartedActivity());
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Tapping the first row makes the list start Details and schedule the list ad.
        list.getChildAt(0).performClick();
        show(shadowOf(app).getNextStartedActivity());
        // Three seconds lets the list ad, delayed by three seconds, run and log before the walk
        // ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The activity is built with its intent, so getIntent returns the extras it was started
        // with, as Details needs.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("=== " + type.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        // isShown leaves out text hidden directly or by an ancestor. The tree is walked
        // depth-first in child order.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
