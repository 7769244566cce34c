// Stand-in for UMP: form builder; a(response) gives one whose c_4 makes the form.
package c.e.b.b.f.e;

import android.app.Application;

public class t {
    public final u c_4;

    t(Application app, b0 response) {
        c_4 = new u(app, response);
    }

    public t f() {
        return this;
    }

    public t a(b0 response) {
        return new t(c_4.app, response);
    }
}
