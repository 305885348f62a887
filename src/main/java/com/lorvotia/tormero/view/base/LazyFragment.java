/*
 * Calls lazyLoad when a pager reports through setUserVisibleHint that this fragment has become
 * visible, but only if the fragment is already resumed.
 */
package com.lorvotia.tormero.view.base;

/**
 * 懒加载 Fragment：可见时才调用 lazyLoad
 */
public abstract class LazyFragment extends BaseFragment {

    /**
     * 当前是否对用户可见
     */
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before onResume loads nothing, and onResume only sets the flag
        // without calling lazyLoad.
        isVisible = isVisibleToUser && isResumed();
        if (isVisible) {
            lazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = getUserVisibleHint();
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    protected abstract void lazyLoad();
}
