/*
 * A vertical LinearLayout built in code holds a content TextView with a toggle TextView below it.
 * setContent and setMaxLineCount set a flag and request layout. The next onMeasure measures the
 * text uncapped, and if it wraps to more lines than the limit, it shows the toggle and, when
 * collapsed, caps the lines before measuring again. Clicking the toggle switches between capped
 * and full text without running the check again.
 */
package com.belrotra.huisou.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开/收起的文本：超过maxLineCount行时显示"展开"
 */
public class CollapsibleTextViewNew extends LinearLayout implements View.OnClickListener {
    private TextView mTxtContent;
    private TextView mTxtToggle;
    /**
     * The cap is 3 lines until setMaxLineCount changes it.
     */
    private int mMaxLineCount = 3;
    private boolean mIsExpanded = false;
    /**
     * Set after new content or a new cap, and cleared as soon as onMeasure starts the check, so
     * the check runs once per change.
     */
    private boolean mNeedCheck = false;

    public CollapsibleTextViewNew(Context context) {
        super(context);
        init(context);
    }

    public CollapsibleTextViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        mTxtContent = new TextView(context);
        mTxtContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTxtContent.setTextColor(0xFF666666);
        addView(mTxtContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTxtToggle = new TextView(context);
        mTxtToggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTxtToggle.setTextColor(0xFF2C7CF6);
        mTxtToggle.setVisibility(GONE);
        mTxtToggle.setOnClickListener(this);
        addView(mTxtToggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    //收起时显示的行数
    public void setMaxLineCount(int maxLineCount) {
        mMaxLineCount = maxLineCount;
        mNeedCheck = true;
        requestLayout();
    }

    public void setContent(CharSequence content) {
        // New content always starts collapsed, whatever state the previous text was in.
        mIsExpanded = false;
        mTxtContent.setText(content);
        mNeedCheck = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mNeedCheck) {
            //先按全部内容测量，得到行数后再决定是否收起
            mNeedCheck = false;
            mTxtToggle.setVisibility(GONE);
            // Uncapped first, so getLineCount reports the full wrapped count rather than the
            // capped one.
            mTxtContent.setMaxLines(Integer.MAX_VALUE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // With the default of 3, text that wraps to 5 lines shows the toggle and is capped to
            // 3. Text of exactly 3 lines keeps the toggle hidden.
            if (mTxtContent.getLineCount() > mMaxLineCount) {
                mTxtToggle.setVisibility(VISIBLE);
                mTxtToggle.setText(mIsExpanded ? "收起" : "展开");
                if (!mIsExpanded) {
                    mTxtContent.setMaxLines(mMaxLineCount);
                }
            }
        }
        // This second pass uses the cap just set, so the reported height matches what is drawn.
        // When no check is pending, it is the only pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        // mNeedCheck stays false here, so the relayout that setMaxLines triggers does not reset
        // the new expanded state.
        mIsExpanded = !mIsExpanded;
        mTxtToggle.setText(mIsExpanded ? "收起" : "展开");
        mTxtContent.setMaxLines(mIsExpanded ? Integer.MAX_VALUE : mMaxLineCount);
    }
}
