/*
 * Supplies the main screen's pager with fragments from a caller-given list and builds a custom tab
 * view for each page. The page count comes from the fragment list, while titles and icons come
 * from fixed four-entry arrays indexed by the same position, so the list should hold at most four
 * fragments. Tab clicks go to a listener that the owner registers.
 */
package com.lorvotia.tormero.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvotia.tormero.R;

import java.util.List;

public class MainViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Parallel to mIcons: entry i is the title of tab i in both getPageTitle and getTabView.
     */
    private String[] mTitles = {"选车", "分享", "消息", "我的"};

    private int[] mIcons = {
            R.drawable.selector_tab_main_home,
            R.drawable.selector_tab_main_share,
            R.drawable.selector_tab_main_mine,
            R.drawable.selector_tab_main_mine

    };

    private Context mContext;

    private List<Fragment> mFragments;

    public MainViewPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm);
        mContext = context;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    public View getTabView(final int position) {

        // Inflates a new view with no parent on every call; nothing is cached per position.
        View view = View.inflate(mContext, R.layout.layout_tab_item, null);

        ImageView tabIcon = (ImageView) view.findViewById(R.id.tab_icon);

        TextView tabTitle = (TextView) view.findViewById(R.id.tab_title);

        tabIcon.setImageResource(mIcons[position]);

        tabTitle.setText(mTitles[position]);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mListener is read at click time, so a listener set after the tabs were built
                // still receives their clicks.
                if (mListener != null) {
                    mListener.onTabItemClick(view, position);
                }
            }
        });

        return view;
    }

    private OnTabItemClickListener mListener;

    public void setOnTabItemClickListener(OnTabItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnTabItemClickListener {
        void onTabItemClick(View view, int position);
    }
}
