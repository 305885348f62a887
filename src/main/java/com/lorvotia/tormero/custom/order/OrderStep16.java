/*
 * Hides the icon and note and leaves the tips view as it is; status 16 has no 聊一聊 label in any of
 * the button tables.
 */
package com.lorvotia.tormero.custom.order;

import android.widget.TextView;

import com.lorvotia.tormero.R;

public class OrderStep16 extends OrderStep {
    public OrderStep16(int partnerType, int status, TextView orderTipsTv) {
        statusIcon = R.mipmap.icon_clock;
        statusIconShow = false;
        orderNoteShow = false;		btn = getBtnList(partnerType, status);
    }

}
