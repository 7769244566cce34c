// Stand-in for UMP: form load-failure listener.
package c.e.b.e;

public interface f {
    void b(e error);
}
