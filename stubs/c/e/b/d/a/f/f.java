// Stand-in for Play review: review request; answers with the store page.
package c.e.b.d.a.f;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.review.ReviewInfo;

import c.e.b.d.a.h.n;

public class f implements Runnable {
    final h service;
    final n<ReviewInfo> source;

    public f(h service, n<ReviewInfo> source, n<ReviewInfo> unused) {
        this.service = service;
        this.source = source;
    }

    @Override
    public void run() {
        // Unlike Play in-app review, this stub's flow only opens the store page.
        Intent store = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + service.c_4));
        source.a.f(new ReviewInfo(
                PendingIntent.getActivity(service.context, 0, store, PendingIntent.FLAG_IMMUTABLE)));
    }
}
