/*
 * Hides the clock icon, shows the note, and takes buttons for status 7 from the partner-type
 * table; e.g. partner type 5 gets [查看详情, 聊一聊].
 */
package com.lorvotia.tormero.custom.order;

import android.widget.TextView;

import com.lorvotia.tormero.R;

public class OrderStep7 extends OrderStep {
    public OrderStep7(int partnerType, int status, TextView orderTipsTv, String amount) {
        statusIcon = R.mipmap.icon_clock;
        statusIconShow = false;
        orderNoteShow = true;
        btn = getBtnList(partnerType, status);
    }

}
