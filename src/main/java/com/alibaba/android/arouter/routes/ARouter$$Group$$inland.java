/*
 * Adds one route in the "inland" group, mapping "/inland/list" to ProductFilterActivity from the
 * product package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.tormero.view.activity.product.ProductFilterActivity;

import java.util.Map;

public class ARouter$$Group$$inland implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The activity name does not follow the path; callers reach it through the path string
    // "/inland/list".
    atlas.put("/inland/list", RouteMeta.build(RouteType.ACTIVITY, ProductFilterActivity.class, "/inland/list", "inland", null, -1, -2147483648));
  }
}
