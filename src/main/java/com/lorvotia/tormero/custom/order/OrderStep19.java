/*
 * Shows the note and writes a fixed "refund completed" message into the tips view, which must be
 * non-null; buttons are [查看详情] in every table.
 */
package com.lorvotia.tormero.custom.order;

import android.widget.TextView;

import com.lorvotia.tormero.R;

public class OrderStep19 extends OrderStep {
    public OrderStep19(int partnerType, int status, TextView orderTipsTv) {
        statusIcon = R.mipmap.icon_clock;
        statusIconShow = false;
        orderNoteShow = true;        btn = getBtnList(partnerType, status);
        orderTipsTv.setText("订单退款完成");
    }

}
