package com.lorvotia.tormero.view.adapter.customer;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The order list's pages (待办 / 全部); the same pager as the customer list's.
 */
public class OrderListPagerAdapter extends CustomerPagerAdapter {

    public OrderListPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, int behavior) {
        super(fm, fragments, behavior);
    }
}
