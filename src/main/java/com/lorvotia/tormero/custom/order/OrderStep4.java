/*
 * Hides the icon and note and takes no tips view; status 4 gives the city table's three labels,
 * including 上传.
 */
package com.lorvotia.tormero.custom.order;

import com.lorvotia.tormero.R;

public class OrderStep4 extends OrderStep {
    public OrderStep4(int partnerType, int status) {
        statusIcon = R.mipmap.icon_clock;
        statusIconShow = false;
        orderNoteShow = false;   		btn = getBtnList(partnerType, status);
    }

}
