// Stand-in for Play tasks: task source; complete it with a.f(result).
package c.e.b.d.a.h;

public class n<T> {
    public final r<T> a = new r<>();
}
