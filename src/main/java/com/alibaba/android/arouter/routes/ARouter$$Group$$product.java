/*
 * Adds the two "product" group routes to the given map, pointing "/product/detail/image" at
 * ImageDetailActivity and "/product/inland/detail" at ProductDetailActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.tormero.view.activity.other.ImageDetailActivity;
import com.lorvotia.tormero.view.activity.product.ProductDetailActivity;

import java.util.Map;

public class ARouter$$Group$$product implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These paths have three segments, but only the first one, "product", names the group; the
    // rest only has to be unique within it.
    atlas.put("/product/detail/image", RouteMeta.build(RouteType.ACTIVITY, ImageDetailActivity.class, "/product/detail/image", "product", null, -1, -2147483648));
    atlas.put("/product/inland/detail", RouteMeta.build(RouteType.ACTIVITY, ProductDetailActivity.class, "/product/inland/detail", "product", null, -1, -2147483648));
  }
}
