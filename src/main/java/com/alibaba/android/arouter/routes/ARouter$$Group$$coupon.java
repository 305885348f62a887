/*
 * Puts the single "coupon" group route, "/coupon/list" for CouponListActivity, into the given map.
 * Unlike most groups here, this class is listed by ARouter$$Root$$store_partner rather than
 * ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.store_partner.ui.coupon.CouponListActivity;

import java.util.Map;

public class ARouter$$Group$$coupon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/coupon/list", RouteMeta.build(RouteType.ACTIVITY, CouponListActivity.class, "/coupon/list", "coupon", null, -1, -2147483648));
  }
}
