/*
 * Subclasses the common library's CircleImageView and adds nothing. Each of its three constructors
 * passes its arguments straight to the matching parent constructor, so the view behaves exactly
 * like its parent.
 */
package com.lorvotia.tormero.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形图片（同 com.lorvotia.common.custom.CircleImageView）
 */
public class CircleImageView extends com.lorvotia.common.custom.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
