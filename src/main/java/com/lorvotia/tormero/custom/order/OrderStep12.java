/*
 * Hides the icon and note and does not write the tips view; e.g. partner type 4 with status 12
 * gets [查看详情, 预估提成].
 */
package com.lorvotia.tormero.custom.order;

import android.widget.TextView;

import com.lorvotia.tormero.R;

public class OrderStep12 extends OrderStep {
    public OrderStep12(int partnerType, int status, TextView orderTipsTv) {
        statusIcon = R.mipmap.icon_clock;
        statusIconShow = false;
        orderNoteShow = false;        btn = getBtnList(partnerType, status);
    }

}
