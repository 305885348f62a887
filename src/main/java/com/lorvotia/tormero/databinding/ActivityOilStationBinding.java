package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.oil.OilStationActivity;
import com.lorvotia.tormero.view.activity.oil.OilViewModel;

/**
 * Base type for the activity_oil_station layout. It holds seventeen views with ids and two
 * bindable variables: the activity and the view model.
 */
public abstract class ActivityOilStationBinding extends ViewDataBinding {

	public final ConstraintLayout clFilter;
	public final View coverView;
	public final EditText editSearch;
	public final ImageView imvDistance;
	public final ImageView imvMoreStation;
	public final ImageView imvOilBrand;
	public final ImageView imvShowType;
	public final ImageView imvToTop;
	public final View line1;
	public final LinearLayout llList;
	public final RelativeLayout mapContainer;
	public final ConstraintLayout rootView;
	public final RecyclerView rvStation;
	public final TextView tvDistance;
	public final TextView tvOilBrand;
	public final TextView tvOilNo;
	public final TextView tvShowType;
	/**
	 * Both variables stay null until their setters run, and the getters return whatever was last
	 * set.
	 */
	@Bindable protected OilStationActivity mAct;
	@Bindable protected OilViewModel mVm;

	/**
	 * Arguments must follow the field order. There are five ImageViews and four TextViews here, so
	 * swapping two of the same type would still compile but bind the wrong views.
	 */
	protected ActivityOilStationBinding(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout clFilter, final View coverView, final EditText editSearch, final ImageView imvDistance, final ImageView imvMoreStation, final ImageView imvOilBrand, final ImageView imvShowType, final ImageView imvToTop, final View line1, final LinearLayout llList, final RelativeLayout mapContainer, final ConstraintLayout rootView, final RecyclerView rvStation, final TextView tvDistance, final TextView tvOilBrand, final TextView tvOilNo, final TextView tvShowType) {
		super(bindingComponent, root, localFieldCount);
		this.clFilter = clFilter;
		this.coverView = coverView;
		this.editSearch = editSearch;
		this.imvDistance = imvDistance;
		this.imvMoreStation = imvMoreStation;
		this.imvOilBrand = imvOilBrand;
		this.imvShowType = imvShowType;
		this.imvToTop = imvToTop;
		this.line1 = line1;
		this.llList = llList;
		this.mapContainer = mapContainer;
		this.rootView = rootView;
		this.rvStation = rvStation;
		this.tvDistance = tvDistance;
		this.tvOilBrand = tvOilBrand;
		this.tvOilNo = tvOilNo;
		this.tvShowType = tvShowType;
	}
	/**
	 * Implementations must store the value in mAct and schedule a rebind, because getAct only
	 * returns the field.
	 */
	public abstract void setAct(@Nullable OilStationActivity act);

	@Nullable
	public OilStationActivity getAct() {
		return mAct;
	}
	/**
	 * Implementations must store the value in mVm and schedule a rebind, because getVm only
	 * returns the field.
	 */
	public abstract void setVm(@Nullable OilViewModel vm);

	@Nullable
	public OilViewModel getVm() {
		return mVm;
	}
	/**
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @param parent Optional view to be the parent of the generated hierarchy.
	 * @return The ActivityOilStationBinding for the View.
	 */

	public static ActivityOilStationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		// Delegates with the process-wide default component.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object.
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @param parent Optional view to be the parent of the generated hierarchy.
	 * @return The ActivityOilStationBinding for the View.
	 */
	@Deprecated
	public static ActivityOilStationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
	                                                final boolean attachToParent, @Nullable final Object component) {
		// The cast holds because the layout id passed here is the one this class binds.
		return (ActivityOilStationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oil_station, parent, attachToParent, component);
	}

	/**
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @return The ActivityOilStationBinding for the View.
	 */

	public static ActivityOilStationBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object.
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @return The ActivityOilStationBinding for the View.
	 */
	@Deprecated
	public static ActivityOilStationBinding inflate(@NonNull final LayoutInflater inflater,
	                                                @Nullable final Object component) {
		// Inflates without a parent, so the root is returned detached.
		return (ActivityOilStationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oil_station,
				null, false, component);
	}

	/**
	 * @param root The view for which the ActivityOilStationBinding is bound
	 * @return The ActivityOilStationBinding for the View.
	 */

	public static ActivityOilStationBinding bind(@NonNull final View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object.
	 * @param root The view for which the ActivityOilStationBinding is bound
	 * @return The ActivityOilStationBinding for the View.
	 */
	@Deprecated
	public static ActivityOilStationBinding bind(@NonNull final View root, @Nullable final Object component) {
		// root must be the root of an activity_oil_station hierarchy.
		return (ActivityOilStationBinding) bind(component, root, R.layout.activity_oil_station);
	}
}
