/*
 * Shows a set of publish shortcuts that fan out in a half circle from one start point and fold
 * back, driven by an outside toggle view. setUserType stores the toggle (hostView) and a cover
 * view, then initMenus picks the items for the user type, inflates one child per item and records
 * the toggle's centre. Each open() call plays one transition: it rotates the toggle, fades the
 * cover, moves every child along its arc and then flips isOpen, so successive calls alternate
 * between spreading and collapsing. Tapping an item toggles the menu at once and starts the
 * matching screen after the same 300 ms, so the screen appears once the collapse has played.
 */
package com.lorvotia.tormero.custom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvotia.common.custom.PhotoPickDialog;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.comment.EditShareOrderActivity;
import com.lorvotia.tormero.view.activity.oversea.OverseaCarParamsActivity;
import com.lorvotia.tormero.view.activity.secondhand.SecondHandCarParamsActivity;
import com.lorvotia.tormero.view.activity.store.PublishCarActivity;
import com.tencent.liteav.demo.videojoiner.TCVideoJoinChooseActivity;
import com.tencent.liteav.demo.videorecord.TCVideoSettingActivity;

import java.util.ArrayList;

public class MainPublishMenuView extends RelativeLayout {

    /**
     * Each constant is both the label shown on an item and the key setListener switches on to
     * choose its action, so changing a label here changes both together.
     */
    static final String shareOrder = "晒单";
    static final String secondHand = "二手车";
    static final String inland = "新车源";
    static final String overseas = "海外购";
    static final String videos = "小视频";
    ArrayList<PublishMenuItem> menuList = new ArrayList<>();

    Context context;

    /**
     * Arc radius in pixels, recomputed on every measure pass as a third of the display width, for
     * example 360 on a 1080-pixel-wide display; the cast below needs the context to be an
     * Activity.
     */
    int radius;

    /**
     * True means the next open() call spreads the items out, turning the toggle from 0 to 45
     * degrees and fading the cover in; open() flips it after starting the animations.
     */
    public boolean isOpen = true;

    /**
     * Length in milliseconds of every animation here, and also the delay before an item's action
     * runs.
     */
    long duration = 300;
    View hostView, coverView;

    float x, y;

    Integer userType;

    public MainPublishMenuView(Context context) {
        super(context);
        this.context = context;
    }

