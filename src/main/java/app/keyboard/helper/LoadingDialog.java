/*
 * Builds a dialog holding only a spinner but does not show it; AdOpenListener dismisses it through
 * the public field.
 */
package app.keyboard.helper;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** The "loading ad" dialog shown while an interstitial loads. */
public class LoadingDialog {
    public Dialog dialog;

    public LoadingDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
    }
}
