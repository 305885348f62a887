/*
 * Bottom pop holding a DatePicker that only allows today onward. The OK button formats the picked
 * day as a zero-padded year-month-day string and passes it to the listener; cancel dismisses the
 * pop. OK does not dismiss the pop itself.
 */
package com.lorvotia.tormero.custom.product;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.lorvotia.tormero.R;

import java.util.Locale;


/**
 * 车源有效期选择：底部弹出日期，确定时把 yyyy-MM-dd 交给 setOnClickListener 设的监听
 */
public class DatePop extends BottomPop {

    public DatePop(Context context) {
        super(context);
        init();
    }

    private void init() {
        View mRootView = View.inflate(mContext, R.layout.layout_pop_date, null);
        final DatePicker datePicker = (DatePicker) mRootView.findViewById(R.id.date_picker);
        // The minimum is one second before now, so today is the earliest selectable day and past
        // days can't be picked.
        datePicker.setMinDate(System.currentTimeMillis() - 1000);
        mRootView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePop.this.dismiss();
            }
        });
        mRootView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // %04d pads the year to four digits and %02d pads month and day to two, so month
                // index 2 becomes "03". Locale.CHINA keeps the digits ASCII whatever the device
                // locale.
                if (mOnClickListener != null) {
                    // DatePicker months count from 0
                    mOnClickListener.onOkClick(String.format(Locale.CHINA, "%04d-%02d-%02d",
                            datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                }
            }
        });
        setBottomContent(mRootView);
    }

    public OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onOkClick(String date);
    }
}
