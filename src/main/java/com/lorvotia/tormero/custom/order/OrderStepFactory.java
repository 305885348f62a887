/*
 * Picks the OrderStep subclass for an order status and builds it. The same constructor call fills
 * the step's button list and, for some statuses, writes the tips view. Statuses 1 to 20 each have
 * their own subclass. Every other value, including zero and negative numbers, gets
 * OrderStepCommon.
 */
package com.lorvotia.tormero.custom.order;

import android.widget.TextView;

public class OrderStepFactory {
    /**
     * Statuses 1, 4, 5 and the default case take neither the tips view nor the amount, while 2, 3
     * and 7 take both. Statuses 2, 3, 6, 17, 18, 19 and 20 call setText, so a null tips view
     * throws for those.
     */
    public static OrderStep create(int partnerType, int status, TextView orderTipsTv, String amount) {
        switch (status) {
            case 1:
                return  new OrderStep1(partnerType, status);
            case 2:
                return  new OrderStep2(partnerType, status, orderTipsTv, amount);
            case 3:
                return  new OrderStep3(partnerType, status, orderTipsTv, amount);
            case 4:
                return  new OrderStep4(partnerType, status);
            case 5:
                return  new OrderStep5(partnerType, status);
            case 6:
                return  new OrderStep6(partnerType, status, orderTipsTv);
            case 7:
                return  new OrderStep7(partnerType, status, orderTipsTv, amount);
            case 8:
                return  new OrderStep8(partnerType, status, orderTipsTv);
            case 9:
                return  new OrderStep9(partnerType, status, orderTipsTv);
            case 10:
                return  new OrderStep10(partnerType, status, orderTipsTv);
            case 11:
                return  new OrderStep11(partnerType, status, orderTipsTv);
            case 12:
                return  new OrderStep12(partnerType, status, orderTipsTv);
            case 13:
                return  new OrderStep13(partnerType, status, orderTipsTv);
            case 14:
                return  new OrderStep14(partnerType, status, orderTipsTv);
            case 15:
                return  new OrderStep15(partnerType, status, orderTipsTv);
            case 16:
                return  new OrderStep16(partnerType, status, orderTipsTv);
            case 17:
                return  new OrderStep17(partnerType, status, orderTipsTv);
            case 18:
                return  new OrderStep18(partnerType, status, orderTipsTv);
            case 19:
                return  new OrderStep19(partnerType, status, orderTipsTv);
            case 20:
                return  new OrderStep20(partnerType, status, orderTipsTv);
            // Statuses 21 to 23 also come here, and the button tables still give them labels.
            default:
                return  new OrderStepCommon(partnerType, status);
        }
    }
}
