/*
 * An EditText that caps input length and draws a "count/max" counter in its bottom-right corner.
 * init reads the limit from XML, installs a length filter and captures the view size after the
 * first layout. onTextChanged updates the counter string and requests a redraw. onDraw re-applies
 * paint, padding and text bounds, then paints the counter.
 */
package com.lorvotia.common.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.InputFilter
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.EditText
import com.lorvotia.common.R
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.common.utils.ToastUtil

class LengthLimitEditText : EditText {
    private var editWidth = 0
    private var editHeight = 0
    private val defaultLength = 200
    /**
     * This starts at 200 and is replaced only by a positive maxLength attribute. A value of 0 or
     * below keeps 200.
     */
    private var mMaxLength = 200
    private var tip = ""
    private var mPaint: Paint? = Paint()
    private var mRect = Rect()
    private var mPadding = 0

    /**
     * This constructor skips init, so no length filter is installed and tip stays empty until text
     * changes.
     */
    constructor(context: Context?) : super(context){}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LengthLimitEditText)
        val maxLength = ta.getInt(R.styleable.LengthLimitEditText_maxLength, defaultLength)
        if (maxLength > 0) {
            mMaxLength = maxLength
        }
        // The filter replaces any filters already set on the view and blocks input beyond
        // mMaxLength.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mMaxLength))
        viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener makes the size capture run once. Later width changes
                    // are not picked up.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    editWidth = width
                    editHeight = height
                }
            })
        tip = "0/$mMaxLength"
    }

    /**
     * This runs on every draw. It re-measures the current tip into mRect and sets 10dp padding on
     * all sides.
     */
    private fun initTipConfig() {
        mPaint?.setTextSize(ScreenUtil.dp2px(getContext(), 14.0f).toFloat())
        mPaint?.setColor(getResources().getColor(R.color.color_666666))
        mPaint?.getTextBounds(tip, 0, tip.length, mRect)
        mPadding = ScreenUtil.dp2px(getContext(), 10.0f)
        setPadding(mPadding, mPadding, mPadding, mPadding)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        initTipConfig()
        // x is the view width minus the tip width minus 10dp; y is the view height minus the tip
        // height plus scaleY. With width 600 and a tip 60 wide at 10dp=30, x is 510.
        canvas.drawText(
            tip, (editWidth - mRect.width() - ScreenUtil.dp2px(
                getContext(),
                10.0f
            )).toFloat(), (editHeight - mRect.height() + getScaleY()), mPaint!!
        )
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        val textLength = text.length
        // The toast appears once the length reaches the limit. With a limit of 200, it shows when
        // the 200th character is entered.
        if (textLength > 0 && textLength >= mMaxLength) {
            ToastUtil.show(getContext(), "最多可输入" + mMaxLength + " 字")
        }
        editHeight = height //设置的EditText的高度
        tip = textLength.toString() + "/" + mMaxLength
        postInvalidate()
        invalidate()
    }
}
