/*
 * Puts the single "oversea" group route into the given map, resolving "/oversea/list" to
 * OverseaShowListActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.tormero.view.activity.oversea.OverseaShowListActivity;

import java.util.Map;

public class ARouter$$Group$$oversea implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the path argument are the same string, so the stored meta describes the path
    // it is found under.
    atlas.put("/oversea/list", RouteMeta.build(RouteType.ACTIVITY, OverseaShowListActivity.class, "/oversea/list", "oversea", null, -1, -2147483648));
  }
}
