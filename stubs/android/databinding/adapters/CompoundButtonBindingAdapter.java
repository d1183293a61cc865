// Stand-in for android.databinding.adapters.CompoundButtonBindingAdapter from the Android data
// binding runtime (library 3.1.4), written from this app's callers: a binding class sets a bound
// checked state through it.
package android.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /**
     * Sets the checked state only when it differs, so the button's listener hears real changes
     * alone.
     */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
