/*
 * Puts the single "share" group route into the given map, so "/share/order" resolves to
 * ShareOrderActivity from the comment package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.tormero.view.activity.comment.ShareOrderActivity;

import java.util.Map;

public class ARouter$$Group$$share implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path argument are the same string.
    atlas.put("/share/order", RouteMeta.build(RouteType.ACTIVITY, ShareOrderActivity.class, "/share/order", "share", null, -1, -2147483648));
  }
}
