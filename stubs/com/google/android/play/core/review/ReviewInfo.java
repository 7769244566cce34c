// Stand-in for Play review: review info; a() is the flow's PendingIntent.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    final PendingIntent a;

    public ReviewInfo(PendingIntent a) {
        this.a = a;
    }

    public PendingIntent a() {
        return a;
    }
}
