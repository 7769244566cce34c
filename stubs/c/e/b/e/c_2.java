// Stand-in for UMP: consent information and its update listeners.
package c.e.b.e;

public interface c_2 {
    interface b_2 {
    }

    interface a_2 {
    }
}
