// Stand-in for UMP: form load-success listener.
package c.e.b.e;

public interface g {
    void a(b_2 form);
}
