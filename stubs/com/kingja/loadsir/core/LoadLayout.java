/*
 * Stand-in for LoadSir's com.kingja.loadsir.core.LoadLayout (com.kingja.loadsir:loadsir, not served
 * by Maven Central): the FrameLayout holding a target's content and its state pages.
 */
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final View content;
    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, Callback> pages = new HashMap<>();
    private Class<? extends Callback> current;

    LoadLayout(View content, Callback.OnReloadListener listener, List<Class<? extends Callback>> callbacks) {
        super(content.getContext());
        this.content = content;
        this.listener = listener;
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (Class<? extends Callback> c : callbacks) pages.put(c, null);
    }

    void show(Class<? extends Callback> callbackClass) {
        // Any Callback class is built and shown here, even one never registered through LoadSir,
        // whereas LoadSir's LoadLayout throws IllegalArgumentException for an unregistered
        // callback.
        Callback page = pages.get(callbackClass);
        if (page == null) {
            try {
                page = callbackClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + callbackClass.getName(), e);
            }
            pages.put(callbackClass, page);
            page.attachTo(this, listener);
        }
        for (Callback other : pages.values()) {
            if (other != null && other != page) other.setShown(false);
        }
        content.setVisibility(View.INVISIBLE);
        page.setShown(true);
        current = callbackClass;
    }

    void showContent() {
        for (Callback page : pages.values()) {
            if (page != null) page.setShown(false);
        }
        content.setVisibility(View.VISIBLE);
        current = null;
    }

    Class<? extends Callback> getCurrent() {
        return current;
    }
}
