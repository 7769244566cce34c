// Stand-in for Play tasks: completion listener.
package c.e.b.d.a.h;

public interface a_2<T> {
    void a(r<T> task);
}
