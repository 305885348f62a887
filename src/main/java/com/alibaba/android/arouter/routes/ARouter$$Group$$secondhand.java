/*
 * Adds the two "secondhand" group routes to the given map: "/secondhand/list" resolves to
 * SecondHandCarListActivity and "/secondhand/source/list" resolves to SecondHandListActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.tormero.view.activity.secondhand.SecondHandCarListActivity;
import com.lorvotia.tormero.view.activity.secondhand.SecondHandListActivity;

import java.util.Map;

public class ARouter$$Group$$secondhand implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The class names do not mirror the paths: the shorter path opens the car list class, so
    // callers must pick by the exact path.
    atlas.put("/secondhand/list", RouteMeta.build(RouteType.ACTIVITY, SecondHandCarListActivity.class, "/secondhand/list", "secondhand", null, -1, -2147483648));
    atlas.put("/secondhand/source/list", RouteMeta.build(RouteType.ACTIVITY, SecondHandListActivity.class, "/secondhand/source/list", "secondhand", null, -1, -2147483648));
  }
}
