// Stand-in for UMP: consent form and its dismissed listener.
package c.e.b.e;

public interface b_2 {
    interface a_2 {
        void a(e error);
    }
}
