/*
 * Puts the one "partner" group route into the given map, so "/partner/auth" resolves to
 * AuthActivity. The "/auth/map" route belongs to a separate "auth" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.tormero.view.activity.auth.AuthActivity;

import java.util.Map;

public class ARouter$$Group$$partner implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/partner/auth", RouteMeta.build(RouteType.ACTIVITY, AuthActivity.class, "/partner/auth", "partner", null, -1, -2147483648));
  }
}
