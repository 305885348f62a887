/*
 * Wires MapActivity's bound fields and listeners to the views of its layout and undoes that wiring
 * on unbind. The constructor looks up each required view by id, casts it into the activity's
 * field, and attaches click, focus and text listeners that call the activity's annotated methods.
 * Views that carry listeners are kept in fields so unbind can detach them, and unbind clears the
 * activity fields and those references and may run only once.
 */
package com.lorvotia.tormero.view.activity.other;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

/**
 * @Description: 百度地图绑定
 */
public class MapActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses it to detect a second call.
     */
    private MapActivity target;

    private View tvCityView;
    private View edSearchView;
    private TextWatcher edSearchTextWatcher;
    private View tvCancelView;
    private View imvLocalView;
    private View imvBackView;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set.
     */
    public MapActivity_ViewBinding(MapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MapActivity_ViewBinding(final MapActivity target, View source) {
        this.target = target;

        // The description strings are what the lookup reports if an id is missing or has the wrong
        // type.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'rootView'", ConstraintLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'goSelectCity'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        tvCityView = view;
        // DebouncingOnClickListener is ButterKnife's click wrapper that drops rapid repeat clicks
        // before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goSelectCity();
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch', method 'onFocusChanged', and method 'poiSearch'");
        target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", EditText.class);
        edSearchView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onFocusChanged(p1);
            }
        });
        // Kept in a field so unbind removes this exact watcher instance.
        edSearchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Called on every text change, whether typed or set in code.
                target.poiSearch();
            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(edSearchTextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancelSearch'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelSearch();
            }
        });
        target.mapContainer = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'mapContainer'", RelativeLayout.class);
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_geo, "field 'rvAddress'", RecyclerView.class);
        target.rvPoi = Utils.findRequiredViewAsType(source, R.id.rv_poi, "field 'rvPoi'", RecyclerView.class);
        // These two views get no field in the activity; they are stored here only so unbind can
        // detach their listeners.
        view = Utils.findRequiredView(source, R.id.imv_local, "method 'goMyLocation'");
        imvLocalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goMyLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.imv_back, "method 'onBackPressed'");
        imvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        MapActivity target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.tvCity = null;
        target.edSearch = null;
        target.tvCancel = null;
        target.mapContainer = null;
        target.rvAddress = null;
        target.rvPoi = null;

        // Listeners are detached so the views no longer call into the activity.
        tvCityView.setOnClickListener(null);
        tvCityView = null;
        edSearchView.setOnFocusChangeListener(null);
        ((TextView) edSearchView).removeTextChangedListener(edSearchTextWatcher);
        edSearchTextWatcher = null;
        edSearchView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        imvLocalView.setOnClickListener(null);
        imvLocalView = null;
        imvBackView.setOnClickListener(null);
        imvBackView = null;
    }

}
