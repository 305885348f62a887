/*
 * Supplies a LoadSir timeout state that reuses the error layout, so timeouts look like failures.
 */
package com.lorvotia.tormero.view.callback;

import com.kingja.loadsir.callback.Callback;
import com.lorvotia.tormero.R;

public class TimeoutCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }

}
