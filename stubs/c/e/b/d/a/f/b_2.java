// Stand-in for Play review: receives the end of the review flow.
package c.e.b.d.a.f;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import c.e.b.d.a.h.n;

public class b_2 extends ResultReceiver {
    final n<?> source;

    public b_2(Handler handler, n<?> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.f(null);
    }
}
