package com.lorvotia.tormero.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 倒计时计时器类
 */

public abstract class CountDownTimerUtil {

    private final long mMillisInFuture;  //总计时时长
    private final long mCountdownInterval; //每次计时的间隔时长
    private long mStopTimeInFuture;     //总计时结束时的实时时间

    /**
     * 是否已取消
     */
    private boolean mCancelled = false;


    /**
     * @param millisInFuture    总计时时长
     * @param countDownInterval 计时间隔时长
     */
    public CountDownTimerUtil(long millisInFuture, long countDownInterval) {
        this.mMillisInFuture = millisInFuture;
        this.mCountdownInterval = countDownInterval;
    }


    /**
     * 取消计时器
     */
    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }


    /**
     * 开始计时器
     */
    public final synchronized CountDownTimerUtil start() {
        mCancelled = false;
        if (mMillisInFuture <= 0) {    //小于等于0视同完成，执行完成回调
            onFinish();
            return this;
        }
        // elapsedRealtime is monotonic and counts deep sleep, so changing the wall clock does not
        // move the end time.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;    //总计时结束时应对的实时时间
        // No delay here: the first onTick runs at once, with about mMillisInFuture left.
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }


    /**
     * 每次计时变化间隔时回调
     *
     * @param millisUntilFinished millisUntilFinished 现在距总计时结束分几毫秒，即剩余时间
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * 完成倒计时
     */
    public abstract void onFinish();


    private static final int MSG = 1;


    /**
     * Handler() binds to the Looper of the thread that creates this timer, so construct it on a
     * thread that has one (such as the main thread), or the constructor throws.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Locks the outer timer, the same monitor as start() and cancel(), so neither can
            // interleave with a tick.
            synchronized (CountDownTimerUtil.this) {
                // Catches a message that was already dispatched before cancel() removed the
                // pending ones.
                if (mCancelled) {   //被取消，则直接退出
                    return;
                }

                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime(); //比较总计时结束时的实时时间和现在的实时时间，之差即剩余时间

                if (millisLeft <= 0) {
                    onFinish();        //剩余为小于等于0，视同结束
                } else if (millisLeft < mCountdownInterval) {    //剩余小于间隔计时，不再回调onTick，在剩余结束时视同结束
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    final long lastTickStart = SystemClock.elapsedRealtime();    //现在的实时时间
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();    //延迟下一次分发的剩余时间。用当初设置的间隔减去执行一次回调的耗时。

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += mCountdownInterval;      //如果执行回调的耗时大于回调间隔，则跳到下一个间隔

                    // Example: with a 1000 ms interval and an onTick taking 2300 ms, delay goes
                    // -1300, then -300, then 700, and the skipped ticks are dropped.
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
