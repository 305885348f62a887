/*
 * Adds the only route in the "miniprogram" group to the given map: "/miniprogram/code" resolves to
 * MiniProgramCodeActivity from the user package as an activity target.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.tormero.view.activity.user.MiniProgramCodeActivity;

import java.util.Map;

public class ARouter$$Group$$miniprogram implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/miniprogram/code", RouteMeta.build(RouteType.ACTIVITY, MiniProgramCodeActivity.class, "/miniprogram/code", "miniprogram", null, -1, -2147483648));
  }
}
