/* Stand-in for PhotoView (com.bm.library): an ImageView that, once enable() is called, zooms with a pinch. Only the members this app calls. */
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private ScaleGestureDetector mScale;
    private float mZoom = 1f;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        mScale = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // This stub supports only pinch zoom, limited to 1x to 4x around the view's
                // centre. It has no panning and no double-tap zoom, both of which the library's
                // PhotoView supports.
                mZoom = Math.max(1f, Math.min(4f, mZoom * d.getScaleFactor()));
                setScaleX(mZoom);
                setScaleY(mZoom);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mScale == null) return super.onTouchEvent(event);
        mScale.onTouchEvent(event);
        return true;
    }
}
