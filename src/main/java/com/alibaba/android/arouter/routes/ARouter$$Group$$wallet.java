/*
 * Adds the two "wallet" group routes to the given map: "/wallet/charge" for ChargeActivity and
 * "/wallet/wallet" for WalletActivity. The bank-card activities from the same package are
 * registered under "bank" instead.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.tormero.view.activity.wallet.ChargeActivity;
import com.lorvotia.tormero.view.activity.wallet.WalletActivity;

import java.util.Map;

public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wallet/charge", RouteMeta.build(RouteType.ACTIVITY, ChargeActivity.class, "/wallet/charge", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/wallet", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/wallet/wallet", "wallet", null, -1, -2147483648));
  }
}
