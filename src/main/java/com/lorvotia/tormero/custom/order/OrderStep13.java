/*
 * Hides the icon and note; status 13 gives [查看详情, 聊一聊] in the city, sale and supplier tables, and
 * [查看详情] in the part-time table.
 */
package com.lorvotia.tormero.custom.order;

import android.widget.TextView;

import com.lorvotia.tormero.R;

public class OrderStep13 extends OrderStep {
    public OrderStep13(int partnerType, int status, TextView orderTipsTv) {
        statusIcon = R.mipmap.icon_clock;
        statusIconShow = false;
        orderNoteShow = false;
        btn = getBtnList(partnerType, status);
    }

}
