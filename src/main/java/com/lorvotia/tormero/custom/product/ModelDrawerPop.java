/*
 * Re-exposes the common module's model drawer in this package. The model list and the isLimit flag
 * go straight to the parent constructor, and nothing else is added.
 */
package com.lorvotia.tormero.custom.product;

import android.content.Context;

import com.lorvotia.common.bean.ModelList;

import java.util.List;

/**
 * 车型选择drawer（同 com.lorvotia.common.custom.producet.ModelDrawerPop）
 */
public class ModelDrawerPop extends com.lorvotia.common.custom.producet.ModelDrawerPop {

    public ModelDrawerPop(Context context, List<ModelList> mModelList, boolean isLimit) {
        super(context, mModelList, isLimit);
    }
}
