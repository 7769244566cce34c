// Stand-in for UMP: form maker; a is the activity showing the form.
package c.e.b.b.f.e;

import android.app.Activity;
import android.app.Application;

public class u {
    public Activity a;
    final Application app;
    final b0 response;

    u(Application app, b0 response) {
        this.app = app;
        this.response = response;
    }

    public s f() {
        return new s(app, this, response);
    }
}
