/*
 * LoadSir state page, and the default one, built from the common module's dialog_loading layout.
 */
package com.lorvotia.tormero.view.callback;

import com.kingja.loadsir.callback.Callback;
import com.lorvotia.common.R;

/**
 * @desc   : 加载中的页面
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.dialog_loading;
    }
}
