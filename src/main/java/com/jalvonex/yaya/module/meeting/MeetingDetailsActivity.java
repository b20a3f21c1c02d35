/*
 * Starts the titled screen for one meeting with meetId and title extras; no url extra is set, so
 * the inherited screen loads no web page.
 */
package com.jalvonex.yaya.module.meeting;

import android.content.Context;
import android.content.Intent;

import com.jalvonex.yaya.module.webview.SimpleWebActivity;

public class MeetingDetailsActivity extends SimpleWebActivity {

    public static void launchActivity(Context context, String meetId, String title) {
        context.startActivity(new Intent(context, MeetingDetailsActivity.class).putExtra("meetId", meetId).putExtra("title", title));
    }
}
