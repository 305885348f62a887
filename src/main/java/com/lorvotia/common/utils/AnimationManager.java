/*
 * Fades a view in or out over 200 ms with its ViewPropertyAnimator, and switches its visibility at
 * the matching end.
 */
package com.lorvotia.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 视图动画
 */
public class AnimationManager {

    private static final long DURATION = 200;

    /**
     * Fades the view in (made visible first) or out (gone at the end).
     */
    public void alpha(final View view, boolean show) {
        if (view == null) {
            return;
        }
        // Any fade still running is stopped before the new one starts and before visibility
        // changes, so the two don't compete over alpha.
        view.animate().cancel();
        if (show) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            // The animator keeps its last listener, so clearing it stops a previous fade-out's end
            // handler from hiding this view.
            view.animate().alpha(1f).setDuration(DURATION).setListener(null);
        } else {
            view.animate().alpha(0f).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });
        }
    }
}
