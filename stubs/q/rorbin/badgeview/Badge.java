/*
 * Stand-in for BadgeView's q.rorbin.badgeview.Badge (q.rorbin:badgeview, not served by Maven
 * Central): a count badge bound to a target view. Every setter returns the badge for chaining.
 */
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    interface OnDragStateChangedListener {
        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }

    /** Draws the badge over target (in the target's overlay). */
    Badge bindTarget(View target);

    /** 0 hides the badge, a negative number shows a plain dot, above 99 shows "99+". */
    Badge setBadgeNumber(int number);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setShowShadow(boolean showShadow);

    /** Corner of the target the badge sits in, as android.view.Gravity flags. */
    Badge setBadgeGravity(int gravity);

    /** Distance of the badge from the target's edges given by the gravity. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener listener);

    /** Hides the badge (its number becomes 0). */
    void hide(boolean animate);
}
