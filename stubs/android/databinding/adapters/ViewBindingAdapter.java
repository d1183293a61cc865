// Stand-in for android.databinding.adapters.ViewBindingAdapter from the Android data binding
// runtime (library 3.1.4), written from this app's callers: a binding class sets a bound
// background through it.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
