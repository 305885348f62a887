package com.lorvotia.tormero.event;

/**
 * @describe 刷新订单列表
 */
public class RefreshOrderListEvent {
}
