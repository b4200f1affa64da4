/*
 * Tests the list and detail screens without going through Splash. They check that each
 * string-array entry becomes a row, that tapping a row passes that row's title and content to
 * Details, and that the list interstitial follows three seconds later.
 */
package com.sytenia.guide.signal.signalguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {
    @Test
    public void mainActivityListsEveryTip() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Resources resources = main.getResources();
        String[] titles = resources.getStringArray(R.array.tips_titles);
        String[] contents = resources.getStringArray(R.array.tips_contents);
        RecyclerView list = main.findViewById(R.id.recyclerView);

        // Titles and contents are paired by index, so their lengths must match.
        assertEquals(titles.length, contents.length);
        // getChildCount counts only the rows the RecyclerView has laid out, so this assertion
        // needs every tip to fit on the test screen.
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.Tips_title)).getText().toString());
            assertEquals(contents[i], ((TextView) row.findViewById(R.id.Tips_content)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.imageView)).getDrawable());
        }
    }

    @Test
    public void tappingATipOpensDetailsAndShowsTheListAdThreeSecondsLater() {
        // Splash does not run here, so the list unit is set directly. A non-empty unit lets the
        // stubbed ad load.
        Constants.INTERTIALS_AD1 = "list-unit";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Index 1 rather than 0 shows that the extras follow the tapped position.
        list.getChildAt(1).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Details.class.getName(), intent.getComponent().getClassName());
        assertEquals(main.getResources().getStringArray(R.array.tips_titles)[1], intent.getStringExtra("titleOftips"));
        assertEquals(main.getResources().getStringArray(R.array.tips_contents)[1], intent.getStringExtra("tipsContent"));

        // 2900 ms and then 200 ms more bracket the three-second delay before the list ad is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("shown and closed: list-unit", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
    }

    @Test
    public void detailsShowsTheTipItIsGiven() {
        // These extra keys must match the keys Adapter puts on the intent for Details to find
        // them.
        Intent intent = new Intent()
                .putExtra("titleOftips", "A title")
                .putExtra("tipsContent", "Its content");
        Details details = Robolectric.buildActivity(Details.class, intent).setup().get();

        assertEquals("A title", ((TextView) details.findViewById(R.id.title)).getText().toString());
        assertEquals("Its content", ((TextView) details.findViewById(R.id.content)).getText().toString());
    }
}
