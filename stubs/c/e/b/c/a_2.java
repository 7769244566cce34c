// Stand-in for Play core: enables a component.
package c.e.b.c;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public class a_2 {
    public static void y(PackageManager pm, ComponentName component, int flags) {
        pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, flags);
    }
}
