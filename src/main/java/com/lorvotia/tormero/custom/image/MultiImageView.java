/*
 * Exposes the common MultiImageView under this package with the same two constructors and no added
 * behaviour.
 */
package com.lorvotia.tormero.custom.image;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 多图展示（同 com.lorvotia.common.custom.image.MultiImageView）
 */
public class MultiImageView extends com.lorvotia.common.custom.image.MultiImageView {

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
