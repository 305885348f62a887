/*
 * Runs one-second countdowns on a TextView for resending verification codes, showing a payment
 * time limit and auto-returning from a dialog, all through a single static CountDownTimerUtil
 * reference. The verification-code start methods call finish() first, so a new countdown cancels
 * the one it replaces; the order and dialog timers overwrite the reference directly. Each tick
 * rewrites the label from millisUntilFinished, and onFinish restores the text and re-enables the
 * view. An optional OnTimerChangeListener receives ticks and completion.
 */
package com.lorvotia.tormero.utils;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvotia.common.base.AppContext;
import com.lorvotia.tormero.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimerUtil {

    /**
     * The only timer this class can cancel; each start method replaces it.
     */
    static CountDownTimerUtil countDownTimerUtil;

    public static void start(TextView textView) {
        start(textView, null);
    }

    /**
     * Does nothing if no timer has been started yet.
     */
    public static void finish() {
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
        }
    }

    /**
     * Counts down 60 seconds in 1-second steps. The label shows whole seconds by integer division
     * (59500 ms shows "59"), and the view stays disabled and dimmed to 0.42 alpha until onFinish
     * restores it.
     */
    public static void start(final TextView textView, OnTimerChangeListener onTimerChangeListener) {

        final OnTimerChangeListener listener = onTimerChangeListener;
        // Cancels any countdown still running so two timers never write to the label at once.
        finish();
        countDownTimerUtil = new CountDownTimerUtil(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onChange(millisUntilFinished);
                }
                if (null != textView) {
                    textView.setText(millisUntilFinished / 1000 + " 秒后重新获取验证码");
                    textView.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.text_sms_color));
                    textView.setEnabled(false);
                    textView.setAlpha(0.42f);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onComplete();
                }
                if (null != textView) {
                    textView.setText("重新发送验证码");
                    textView.setTextColor(AppContext.get().getResources().getColor(R.color.text_sms_color));
                    textView.setEnabled(true);
                    textView.setAlpha(1.0f);
                }
            }
        }.start();
    }

    /**
     * Cancels the running timer and resets the view.
     */
    public static void finish(Context mCtx, TextView textView) {
        // Unlike the plain finish(), this also clears the label, sets it to white and re-enables
        // it, whether or not a timer was running.
        finish();
        if (null != textView) {
            textView.setText("");
            textView.setTextColor(mCtx.getResources().getColor(R.color.white));
            textView.setEnabled(true);
        }
    }

    /**
     * Same flow as the 60-second version, but the length is supplied by the caller, the label
     * shows "Ns...", and no alpha is applied.
     */
    public static void start(final TextView textView, long duration) {
        finish();
        countDownTimerUtil = new CountDownTimerUtil(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (null != textView) {
                    textView.setText(millisUntilFinished / 1000 + "s...");
                    textView.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.text_light_color));
                    textView.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                if (null != textView) {
                    textView.setText("重新发送验证码");
                    textView.setTextColor(AppContext.get().getResources().getColor(R.color.text_color));
                    textView.setEnabled(true);
                }
            }
        }.start();
    }

    /**
     * Does not call finish() before replacing the shared reference, and its onFinish leaves the
     * label as it was.
     */
    public static void startOrderFinishTime(final TextView textView, long duration) {
        countDownTimerUtil = new CountDownTimerUtil(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (null != textView) {
                    textView.setText("剩余支付时间：" + formatDuring(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * Shows seconds left, and on completion only notifies the listener; the label is not reset.
     */
    public static void startDialogFinish(final TextView textView, long duration, OnTimerChangeListener onTimerChangeListener) {
        final OnTimerChangeListener listener = onTimerChangeListener;
        countDownTimerUtil = new CountDownTimerUtil(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (null != textView) {
                    textView.setText(millisUntilFinished / 1000 + "秒后返回");
                }

            }

            @Override
            public void onFinish() {
                if (null != listener) {
                    listener.onComplete();
                }
            }
        }.start();
    }

    public static void startAddBankSMSCode(final TextView textView) {
        finish();
        countDownTimerUtil = new CountDownTimerUtil(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (null != textView) {
                    textView.setText(millisUntilFinished / 1000 + "秒后获取");
                    textView.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                if (null != textView) {
                    textView.setText("获取验证码");
                    textView.setEnabled(true);
                }
            }
        }.start();
    }

    /**
     * Renders HH:mm:ss with zero padding. Hours are taken modulo one day, so only the part within
     * a day is shown. For example, 3725000 ms gives 1 h, 2 min, 5 s, shown as "01:02:05".
     */
    private static String formatDuring(long mss) {
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        String formatDuring = "";
        if (hours >= 10) {
            formatDuring = hours + ":";
        } else {
            formatDuring = "0" + hours + ":";
        }

        if (minutes >= 10) {
            formatDuring += minutes + ":";
        } else {
            formatDuring += "0" + minutes + ":";
        }
        if (seconds >= 10) {
            formatDuring += seconds;
        } else {
            formatDuring += "0" + seconds;
        }
        return formatDuring;
    }

    public static String getCurrentMinute() {
        // Minute precision in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        System.out.println();
        //获取当前时间
        Date date = new Date(System.currentTimeMillis());
        return formatter.format(date);
    }

    /**
     * onChange gets the remaining milliseconds on each tick; onComplete fires once the countdown
     * ends.
     */
    public interface OnTimerChangeListener {
        void onChange(long millisUntilFinished);

        void onComplete();
    }
}
