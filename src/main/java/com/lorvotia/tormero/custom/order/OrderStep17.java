/*
 * Shows the note and writes a fixed "closed for unpaid deposit" message into the tips view, which
 * must be non-null; every button table gives only 查看详情 for status 17.
 */
package com.lorvotia.tormero.custom.order;

import android.widget.TextView;

import com.lorvotia.tormero.R;

public class OrderStep17 extends OrderStep {
    public OrderStep17(int partnerType, int status, TextView orderTipsTv) {
        statusIcon = R.mipmap.icon_clock;
        statusIconShow = false;
        orderNoteShow = true;
        btn = getBtnList(partnerType, status);
        orderTipsTv.setText("订单因未支付订金已关闭");
    }

}
