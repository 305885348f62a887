/*
 * Puts the one "work" group route into the given map, so "/work/list" resolves to
 * WorkOrderListActivity. This group is listed by ARouter$$Root$$store_partner, not
 * ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.store_partner.ui.workorder.WorkOrderListActivity;

import java.util.Map;

public class ARouter$$Group$$work implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/work/list", RouteMeta.build(RouteType.ACTIVITY, WorkOrderListActivity.class, "/work/list", "work", null, -1, -2147483648));
  }
}
