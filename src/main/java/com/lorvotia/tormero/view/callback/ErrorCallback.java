/*
 * Supplies the LoadSir error state by inflating layout_error for pages whose loading failed.
 */
package com.lorvotia.tormero.view.callback;

import com.kingja.loadsir.callback.Callback;
import com.lorvotia.tormero.R;

/**
 * @desc   : 加载失败的页面
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
