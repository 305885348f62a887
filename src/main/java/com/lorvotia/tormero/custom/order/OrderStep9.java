/*
 * Hides the icon and note; for partner type 5, status 9 gives [查看详情, 已放贷, 聊一聊], and 已放贷 appears in
 * no other table.
 */
package com.lorvotia.tormero.custom.order;

import android.widget.TextView;

import com.lorvotia.tormero.R;

public class OrderStep9 extends OrderStep {
    public OrderStep9(int partnerType, int status, TextView orderTipsTv) {
        statusIcon = R.mipmap.icon_clock;
        statusIconShow = false;
        orderNoteShow = false;		btn = getBtnList(partnerType, status);
    }

}
