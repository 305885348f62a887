/*
 * Stand-in for LoadSir's com.kingja.loadsir.callback.Callback (com.kingja.loadsir:loadsir, not
 * served by Maven Central): one state page (loading, empty, error, ...) a LoadService can show.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Subclasses give the page's layout. Each LoadService makes its own instance of a Callback class
 * (a public no-argument constructor is needed), so a page's views belong to one target only.
 */
public abstract class Callback {

    /** Called when the user taps a callback page whose onReloadEvent returned false. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;
    private boolean shown;

    /** The layout resource of this page. */
    protected abstract int onCreateView();

    /** Return true to swallow taps on this page (e.g. a loading page); false lets them reload. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** After the page's view is inflated (once per LoadService). */
    protected void onViewCreate(Context context, View view) {
    }

    /** Each time the page is shown. */
    protected void onAttach(Context context, View view) {
    }

    /** Each time the page is hidden again. */
    protected void onDetach() {
    }

    /** This page's view, or null until the LoadService first shows it. */
    public final View getRootView() {
        return rootView;
    }

    /** Used by LoadService: inflates the page (first time only) and adds it to parent. */
    public final View attachTo(ViewGroup parent, OnReloadListener listener) {
        if (rootView == null) {
            Context context = parent.getContext();
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(context, v) && listener != null) listener.onReload(v);
            });
            onViewCreate(context, rootView);
            parent.addView(rootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return rootView;
    }

    /** Used by LoadService when the page is shown or hidden. */
    public final void setShown(boolean shown) {
        if (rootView == null || shown == this.shown) return;
        this.shown = shown;
        rootView.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            onAttach(rootView.getContext(), rootView);
        } else {
            onDetach();
        }
    }
}
