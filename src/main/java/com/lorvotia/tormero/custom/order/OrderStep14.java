/*
 * Hides the icon and note and leaves the tips view as it is; status 14 puts 完成代办 second in the
 * city, sale and supplier tables.
 */
package com.lorvotia.tormero.custom.order;

import android.widget.TextView;

import com.lorvotia.tormero.R;

public class OrderStep14 extends OrderStep {
    public OrderStep14(int partnerType, int status, TextView orderTipsTv) {
        statusIcon = R.mipmap.icon_clock;
        statusIconShow = false;
        orderNoteShow = false;		btn = getBtnList(partnerType, status);
    }

}
