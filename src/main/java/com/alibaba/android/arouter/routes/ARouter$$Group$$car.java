/*
 * Adds the two "car" group routes, "/car/insurance" and "/car/loan", to the given map, both
 * targeting activities in the loan package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvotia.tormero.view.activity.loan.CarInsuranceActivity;
import com.lorvotia.tormero.view.activity.loan.CarLoanActivity;

import java.util.Map;

public class ARouter$$Group$$car implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys are distinct paths, so the order of the two puts does not matter; a repeated key
    // would replace the earlier entry.
    atlas.put("/car/insurance", RouteMeta.build(RouteType.ACTIVITY, CarInsuranceActivity.class, "/car/insurance", "car", null, -1, -2147483648));
    atlas.put("/car/loan", RouteMeta.build(RouteType.ACTIVITY, CarLoanActivity.class, "/car/loan", "car", null, -1, -2147483648));
  }
}
