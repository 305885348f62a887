/*
 * Step built for any status outside 1 to 20: hides the icon and note, and still looks buttons up
 * by status, e.g. 21 gives [查看详情].
 */
package com.lorvotia.tormero.custom.order;

import com.lorvotia.tormero.R;

public class OrderStepCommon extends OrderStep {
    public OrderStepCommon(int partnerType, int status) {
        statusIcon = R.mipmap.icon_clock;
        statusIconShow = false;
        orderNoteShow = false;
        btn = getBtnList(partnerType, status);
    }

}
