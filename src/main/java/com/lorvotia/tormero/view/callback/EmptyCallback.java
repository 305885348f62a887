/*
 * LoadSir state page that shows layout_empty when a page has no data.
 */
package com.lorvotia.tormero.view.callback;

import com.kingja.loadsir.callback.Callback;
import com.lorvotia.tormero.R;

/**
 * @desc   : 无数据的页面
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}
