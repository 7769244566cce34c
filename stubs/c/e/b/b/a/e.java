// Stand-in for Google Mobile Ads: ad loader (context and remote loader).
package c.e.b.b.a;

import android.content.Context;

import app.enums.nl2;

public class e {
    public final Context a;
    public final nl2 b;

    public e(Context a, nl2 b) {
        this.a = a;
        this.b = b;
    }
}
