// Stand-in for UMP: debug settings; a is the debug geography.
package c.e.b.e;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public int a;

    public static class a_3 {
        public int c_4;
        public final List<String> a = new ArrayList<>();

        public a_3(Context context) {
        }

        public a_2 a() {
            a_2 s = new a_2();
            s.a = c_4;
            return s;
        }
    }
}
