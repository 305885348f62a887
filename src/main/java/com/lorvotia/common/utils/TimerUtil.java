package com.lorvotia.common.utils;

import android.widget.TextView;

/**
 * 短信验证码倒计时：start 为60秒（见 com.lorvotia.tormero.utils.TimerUtil），另有120秒和绑卡用的60秒
 */
public class TimerUtil extends com.lorvotia.tormero.utils.TimerUtil {

    /**
     * A 120-second countdown showing "Ns..."; the view is disabled until it ends.
     */
    public static void start120(TextView textView) {
        start(textView, 120 * 1000L);
    }

    /**
     * 绑定银行卡的验证码：60秒，"N秒后获取"
     */
    public static void startBank(TextView textView) {
        startAddBankSMSCode(textView);
    }
}
