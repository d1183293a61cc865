// Stand-in for android.databinding.adapters.TextViewBindingAdapter from the Android data binding
// runtime (library 3.1.4), written from this app's callers: the binding classes set bound text
// through it.
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text unless the view already shows the same characters (null counts as empty), so
     * a rebind with an unchanged value leaves the view, its cursor and its watchers alone.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(old)) {
            return;
        }
        if (text != null && old != null && TextUtils.equals(text.toString(), old.toString())) {
            return;
        }
        view.setText(text);
    }
}
