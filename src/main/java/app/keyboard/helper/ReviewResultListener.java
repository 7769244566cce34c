/*
 * Logs task.e() when the review flow completes; the constructor takes the request listener but
 * keeps nothing from it.
 */
package app.keyboard.helper;

import android.util.Log;

import c.e.b.d.a.h.a_2;
import c.e.b.d.a.h.r;

/** Completion listener of the in-app review flow: logs how the flow ended. */
public class ReviewResultListener implements a_2<Object> {
    /** requestListener is the review request's listener that launched the flow. */
    public ReviewResultListener(a_2<?> requestListener) {
    }

    @Override
    public void a(r<Object> task) {
        Log.d("ReviewResultListener", "Review flow finished, successful: " + task.e());
    }
}
