/*
 * Assigns CityListActivity's three required views by id under a root view, and unbind() clears
 * them again; a second unbind throws.
 */
package com.lorvotia.tormero.view.activity.other;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.custom.CharIndexView;

public class CityListActivity_ViewBinding implements Unbinder {
    private CityListActivity target;

    public CityListActivity_ViewBinding(CityListActivity target) {
        // When built from the activity alone, the decor view is the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public CityListActivity_ViewBinding(CityListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type, and the quoted
        // text names the field.
        target.iv_main = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'iv_main'", CharIndexView.class);
        target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
        target.rv_main = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rv_main'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CityListActivity target = this.target;
        // Guards against unbinding twice, since target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_main = null;
        target.tv_index = null;
        target.rv_main = null;
    }
}
