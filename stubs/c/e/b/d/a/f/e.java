// Stand-in for Play review (not served here): review error.
package c.e.b.d.a.f;

public class e extends Exception {
}
