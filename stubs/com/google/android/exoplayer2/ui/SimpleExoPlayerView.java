// Stand-in for com.google.android.exoplayer2.ui.SimpleExoPlayerView (a video player library's
// view), written from this app's callers: an empty frame that layouts can inflate. The app calls
// none of its members; it plays nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SimpleExoPlayerView extends FrameLayout {

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
