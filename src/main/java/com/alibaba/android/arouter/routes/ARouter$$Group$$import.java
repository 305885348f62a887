/*
 * Puts the single "import" group route into the given map, resolving "/import/list" to
 * ImportCarListActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.tormero.view.activity.product.ImportCarListActivity;

import java.util.Map;

public class ARouter$$Group$$import implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null argument leaves the route with no declared parameter types, and -1 is its priority.
    atlas.put("/import/list", RouteMeta.build(RouteType.ACTIVITY, ImportCarListActivity.class, "/import/list", "import", null, -1, -2147483648));
  }
}
