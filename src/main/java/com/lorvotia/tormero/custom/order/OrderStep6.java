/*
 * Shows the note and sets the tips text to an empty string; for partner type 3, status 6 gives
 * four labels: 查看详情, 预估提成, 上传, 聊一聊.
 */
package com.lorvotia.tormero.custom.order;

import android.widget.TextView;

import com.lorvotia.tormero.R;

public class OrderStep6 extends OrderStep {
    public OrderStep6(int partnerType, int status, TextView orderTipsTv) {
        this.statusIcon = R.mipmap.icon_clock;
        statusIconShow = false;
        orderNoteShow = true;
        btn = getBtnList(partnerType, status);
        orderTipsTv.setText("");
    }

}
