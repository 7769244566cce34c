// Stand-in for UMP: the form's web view.
package c.e.b.b.f.e;

import android.webkit.WebView;

public class e0 extends WebView {
    final s a;

    e0(s a) {
        super(a.a);
        this.a = a;
    }
}
