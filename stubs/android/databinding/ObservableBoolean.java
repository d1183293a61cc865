// Stand-in for android.databinding.ObservableBoolean from the Android data binding runtime
// (library 3.1.4), written from this app's callers: a boolean holder that tells its registered
// callbacks (a binding that shows it) when the value changes.
package android.databinding;

/**
 * Holds one boolean, false at first. set() with a different value notifies the callbacks with
 * property id 0, so a binding registered through updateRegistration re-runs.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value == mValue) {
            return;
        }
        mValue = value;
        notifyCallbacks(0);
    }
}
