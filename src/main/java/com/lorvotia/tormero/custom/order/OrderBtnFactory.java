/*
 * Maps an order status code to button labels for one partner group.
 */
package com.lorvotia.tormero.custom.order;

import java.util.List;

public interface OrderBtnFactory {
    List<String> createBtnList(int status);
}