    public MainPublishMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MainPublishMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        radius = dm.widthPixels / 3;
    }

    /**
     * Inflating with a null parent drops the root layout params from the item XML, so each child
     * gets default RelativeLayout params with no rules; all items sit at the same place and only
     * their translations separate them.
     */
    private void addMenuView(ArrayList<PublishMenuItem> menuList) {
        for (PublishMenuItem menu : menuList) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_main_menu_publish, null);
            TextView tv = view.findViewById(R.id.tv);

            tv.setText(menu.text);

            ImageView imv = view.findViewById(R.id.imv);
            imv.setImageResource(menu.src);
            addView(view);

            setListener(imv, tv);
        }
    }

    class PublishMenuItem {
        public PublishMenuItem(String text, int src) {
            this.text = text;
            this.src = src;
        }

        String text;
        int src;
    }

    private void setListener(ImageView layout, TextView tv) {
        layout.setOnClickListener(v -> {
            String text = tv.getText().toString();
            switch (text) {
                case shareOrder:
                    // Each action is posted after duration so the collapse started by open() below
                    // has finished before the new screen or dialog appears; Handler() binds to the
                    // looper of the thread running the click, the main thread.
                    new Handler().postDelayed(() -> {
                        context.startActivity(new Intent(context, EditShareOrderActivity.class));
                    }, duration);
                    break;
                case secondHand:
                    new Handler().postDelayed(() -> {
                        context.startActivity(new Intent(context, SecondHandCarParamsActivity.class));
                    }, duration);
                    break;
                case overseas:
                    new Handler().postDelayed(() -> {
                        context.startActivity(new Intent(context, OverseaCarParamsActivity.class));
                    }, duration);
                    break;
                case inland:
                    new Handler().postDelayed(() -> {
                        PublishCarActivity.toPublishCarActivity(context);
                    }, duration);
                    break;
                case videos:
                    new Handler().postDelayed(this::showVideoDialog, duration);
                    break;
            }
            // Runs at once for every tap and toggles the menu; from the spread state this folds it
            // back while the posted action waits out the same duration.
            open();
        });
    }

    //点视频弹框
    private void showVideoDialog() {
        // pickImage starts TCVideoJoinChooseActivity with the extra CHOOSE_TYPE set to 2,
        // openCamera starts TCVideoSettingActivity; the cast needs the context to be an Activity.
        new PhotoPickDialog((Activity) context, new PhotoPickDialog.PickCallback() {
            @Override
            public void pickImage() {
                Intent intent = new Intent(context, TCVideoJoinChooseActivity.class);
                intent.putExtra("CHOOSE_TYPE", 2);
                context.startActivity(intent);
            }

            @Override
            public void openCamera() {
                context.startActivity(new Intent(context, TCVideoSettingActivity.class));
            }
        }).showDialog();
    }

    /**
     * Takes the toggle's top-left corner in window coordinates and adds half its size; a 100 by
     * 100 toggle at (490, 1700) gives x = 540, y = 1750.
     */
    private void locationView() {
        int[] location = new int[2];
        hostView.getLocationInWindow(location);
        x = (float) (location[0] + (hostView.getWidth() / 2));
        y = (float) (location[1] + (hostView.getHeight() / 2));
    }

    /**
     * publishAnim and startMenuAnimation both read isOpen to choose a direction, so the flip must
     * come only after every animation has started.
     */
    public void open() {
        publishAnim();
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            startMenuAnimation(item, i);
        }
        isOpen = !isOpen;
    }

    /**
     * With n children the half circle is split into n+1 steps of pi/(n+1); child p on the left
     * ends at (-r cos a, -r sin a) with a = pi/(n+1)(p+1), and negative y is upward, so items rise
     * above the start point.
     */
    private void startMenuAnimation(View item, int position) {
        ObjectAnimator transX = ObjectAnimator.ofFloat(item, "translationX", 0);
        ObjectAnimator transY = ObjectAnimator.ofFloat(item, "translationY", 0);

        if (isOpen) {
            if (getChildCount() == 1) {
                transY.setFloatValues(0, -radius);
            } else {
                if (getChildCount() % 2 == 1) {
                    // Later children use the mirrored angle pi/(n+1)(n-p) with positive x. For n =
                    // 3 and radius 360 the step is 45 degrees: p = 0 ends at (-254.6, -254.6), p =
                    // 1 also takes this left branch and ends at (0, -360) because cos 90 degrees
                    // is zero, and p = 2 ends at (254.6, -254.6).
                    if (position < getChildCount() / 2.0) {
                        transX.setFloatValues(0, -(float) (radius * Math.cos(Math.PI / (getChildCount() + 1) * (position + 1))));
                        transY.setFloatValues(0, -(float) (radius * Math.sin(Math.PI / (getChildCount() + 1) * (position + 1))));
                    } else if (position > getChildCount() / 2.0) {
                        transX.setFloatValues(0, (float) (radius * Math.cos(Math.PI / (getChildCount() + 1) * (getChildCount() - position))));
                        transY.setFloatValues(0, -(float) (radius * Math.sin(Math.PI / (getChildCount() + 1) * (getChildCount() - position))));
                    } else {
                        transY.setFloatValues(0, -(float) (radius));
                    }
                } else {
                    // Even counts split into equal halves; for n = 2 and radius 360 the step is 60
                    // degrees, giving (-180, -311.8) for p = 0 and (180, -311.8) for p = 1.
                    if (position < getChildCount() / 2.0) {
                        transX.setFloatValues(0, -(float) (radius * Math.cos(Math.PI / (getChildCount() + 1) * (position + 1))));
                        transY.setFloatValues(0, -(float) (radius * Math.sin(Math.PI / (getChildCount() + 1) * (position + 1))));
                    } else {
                        transX.setFloatValues(0, (float) (radius * Math.cos(Math.PI / (getChildCount() + 1) * (getChildCount() - position))));
                        transY.setFloatValues(0, -(float) (radius * Math.sin(Math.PI / (getChildCount() + 1) * (getChildCount() - position))));
                    }
                }
            }
        } else {
            if (getChildCount() == 1) {
                transY.setFloatValues(-radius, 0);
            } else {
                if (getChildCount() % 2 == 1) {
                    if (position < getChildCount() / 2.0) {
                        transX.setFloatValues(-(float) (radius * Math.cos(Math.PI / (getChildCount() + 1) * (position + 1))), 0);
                        transY.setFloatValues(-(float) (radius * Math.sin(Math.PI / (getChildCount() + 1) * (position + 1))), 0);
                    } else if (position > getChildCount() / 2.0) {
                        transX.setFloatValues((float) (radius * Math.cos(Math.PI / (getChildCount() + 1) * (getChildCount() - position))), 0);
                        transY.setFloatValues(-(float) (radius * Math.sin(Math.PI / (getChildCount() + 1) * (getChildCount() - position))), 0);
                    } else {
                        transY.setFloatValues(-(float) (radius), 0);
                    }
                } else {
                    if (position < getChildCount() / 2.0) {
                        transX.setFloatValues(-(float) (radius * Math.cos(Math.PI / (getChildCount() + 1) * (position + 1))), 0);
                        transY.setFloatValues(-(float) (radius * Math.sin(Math.PI / (getChildCount() + 1) * (position + 1))), 0);
                    } else {
                        transX.setFloatValues((float) (radius * Math.cos(Math.PI / (getChildCount() + 1) * (getChildCount() - position))), 0);
                        transY.setFloatValues(-(float) (radius * Math.sin(Math.PI / (getChildCount() + 1) * (getChildCount() - position))), 0);
                    }
                }
            }
        }

        // Both axes share one interpolator, one set and one duration, so each child travels in a
        // straight line to its point; collapsing reuses the same end points with start and end
        // swapped.
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        transX.setInterpolator(interpolator);
        transY.setInterpolator(interpolator);

        AnimatorSet set = new AnimatorSet();
        set.play(transX).with(transY);
        set.setDuration(duration);
        set.start();
    }

    private void publishAnim() {
        ObjectAnimator objectAnimator;
        ObjectAnimator alpha;
        if (isOpen) {
            objectAnimator = ObjectAnimator.ofFloat(hostView, "rotation", 0, 45);
            alpha = ObjectAnimator.ofFloat(coverView, "alpha", 0, 1);
        } else {
            objectAnimator = ObjectAnimator.ofFloat(hostView, "rotation", 45, 0);
            alpha = ObjectAnimator.ofFloat(coverView, "alpha", 1, 0);
        }
        objectAnimator.setDuration(duration);
        objectAnimator.start();

        alpha.setDuration(duration);
        alpha.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Setting any click listener makes the cover clickable, so while it is shown it
                // takes taps that would otherwise reach the views beneath it.
                coverView.setVisibility(View.VISIBLE);
                coverView.setOnClickListener(v -> {
                });

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // By the time the fade ends open() has already flipped isOpen, so true here means
                // a collapse just finished and the cover is hidden; after an opening fade it stays
                // visible.
                if (isOpen) {
                    coverView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        alpha.start();
    }

    /**
     * Must run before open(), since the animations and locationView use the toggle and cover set
     * here; a null userType throws NullPointerException when initMenus switches on it.
     */
    public void setUserType(Integer userType, View hostView, View coverView) {
        this.userType = userType;
        this.hostView = hostView;
        this.coverView = coverView;
        initMenus();
    }

    private void initMenus() {
        removeAllViews();
        menuList.clear();
        final MainPublishMenuView.PublishMenuItem shareOrder = new MainPublishMenuView.PublishMenuItem(MainPublishMenuView.shareOrder, R.mipmap.icon_publish_comment);
        final MainPublishMenuView.PublishMenuItem secondHand = new MainPublishMenuView.PublishMenuItem(MainPublishMenuView.secondHand, R.mipmap.icon_publish_second_hand);
        final MainPublishMenuView.PublishMenuItem inland = new MainPublishMenuView.PublishMenuItem(MainPublishMenuView.inland, R.mipmap.icon_publish_inland_car);
        final MainPublishMenuView.PublishMenuItem overseas = new MainPublishMenuView.PublishMenuItem(MainPublishMenuView.overseas, R.mipmap.icon_publish_overseas);
        final MainPublishMenuView.PublishMenuItem videos = new MainPublishMenuView.PublishMenuItem(MainPublishMenuView.videos, R.mipmap.icon_publish_video);

        // Type 1 gets only share order; 2 adds second hand; 3, 4 and 6 get share order and video;
        // 5 gets new-car source, video and overseas in that left-to-right order; any other value
        // leaves the menu empty while open() still animates the toggle and cover.
        switch (userType) {
            case 1:
                menuList.add(shareOrder);
                break;
            case 2:
                menuList.add(shareOrder);
                menuList.add(secondHand);
                break;
            case 3:
            case 4:
            case 6:
                menuList.add(shareOrder);
                menuList.add(videos);
                break;
            case 5:
                menuList.add(inland);
                menuList.add(videos);
                menuList.add(overseas);
                break;
        }
        addMenuView(menuList);
        locationView();
    }

}
