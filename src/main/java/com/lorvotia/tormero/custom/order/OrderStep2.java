/*
 * Deposit-paid step: stores the amount, shows the icon_ding icon and the note, and puts the amount
 * into the tips text, e.g. "50" gives 成功支付订金50元; a null amount prints as "null".
 */
package com.lorvotia.tormero.custom.order;

import android.widget.TextView;

import com.lorvotia.tormero.R;

public class OrderStep2 extends OrderStep {
    public OrderStep2(int partnerType, int status, TextView orderTipsTv, String amount) {
        statusAmount = amount;
        statusIcon = R.mipmap.icon_ding;
        statusIconShow = true;
        orderNoteShow = true;
        btn = getBtnList(partnerType, status);
        orderTipsTv.setText("成功支付订金" + amount + "元");
    }

}
