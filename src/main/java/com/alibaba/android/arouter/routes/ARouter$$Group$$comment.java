/*
 * Puts the single "comment" group route into the map passed in, so "/comment/list" resolves to
 * CommentListActivity; ARouter$$Root$$app lists this class under "comment".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.tormero.view.activity.comment.CommentListActivity;

import java.util.Map;

public class ARouter$$Group$$comment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/comment/list", RouteMeta.build(RouteType.ACTIVITY, CommentListActivity.class, "/comment/list", "comment", null, -1, -2147483648));
  }
}
