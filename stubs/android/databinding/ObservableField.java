// Stand-in for android.databinding.ObservableField from the Android data binding runtime
// (library 3.1.4), written from this app's callers: a value holder that tells its registered
// callbacks (a binding that shows it) when the value changes.
package android.databinding;

/**
 * Holds one value of type T. set() with a different value notifies the callbacks with property
 * id 0, so a binding registered through updateRegistration re-runs.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value == mValue || (value != null && value.equals(mValue))) {
            return;
        }
        mValue = value;
        notifyCallbacks(0);
    }
}
