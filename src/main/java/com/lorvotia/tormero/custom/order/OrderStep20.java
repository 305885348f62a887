/*
 * Shows the note and sets the tips text to an empty string; status 20 gives three labels in the
 * city and sale tables and four in the supplier table.
 */
package com.lorvotia.tormero.custom.order;

import android.widget.TextView;

import com.lorvotia.tormero.R;

public class OrderStep20 extends OrderStep {
    public OrderStep20(int partnerType, int status, TextView orderTipsTv) {
        statusIcon = R.mipmap.icon_clock;
        statusIconShow = false;
        orderNoteShow = true;
        btn = getBtnList(partnerType, status);
        orderTipsTv.setText("");
    }

}
