/*
 * Adds the two "oil" group routes to the given map. "/oil/order" resolves to OilOrderActivity and
 * "/oil/station" resolves to OilStationActivity, both as activity targets.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.tormero.view.activity.oil.OilOrderActivity;
import com.lorvotia.tormero.view.activity.oil.OilStationActivity;

import java.util.Map;

public class ARouter$$Group$$oil implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries repeat the group "oil", which is the key ARouter$$Root$$app uses for this
    // class.
    atlas.put("/oil/order", RouteMeta.build(RouteType.ACTIVITY, OilOrderActivity.class, "/oil/order", "oil", null, -1, -2147483648));
    atlas.put("/oil/station", RouteMeta.build(RouteType.ACTIVITY, OilStationActivity.class, "/oil/station", "oil", null, -1, -2147483648));
  }
}
