/*
 * First-payment step: stores the amount, shows icon_ding and the note, and sets the tips text so
 * that "2000" becomes 支付的首款2000元已确认.
 */
package com.lorvotia.tormero.custom.order;

import android.widget.TextView;

import com.lorvotia.tormero.R;

public class OrderStep3 extends OrderStep {
    public OrderStep3(int partnerType, int status, TextView orderTipsTv, String amount) {
        statusAmount = amount;
        statusIcon = R.mipmap.icon_ding;
        statusIconShow = true;
        orderNoteShow = true;
        btn = getBtnList(partnerType, status);
        orderTipsTv.setText("支付的首款" + amount + "元已确认");
    }
}
