/*
 * Button labels for partner type 4. Most listed statuses give only 查看详情, and statuses 12, 15, 22
 * and 23 add 预估提成. Status 4, status 10 and any unlisted value return an empty list.
 */
package com.lorvotia.tormero.custom.order;

import java.util.ArrayList;
import java.util.List;

public class PartTimePartnerOrderBtnFactory implements OrderBtnFactory {
    @Override
    public List<String> createBtnList(int status) {
        List<String> btnList = new ArrayList<>();
        switch (status) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                btnList.add("查看详情");
                break;
            // The only group in this table with a second label.
            case 12:
            case 22:
            case 15:
            case 23:
                btnList.add("查看详情");
                btnList.add("预估提成");
                break;
        }
        return btnList;
    }
}
