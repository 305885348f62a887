/*
 * Fills the given map with the three "bank" group routes, keyed by path, resolving them to
 * AddBankCardActivity, BankCardDetailActivity and BankCardListActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.tormero.view.activity.wallet.AddBankCardActivity;
import com.lorvotia.tormero.view.activity.wallet.BankCardDetailActivity;
import com.lorvotia.tormero.view.activity.wallet.BankCardListActivity;

import java.util.Map;

public class ARouter$$Group$$bank implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The build arguments are, in order, the route type, target class, path, group, a null
    // parameter-type map, -1 as priority and Integer.MIN_VALUE (-2147483648) as the extra value.
    atlas.put("/bank/add/card", RouteMeta.build(RouteType.ACTIVITY, AddBankCardActivity.class, "/bank/add/card", "bank", null, -1, -2147483648));
    atlas.put("/bank/detail", RouteMeta.build(RouteType.ACTIVITY, BankCardDetailActivity.class, "/bank/detail", "bank", null, -1, -2147483648));
    atlas.put("/bank/list", RouteMeta.build(RouteType.ACTIVITY, BankCardListActivity.class, "/bank/list", "bank", null, -1, -2147483648));
  }
}
