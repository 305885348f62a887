/*
 * Adds the two "user" group routes to the given map, resolving "/user/info" to UserInfoActivity
 * and "/user/setting" to SettingActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.tormero.view.activity.user.SettingActivity;
import com.lorvotia.tormero.view.activity.user.UserInfoActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Because the map is keyed by path, these two puts do not depend on each other's order.
    atlas.put("/user/info", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/user/info", "user", null, -1, -2147483648));
    atlas.put("/user/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/setting", "user", null, -1, -2147483648));
  }
}
