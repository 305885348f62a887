/*
 * Hides the icon and note and takes no tips view; for partner type 5, status 5 gives [查看详情, 上传,
 * 聊一聊].
 */
package com.lorvotia.tormero.custom.order;

import com.lorvotia.tormero.R;

public class OrderStep5 extends OrderStep {
    public OrderStep5(int partnerType, int status) {
        statusIcon = R.mipmap.icon_clock;
        statusIconShow = false;
        orderNoteShow = false;        btn = getBtnList(partnerType, status);
    }

}
