/*
 * Holds what one order step displays: the icon resource, two visibility flags, an amount, note
 * text and button labels. Each subclass sets these in its constructor and fills btn through
 * getBtnList. getBtnList sends the partner type to one of four button factories.
 */
package com.lorvotia.tormero.custom.order;

import com.lorvotia.tormero.R;

import java.util.ArrayList;
import java.util.List;

public class OrderStep {
    public int statusIcon = R.mipmap.icon_clock;
    public boolean statusIconShow = false;
    public boolean orderNoteShow = false;
    public String statusAmount;
    public String orderNote;
    public List<String> btn = new ArrayList<>();

    /**
     * Partner types 1, 2 and 6 share the city table, and any type other than 1 to 6 gets an empty
     * list. Each call creates a new factory.
     */
    public List<String> getBtnList(int partnerType, int status) {
        switch (partnerType) {
            case 1:
            case 2:
            case 6: {
                CityPartnerOrderBtnFactory factory = new CityPartnerOrderBtnFactory();
                return factory.createBtnList(status);
            }
            case 3: {
                SalePartnerOrderBtnFactory factory = new SalePartnerOrderBtnFactory();
                return factory.createBtnList(status);
            }
            case 4: {
                PartTimePartnerOrderBtnFactory factory = new PartTimePartnerOrderBtnFactory();
                return factory.createBtnList(status);
            }
            case 5: {
                SupplierPartnerOrderBtnFactory factory = new SupplierPartnerOrderBtnFactory();
                return factory.createBtnList(status);
            }
        }
        return new ArrayList<>();
    }
}
