/*
 * Maps eighteen group names to the classes whose loadInto fills in that group's routes, so a
 * group's routes can be found by its name alone.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key here equals the group string in that class's build calls and the first segment of
    // its paths, for example "auth" for "/auth/map".
    routes.put("auth", ARouter$$Group$$auth.class);
    routes.put("bank", ARouter$$Group$$bank.class);
    routes.put("car", ARouter$$Group$$car.class);
    routes.put("comment", ARouter$$Group$$comment.class);
    routes.put("customer", ARouter$$Group$$customer.class);
    routes.put("import", ARouter$$Group$$import.class);
    routes.put("inland", ARouter$$Group$$inland.class);
    routes.put("miniprogram", ARouter$$Group$$miniprogram.class);
    routes.put("oil", ARouter$$Group$$oil.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("oversea", ARouter$$Group$$oversea.class);
    routes.put("partner", ARouter$$Group$$partner.class);
    routes.put("product", ARouter$$Group$$product.class);
    routes.put("secondhand", ARouter$$Group$$secondhand.class);
    routes.put("share", ARouter$$Group$$share.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("video", ARouter$$Group$$video.class);
    // The keys "coupon", "employee" and "work" are absent here; ARouter$$Root$$store_partner
    // registers those three groups.
    routes.put("wallet", ARouter$$Group$$wallet.class);
  }
}
