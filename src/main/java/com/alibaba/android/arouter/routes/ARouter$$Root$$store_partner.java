/*
 * Maps the three group names "coupon", "employee" and "work" to their group classes, so paths
 * under those first segments can be resolved.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$store_partner implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // None of these keys appear in ARouter$$Root$$app, so neither root overwrites the other's
    // entries if both fill one map.
    routes.put("coupon", ARouter$$Group$$coupon.class);
    routes.put("employee", ARouter$$Group$$employee.class);
    routes.put("work", ARouter$$Group$$work.class);
  }
}
