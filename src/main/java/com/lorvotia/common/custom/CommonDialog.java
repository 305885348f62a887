package com.lorvotia.common.custom;

import android.content.Context;

/**
 * Confirm dialog of com.lorvotia.tormero.custom.CommonDialog (status icon, title, content, up to two
 * buttons; a null or "" button label hides that button), with the title given first and no status
 * icon.
 */
public class CommonDialog extends com.lorvotia.tormero.custom.CommonDialog {

    public CommonDialog(Context context, String title, String content, String cancel, String confirm) {
        super(context, NULL, title, content, cancel, confirm);
    }

    public CommonDialog(Context context, String title, String content, String cancel, String confirm, OnClickListener onClickListener) {
        super(context, NULL, title, content, cancel, confirm, onClickListener);
    }

    /**
     * Titled "提示".
     */
    public CommonDialog(Context context, String content, String cancel, String confirm, OnClickListener onClickListener) {
        super(context, content, cancel, confirm, onClickListener);
    }

    public interface OnClickListener extends com.lorvotia.tormero.custom.CommonDialog.OnClickListener {
    }
}
