// Stand-in for the LiteAV demo module's progress dialog (the demo modules were never published): a dialog
// built in code with the title, a progress bar, the percentage and a stop button.
package com.tencent.liteav.demo.videouploader.common.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Shows a title, a horizontal bar out of 100, a percent label and a cancel button that forwards
 * clicks to the stop listener. A setProgress call made before the view exists, or after it is
 * destroyed, is kept and shown once the view is built.
 */
public class VideoWorkProgressFragment extends DialogFragment {
    private static final String KEY_TITLE = "title";
    private ProgressBar progressBar;
    private TextView percent;
    private int progress;
    private View.OnClickListener onStop;

    public static VideoWorkProgressFragment newInstance(String title) {
        VideoWorkProgressFragment fragment = new VideoWorkProgressFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(requireContext());
        title.setText(requireArguments().getString(KEY_TITLE));
        root.addView(title);
        progressBar = new ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        percent = new TextView(requireContext());
        root.addView(percent);
        Button stop = new Button(requireContext());
        stop.setText(android.R.string.cancel);
        stop.setOnClickListener(v -> {
            if (onStop != null) onStop.onClick(v);
        });
        root.addView(stop);
        showProgress();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progressBar = null;
        percent = null;
    }

    /** Progress in percent (0-100). */
    public void setProgress(int progress) {
        this.progress = progress;
        showProgress();
    }

    public void setOnClickStopListener(View.OnClickListener listener) {
        onStop = listener;
    }

    private void showProgress() {
        if (progressBar == null) return;
        progressBar.setProgress(progress);
        percent.setText(progress + "%");
    }
}
