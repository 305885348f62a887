/*
 * Status-1 step: shows the clock icon and the note, and takes its buttons from the partner-type
 * table.
 */
package com.lorvotia.tormero.custom.order;

import com.lorvotia.tormero.R;

public class OrderStep1 extends OrderStep {
    public OrderStep1(int partnerType, int status) {
        statusIcon = R.mipmap.icon_clock;
        statusIconShow = true;
        orderNoteShow = true;
        btn = getBtnList(partnerType, status);
    }

}
