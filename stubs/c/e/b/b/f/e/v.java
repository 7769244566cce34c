// Stand-in for UMP: form time-out: fails a load not yet reported.
package c.e.b.b.f.e;

public class v implements Runnable {
    final s form;

    public v(s form) {
        this.form = form;
    }

    @Override
    public void run() {
        w l = form.i.getAndSet(null);
        if (l != null) {
            l.b.b(new x1(2, "Web view timed out.").a());
        }
    }
}
