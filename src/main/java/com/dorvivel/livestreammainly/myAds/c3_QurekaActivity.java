/*
 * Shows a web page taken from the first settings entry and offers one button that moves on to the
 * home screen.
 */
package com.dorvivel.livestreammainly.myAds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.dorvivel.livestreammainly.R;

/**
 * Opened by the splash when check_qureka_activity is "on": shows the first settings entry's
 * qureka_url, and its button goes on to c3_StartActivity.
 */
public class c3_QurekaActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c3_activity_qureka);
        WebView web = findViewById(R.id.qureka_web);
        // Reads index 0 directly, so the splash must have stored at least one entry before this
        // screen starts; with an empty list get(0) throws.
        web.loadUrl(c3_Splace_Activity.festlive_freewifi_data.get(0).qureka_url);
        findViewById(R.id.qureka_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(c3_QurekaActivity.this, c3_StartActivity.class));
                // Finishing after the start keeps this screen off the back stack, so back from the
                // home screen does not return here.
                finish();
            }
        });
    }
}
