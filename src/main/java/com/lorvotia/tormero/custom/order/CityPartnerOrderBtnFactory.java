/*
 * Maps an order status code to the button labels for partner types 1, 2 and 6, which
 * OrderStep.getBtnList routes here. Each call builds a new list from a switch on the status.
 * Status 1, status 10 and any status with no case all return an empty list.
 */
package com.lorvotia.tormero.custom.order;

import java.util.ArrayList;
import java.util.List;

public class CityPartnerOrderBtnFactory implements OrderBtnFactory {

    @Override
    public List<String> createBtnList(int status) {
        // A fresh list on every call, so a caller can keep or change the result without affecting
        // later calls.
        List<String> btnList = new ArrayList<>();
        switch (status) {
            case 1:
                break;
            case 2:
                btnList.add("查看详情");
                btnList.add("申请退款");
                break;
            case 3:
                btnList.add("查看详情");
                btnList.add("聊一聊");
                break;
            // Statuses 4, 5, 6, 12 and 22 share three labels, kept in the order they are added;
            // e.g. status 22 yields [查看详情, 上传, 聊一聊].
            case 4:
            case 5:
            case 22:
            case 6:
            case 12:
                btnList.add("查看详情");
                btnList.add("上传");
                btnList.add("聊一聊");
                break;
            case 7:
            case 11:
            case 9:
            case 13:
                btnList.add("查看详情");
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
            case 15:
            case 23:
                btnList.add("查看详情");
                btnList.add("预估提成");
                btnList.add("聊一聊");
                break;
            case 16:
                btnList.add("查看详情");
                btnList.add("上传发票");
                btnList.add("预估提成");
                break;
            // Same labels as status 14, but 完成代办 comes last instead of second.
            case 20:
                btnList.add("查看详情");
                btnList.add("聊一聊");
                btnList.add("完成代办");
                break;
        }
        return btnList;
    }
}
