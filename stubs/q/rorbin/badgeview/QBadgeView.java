/*
 * Stand-in for BadgeView's q.rorbin.badgeview.QBadgeView (q.rorbin:badgeview, not served by Maven
 * Central). Draws a red rounded badge with the count over the target through the target's
 * ViewOverlay, leaving the view hierarchy as it is. Dragging the badge away is not offered, so a
 * drag listener is kept but never called; hide(true) hides without animation.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

/**
 * Unlike the library's QBadgeView, which extends View, this class is no View at all, so it can't
 * be added to a layout, measured or given layout params; only the Badge calls reach it.
 */
public class QBadgeView implements Badge {

    private final Context context;
    private final BadgeDrawable drawable = new BadgeDrawable();
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View target;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;
    private boolean showShadow = true;
    private OnDragStateChangedListener dragListener;

    public QBadgeView(Context context) {
        this.context = context;
        background.setColor(0xFFE84E40);
        text.setColor(0xFFFFFFFF);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(px(11, TypedValue.COMPLEX_UNIT_SP));
        offsetX = offsetY = px(1, TypedValue.COMPLEX_UNIT_DIP);
    }

    @Override
    public Badge bindTarget(View target) {
        if (this.target != null) this.target.getOverlay().remove(drawable);
        this.target = target;
        // A null target here only unbinds the badge from its old target and returns, whereas the
        // library's bindTarget throws an IllegalStateException for a null target.
        if (target != null) {
            drawable.setBounds(0, 0, target.getWidth(), target.getHeight());
            target.getOverlay().add(drawable);
            target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> drawable.setBounds(0, 0, r - l, b - t));
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        drawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        text.setTextSize(isSpValue ? px(size, TypedValue.COMPLEX_UNIT_SP) : size);
        drawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        drawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        drawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? px(offsetX, TypedValue.COMPLEX_UNIT_DIP) : offsetX;
        this.offsetY = isDpValue ? px(offsetY, TypedValue.COMPLEX_UNIT_DIP) : offsetY;
        drawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        dragListener = listener;
        return this;
    }

    @Override
    public void hide(boolean animate) {
        setBadgeNumber(0);
    }

    private float px(float value, int unit) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    private final class BadgeDrawable extends Drawable {
        private final RectF badge = new RectF();

        @Override
        public void draw(Canvas canvas) {
            if (number == 0 || target == null) return;
            String label = number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
            Paint.FontMetrics fm = text.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float h = number < 0 ? textHeight / 2 : textHeight + px(2, TypedValue.COMPLEX_UNIT_DIP);
            float w = number < 0 ? h : Math.max(h, text.measureText(label) + h / 2);
            int g = Gravity.getAbsoluteGravity(gravity, target.getLayoutDirection());
            float width = getBounds().width(), height = getBounds().height();
            float left;
            switch (g & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT: left = offsetX; break;
                case Gravity.CENTER_HORIZONTAL: left = (width - w) / 2; break;
                default: left = width - w - offsetX;
            }
            float top;
            switch (g & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.BOTTOM: top = height - h - offsetY; break;
                case Gravity.CENTER_VERTICAL: top = (height - h) / 2; break;
                default: top = offsetY;
            }
            badge.set(left, top, left + w, top + h);
            if (showShadow) {
                background.setShadowLayer(px(1, TypedValue.COMPLEX_UNIT_DIP), 0, px(1, TypedValue.COMPLEX_UNIT_DIP), 0x55000000);
            } else {
                background.clearShadowLayer();
            }
            canvas.drawRoundRect(badge, h / 2, h / 2, background);
            if (!label.isEmpty()) {
                canvas.drawText(label, badge.centerX(), badge.centerY() - (fm.ascent + fm.descent) / 2, text);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            background.setAlpha(alpha);
            text.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            background.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
