/*
 * Stand-in for LoadSir's com.kingja.loadsir.core.LoadService (com.kingja.loadsir:loadsir, not
 * served by Maven Central): switches one registered target between its content and state pages.
 */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.List;

public class LoadService<T> {

    private final LoadLayout loadLayout;

    LoadService(Object target, Callback.OnReloadListener listener,
                List<Class<? extends Callback>> callbacks, Class<? extends Callback> defaultCallback) {
        View content;
        if (target instanceof Activity) {
            ViewGroup contentParent = ((Activity) target).findViewById(android.R.id.content);
            content = contentParent.getChildAt(0);
            if (content == null) throw new IllegalStateException("register the Activity after setContentView");
        } else if (target instanceof View) {
            content = (View) target;
        } else {
            throw new IllegalArgumentException("LoadSir target must be an Activity or a View: " + target);
        }
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent == null) throw new IllegalArgumentException("the target view has no parent");
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        parent.removeViewAt(index);
        loadLayout = new LoadLayout(content, listener, callbacks);
        parent.addView(loadLayout, index, params);
        if (defaultCallback != null) {
            loadLayout.show(defaultCallback);
        } else {
            loadLayout.showContent();
        }
    }

    /** Shows the page of the given callback class (instantiated on first use) instead of the content. */
    public void showCallback(Class<? extends Callback> callback) {
        runOnMain(() -> loadLayout.show(callback));
    }

    /** Shows the original content again. */
    public void showSuccess() {
        runOnMain(loadLayout::showContent);
    }

    /** The class of the page shown, or null while the content is shown. */
    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrent();
    }

    /** The layout that now stands in the target's place. */
    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
