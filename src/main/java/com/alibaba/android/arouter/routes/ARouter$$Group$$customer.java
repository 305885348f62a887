/*
 * Puts the one "customer" group route into the given map, sending "/customer/list" to
 * CustomerActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.tormero.view.activity.customer.CustomerActivity;

import java.util.Map;

public class ARouter$$Group$$customer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The first path segment, "customer", matches both the group argument and the root key for
    // this class.
    atlas.put("/customer/list", RouteMeta.build(RouteType.ACTIVITY, CustomerActivity.class, "/customer/list", "customer", null, -1, -2147483648));
  }
}
