/*
 * Maps a status to button labels for partner type 3, in a new list on each call. It matches the
 * city table except that statuses 4, 5, 6, 12 and 22 also get 预估提成, and status 9 shares the labels
 * of statuses 15 and 23. Status 1, status 10 and unlisted values give an empty list.
 */
package com.lorvotia.tormero.custom.order;

import java.util.ArrayList;
import java.util.List;

public class SalePartnerOrderBtnFactory implements OrderBtnFactory {
    @Override
    public List<String> createBtnList(int status) {
        List<String> btnList = new ArrayList<>();
        switch (status) {
            // Status 1 breaks with nothing added, so the list is empty.
            case 1:
                break;
            case 2:
                btnList.add("查看详情");
                btnList.add("申请退款");
                break;
            case 3:
            case 7:
            case 11:
            case 13:
                btnList.add("查看详情");
                btnList.add("聊一聊");
                break;
            // Four labels in the order they are added, e.g. status 22 gives [查看详情, 预估提成, 上传, 聊一聊].
            case 4:
            case 6:
            case 5:
            case 22:
            case 12:
                btnList.add("查看详情");
                btnList.add("预估提成");
                btnList.add("上传");
                btnList.add("聊一聊");
                break;
            case 16:
                btnList.add("查看详情");
                btnList.add("上传发票");
                btnList.add("预估提成");
                break;
            case 9:
            case 23:
            case 15:
                btnList.add("查看详情");
                btnList.add("预估提成");
                btnList.add("聊一聊");
                break;
            case 17:
            case 18:
            case 19:
            case 21:
                btnList.add("查看详情");
                break;
            case 8:
                btnList.add("查看详情");
                btnList.add("车已到店");
                btnList.add("聊一聊");
                break;
            case 14:
                btnList.add("查看详情");
                btnList.add("完成代办");
                btnList.add("聊一聊");
                break;
            // Same labels as status 14, with 完成代办 moved to the end.
            case 20:
                btnList.add("查看详情");
                btnList.add("聊一聊");
                btnList.add("完成代办");
                break;
        }
        return btnList;
    }
}
