/*
 * Hides the icon and note and leaves the tips view as it is; e.g. partner type 3 with status 11
 * gets [查看详情, 聊一聊].
 */
package com.lorvotia.tormero.custom.order;

import android.widget.TextView;

import com.lorvotia.tormero.R;

public class OrderStep11 extends OrderStep {
    public OrderStep11(int partnerType, int status, TextView orderTipsTv) {
        statusIcon = R.mipmap.icon_clock;
        statusIconShow = false;
        orderNoteShow = false;
        btn = getBtnList(partnerType, status);
    }

}
