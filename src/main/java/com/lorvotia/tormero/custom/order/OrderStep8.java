/*
 * Hides the icon and note; status 8 adds 车已到店 between 查看详情 and 聊一聊 in the city, sale and supplier
 * tables.
 */
package com.lorvotia.tormero.custom.order;

import android.widget.TextView;

import com.lorvotia.tormero.R;

public class OrderStep8 extends OrderStep {
    public OrderStep8(int partnerType, int status, TextView orderTipsTv) {
        statusIcon = R.mipmap.icon_clock;
        statusIconShow = false;
        orderNoteShow = false;        btn = getBtnList(partnerType, status);
    }
}
