/*
 * Puts the single "video" group route into the given map, so "/video/release" resolves to
 * VideoReleaseActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.tormero.view.activity.video.VideoReleaseActivity;

import java.util.Map;

public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null parameter-type map means this route declares no typed parameters.
    atlas.put("/video/release", RouteMeta.build(RouteType.ACTIVITY, VideoReleaseActivity.class, "/video/release", "video", null, -1, -2147483648));
  }
}
