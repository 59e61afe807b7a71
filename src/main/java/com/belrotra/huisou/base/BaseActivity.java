/*
 * Base for the app's activities. It swaps plain layout containers for their auto-scaling
 * counterparts during inflation, fills in a shared title bar with a back button, and offers
 * shortcuts to start other activities.
 */
package com.belrotra.huisou.base;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrotra.huisou.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String LAYOUT_FRAME_LAYOUT = "FrameLayout";
    private static final String LAYOUT_LINEAR_LAYOUT = "LinearLayout";
    private static final String LAYOUT_RELATIVE_LAYOUT = "RelativeLayout";
    private View headView;
    private RelativeLayout mRlBack;
    private TextView mTxtTitle;


    public View onCreateView(String name, Context context, AttributeSet attrs) {
        ViewGroup mView = null;

        // Tag names are compared exactly, so only these three short framework names are swapped.
        // Any other tag, including a fully qualified name, falls through to the superclass.
        if (name.equals(LAYOUT_FRAME_LAYOUT)) {
            mView = new AutoFrameLayout(context, attrs);
        }
        if (name.equals(LAYOUT_LINEAR_LAYOUT)) {
            mView = new AutoLinearLayout(context, attrs);
        }
        if (name.equals(LAYOUT_RELATIVE_LAYOUT)) {
            mView = new AutoRelativeLayout(context, attrs);
        }
        return mView != null ? mView : super.onCreateView(name, context, attrs);
    }

    /**
     * Call this only after a content view holding tool_head is set, because the title and back
     * views are looked up under it on each call. Tapping the back area finishes the activity.
     */
    public void setTitle(String title) {
        headView = findViewById(R.id.tool_head);
        mRlBack = headView.findViewById(R.id.Rl_back);
        mTxtTitle = headView.findViewById(R.id.Txt_head);
        mTxtTitle.setText(title);
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Starts the given activity class with a plain intent that carries no extras.
     */
    public void Jumstart(Class<?> mClass) {
        Intent mIntent = new Intent(this, mClass);
        this.startActivity(mIntent);
    }

    public void Jumstart(Intent mIntent) {
        this.startActivity(mIntent);
    }
}
