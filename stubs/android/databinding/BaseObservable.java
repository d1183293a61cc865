// Stand-in for android.databinding.BaseObservable from the Android data binding runtime
// (library 3.1.4), written from this app's callers: the list of property callbacks that
// ObservableField, ObservableBoolean and ViewDataBinding share. The app does not call it itself.
package android.databinding;

import java.util.ArrayList;

/**
 * Holds the callbacks registered on an Observable and tells them of a change.
 */
public class BaseObservable implements Observable {
    private final ArrayList<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            if (!mCallbacks.contains(callback)) {
                mCallbacks.add(callback);
            }
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.remove(callback);
        }
    }

    /**
     * Calls every registered callback with this object and the given property id (0: the whole
     * object changed). A copy is walked, so a callback may add or remove callbacks.
     */
    void notifyCallbacks(int propertyId) {
        ArrayList<OnPropertyChangedCallback> copy;
        synchronized (mCallbacks) {
            copy = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : copy) {
            callback.onPropertyChanged(this, propertyId);
        }
    }
}
