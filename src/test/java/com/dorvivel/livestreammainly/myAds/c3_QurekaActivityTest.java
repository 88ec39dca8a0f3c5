/*
 * Checks c3_QurekaActivity with one hand-built settings entry: the url its WebView last loaded,
 * and what its button starts.
 */
package com.dorvivel.livestreammainly.myAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.dorvivel.livestreammainly.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class c3_QurekaActivityTest {

    /**
     * The list is static; an entry left behind would sit at index 0 for the next test.
     */
    @After
    public void clearSettings() {
        c3_Splace_Activity.festlive_freewifi_data.clear();
    }

    @Test
    public void showsTheQurekaUrlAndItsButtonOpensTheStartScreen() {
        c3_HeliNative entry = new c3_HeliNative();
        entry.setQureka_url("https://quiz.example/play");
        // Only qureka_url is set, because it is the only field the screen reads from the entry.
        c3_Splace_Activity.festlive_freewifi_data.add(entry);

        Activity quiz = Robolectric.buildActivity(c3_QurekaActivity.class).setup().get();
        WebView web = quiz.findViewById(R.id.qureka_web);
        assertEquals("https://quiz.example/play", shadowOf(web).getLastLoadedUrl());

        quiz.findViewById(R.id.qureka_start).performClick();
        assertEquals(c3_StartActivity.class.getName(),
                shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        // The screen finishes after starting c3_StartActivity.
        assertTrue(quiz.isFinishing());
    }
}
