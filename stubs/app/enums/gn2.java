// Stand-in for Google Mobile Ads: ad-request builder (d = test devices).
package app.enums;

import java.util.ArrayList;
import java.util.List;

public class gn2 {
    public final List<String> d = new ArrayList<>();
}
