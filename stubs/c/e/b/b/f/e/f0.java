// Stand-in for UMP: form web client: reports the load; the dismiss link closes it.
package c.e.b.b.f.e;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class f0 extends WebViewClient {
    static final String DISMISS = "consent://dismiss";
    final s form;

    public f0(e0 view, Object unused) {
        form = view.a;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        w l = form.i.getAndSet(null);
        if (l != null) {
            l.a.a(form);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!DISMISS.equals(url)) {
            return false;
        }
        a1.a(form.a).a.edit().putInt("consent_status", 3).apply();
        form.f.dismiss();
        form.a.unregisterActivityLifecycleCallbacks(form.k.get());
        form.j.get().a(null);
        return true;
    }
}
