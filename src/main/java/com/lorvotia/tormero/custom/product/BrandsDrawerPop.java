/*
 * Re-exposes the common module's brand drawer under this app's package. The context and both brand
 * lists go straight to the parent constructor, and nothing else is added.
 */
package com.lorvotia.tormero.custom.product;

import android.content.Context;

import com.lorvotia.common.bean.BrandBean;
import com.lorvotia.common.bean.BrandsList;

import java.util.List;

/**
 * 品牌选择drawer（同 com.lorvotia.common.custom.producet.BrandsDrawerPop）
 */
public class BrandsDrawerPop extends com.lorvotia.common.custom.producet.BrandsDrawerPop {

    public BrandsDrawerPop(Context context, List<BrandBean> mRecommendBrandList, List<BrandsList> mLetterSortBrandsList) {
        super(context, mRecommendBrandList, mLetterSortBrandsList);
    }
}
