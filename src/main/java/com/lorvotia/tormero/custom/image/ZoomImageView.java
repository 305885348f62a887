package com.lorvotia.tormero.custom.image;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that zooms with a pinch (1x to 4x, about the pinch centre). Taps still reach the
 * click listener.
 */
public class ZoomImageView extends AppCompatImageView {

    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public ZoomImageView(Context context) {
        super(context);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float next = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                zoom.postScale(next / scale, next / scale, d.getFocusX(), d.getFocusY());
                scale = next;
                setImageMatrix(zoom);
                return true;
            }
        });
    }

    /** Shows resId until the real image is set. */
    public ZoomImageView placeholder(int resId) {
        setImageResource(resId);
        return this;
    }

    /** Back to the unzoomed, centred image. */
    public void reSetState() {
        scale = 1f;
        zoom.reset();
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1) {
            if (getScaleType() != ScaleType.MATRIX) {
                zoom.set(getImageMatrix());
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(zoom);
            }
            detector.onTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
