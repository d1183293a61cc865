// Stand-in for the afinal class net.tsz.afinal.http.AjaxCallBack, written from its callers.
package net.tsz.afinal.http;

/**
 * Receives the outcome of a FinalHttp request, every call on the Android main thread: onStart
 * first, then onLoading as the reply arrives, then onSuccess or onFailure. Subclasses override the
 * calls they need.
 */
public abstract class AjaxCallBack<T> {

    private boolean progress = true;
    private int rate = 1000;

    /** Called before the request is sent. */
    public void onStart() {
    }

    /**
     * Called while the reply body is read, at most once every getRate() milliseconds and once at
     * the end, when isProgress() is true and the reply's length is known: count is that length
     * in bytes, current the bytes read so far.
     */
    public void onLoading(long count, long current) {
    }

    /** Called with the reply. */
    public void onSuccess(T t) {
    }

    /**
     * Called when the request failed: t is the cause, errorNo the HTTP status for an error
     * status (0 when no status was received), strMsg a description.
     */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }

    /** Whether onLoading is called; true unless changed by progress. */
    public boolean isProgress() {
        return progress;
    }

    /** The least time between two onLoading calls, in milliseconds (1000 unless changed by progress). */
    public int getRate() {
        return rate;
    }

    /** Sets whether onLoading is called and the least time between two calls; returns this. */
    public AjaxCallBack<T> progress(boolean progress, int rate) {
        this.progress = progress;
        this.rate = rate;
        return this;
    }
}
