/*
 * Puts the one "employee" group route, "/employee/list" for EmployeeActivity, into the given map.
 * The class is reached through the "employee" key in ARouter$$Root$$store_partner.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.store_partner.ui.employee.EmployeeActivity;

import java.util.Map;

public class ARouter$$Group$$employee implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/employee/list", RouteMeta.build(RouteType.ACTIVITY, EmployeeActivity.class, "/employee/list", "employee", null, -1, -2147483648));
  }
}
