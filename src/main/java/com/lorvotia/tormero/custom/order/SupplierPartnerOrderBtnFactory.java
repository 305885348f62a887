/*
 * Maps a status to button labels for partner type 5, building a new list on each call. Unlike the
 * other tables, it offers 预审通过 at status 3, 已放贷 at status 9, and 正式上牌 at statuses 15 and 20.
 * Statuses 1, 2 and 10, and any unlisted value, give an empty list.
 */
package com.lorvotia.tormero.custom.order;

import java.util.ArrayList;
import java.util.List;

public class SupplierPartnerOrderBtnFactory implements OrderBtnFactory {
    @Override
    public List<String> createBtnList(int status) {
        List<String> btnList = new ArrayList<>();
        switch (status) {
            // Statuses 1 and 2 both break without adding anything, unlike the city and sale
            // tables, where status 2 offers 申请退款.
            case 1:
                break;
            case 2:
                break;
            case 3:
                btnList.add("查看详情");
                btnList.add("预审通过");
                btnList.add("聊一聊");
                break;
            case 4:
            case 6:
            case 7:
            case 11:
            case 13:
            case 22:
                btnList.add("查看详情");
                btnList.add("聊一聊");
                break;
            case 5:
                btnList.add("查看详情");
                btnList.add("上传");
                btnList.add("聊一聊");
                break;
            case 8:
                btnList.add("查看详情");
                btnList.add("车已到店");
                btnList.add("聊一聊");
                break;
            case 9:
                btnList.add("查看详情");
                btnList.add("已放贷");
                btnList.add("聊一聊");
                break;
            // Statuses 12 and 23 share four labels, with 预估提成 before 上传.
            case 12:
            case 23:
                btnList.add("查看详情");
                btnList.add("预估提成");
                btnList.add("上传");
                btnList.add("聊一聊");
                break;
            case 14:
                btnList.add("查看详情");
                btnList.add("完成代办");
                btnList.add("聊一聊");
                break;
            case 15:
                btnList.add("查看详情");
                btnList.add("预估提成");
                btnList.add("正式上牌");
                btnList.add("聊一聊");
                break;
            case 16:
                btnList.add("查看详情");
                btnList.add("预估提成");
                break;
            case 17:
            case 18:
            case 19:
            case 21:
                btnList.add("查看详情");
                break;
            // Four labels, with 完成代办 and 正式上牌 both after 聊一聊, so index 2 is 完成代办.
            case 20:
                btnList.add("查看详情");
                btnList.add("聊一聊");
                btnList.add("完成代办");
                btnList.add("正式上牌");
                break;
        }
        // The returned list is never null, and it is empty when no case matches.
        return btnList;
    }
}
