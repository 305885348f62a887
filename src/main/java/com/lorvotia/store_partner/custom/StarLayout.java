/*
 * Draws a horizontal row of star icons from a score string such as "3.5". setStar reads the whole
 * part as the number of full stars and the digits after the dot as the fraction. It adds at most
 * one half-star icon, then pads with gray stars up to five. It draws only on an empty layout, so
 * later calls leave the first result in place.
 */
package com.lorvotia.store_partner.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvotia.store_partner.R;

public class StarLayout extends LinearLayout {
    Context context;

    public StarLayout(Context context) {
        super(context);
        this.context = context;
    }

    public StarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public StarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setStar(String scores) {
        // Any existing children mean a score was already drawn, and the call then does nothing.
        if (getChildCount() > 0) {
            return;
        }

        if (scores == null) {
            // A null score is drawn as five gray stars.
            scores = "0.0";
        }

        // The score must contain a dot with digits on both sides, because both parts are parsed as
        // integers.
        String[] split = scores.split("\\.");
        int fullNum = Integer.valueOf(split[0]);//整数位
        int decimalNum = Integer.valueOf(split[1]);//小数位

        for (int i = 0; i < fullNum; i++) {
            ImageView star;
            // Each full star at positions 0 to 4 gets its own icon, and any full star past the
            // fifth uses the gray icon.
            switch (i) {
                case 0:
                    star = new ImageView(context);
                    star.setImageResource(R.drawable.icon_comment_star1);
                    break;
                case 1:
                    star = new ImageView(context);
                    star.setImageResource(R.drawable.icon_comment_star2);
                    break;
                case 2:
                    star = new ImageView(context);
                    star.setImageResource(R.drawable.icon_comment_star3);
                    break;
                case 3:
                    star = new ImageView(context);
                    star.setImageResource(R.drawable.icon_comment_star4);
                    break;
                case 4:
                    star = new ImageView(context);
                    star.setImageResource(R.drawable.icon_comment_star5);
                    break;
                default:
                    star = new ImageView(context);
                    star.setImageResource(R.drawable.icon_comment_star_gray);
                    break;
            }
            addView(star);
        }

        // The fraction digits are compared as an integer: "x.3" gives the lower-half icon, "x.5"
        // the plain half, "x.7" the upper half, and "x.0" no half star at all.
        if (decimalNum != 0 && decimalNum < 5) {
            ImageView star = new ImageView(context);
            //小于5的显示下半的半星icon
            star.setImageResource(R.drawable.icon_comment_star_half_down);
            addView(star);
        } else if (decimalNum == 5) {
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.icon_comment_star_half);
            addView(star);
        } else if (decimalNum > 5) {
            ImageView star = new ImageView(context);
            //大于5的显示上半的半星icon
            star.setImageResource(R.drawable.icon_comment_star_half_up);
            addView(star);
        }

        int grayCount;
        // A half star uses one of the five slots. Example "3.5": three full stars, one half, and 5
        // - 3 - 1 = 1 gray star. Example "4.0": four full stars and 5 - 4 = 1 gray star.
        grayCount = decimalNum != 0 ? 5 - fullNum - 1 : 5 - fullNum;
        for (int i = 0; i < grayCount; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.icon_comment_star_gray);
            addView(star);
        }
    }
}
