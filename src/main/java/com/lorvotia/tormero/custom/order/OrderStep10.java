/*
 * Hides the icon and note and leaves the tips view as it is; for status 10, no button table has a
 * case, so btn is empty.
 */
package com.lorvotia.tormero.custom.order;

import android.widget.TextView;

import com.lorvotia.tormero.R;

public class OrderStep10 extends OrderStep {
    public OrderStep10(int partnerType, int status, TextView orderTipsTv) {
        statusIcon = R.mipmap.icon_clock;
        statusIconShow = false;
        orderNoteShow = false;        btn = getBtnList(partnerType, status);
    }

}
