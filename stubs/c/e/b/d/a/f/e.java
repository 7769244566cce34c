// Stand-in for Play review: review error.
package c.e.b.d.a.f;

public class e extends Exception {
}
