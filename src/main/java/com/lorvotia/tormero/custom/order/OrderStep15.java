/*
 * Hides the icon and note and leaves the tips view as it is; for partner type 5, status 15 yields
 * four labels ending with 正式上牌 and 聊一聊.
 */
package com.lorvotia.tormero.custom.order;

import android.widget.TextView;

import com.lorvotia.tormero.R;

public class OrderStep15 extends OrderStep {
    public OrderStep15(int partnerType, int status, TextView orderTipsTv) {
        statusIcon = R.mipmap.icon_clock;
        statusIconShow = false;
        orderNoteShow = false;		btn = getBtnList(partnerType, status);
    }

}
