/*
 * Adds one route to the map it is given: "/auth/map" resolves to MapActivity as an activity target
 * in the "auth" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.tormero.view.activity.other.MapActivity;

import java.util.Map;

public class ARouter$$Group$$auth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string "auth" is also the key under which ARouter$$Root$$app registers this class.
    atlas.put("/auth/map", RouteMeta.build(RouteType.ACTIVITY, MapActivity.class, "/auth/map", "auth", null, -1, -2147483648));
  }
}
