/*
 * Hosts HomeFragment across the whole content area of the window, adding it only on a fresh start.
 */
package com.dorvivel.livestreammainly.myAds;

import android.app.Activity;
import android.os.Bundle;

import com.dorvivel.livestreammainly.fragment.HomeFragment;

/**
 * The screen the splash opens: it hosts HomeFragment.
 */
public class c3_StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // The fragment is added with no back-stack entry, so back leaves the activity rather
            // than removing the fragment.
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, new HomeFragment())
                    .commit();
        }
    }
}
