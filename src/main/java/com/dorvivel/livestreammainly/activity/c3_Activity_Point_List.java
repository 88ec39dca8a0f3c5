package com.dorvivel.livestreammainly.activity;

import android.app.Activity;

/** Opened from HomeFragment; its manifest label names it. */
public class c3_Activity_Point_List extends Activity {
}
