// Stand-in for Play tasks (not served here): completion listener.
package c.e.b.d.a.h;

public interface a_2<T> {
    void a(r<T> task);
}
