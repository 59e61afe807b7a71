/*
 * Binds views from a MainActivityNewNew layout into the activity's fields and sends clicks on five
 * of them to its onViewClicked method. The constructor looks up each required view under the
 * source view, stores eleven typed references on the target, and keeps the five clickable views in
 * its own fields so that unbind can detach their listeners later. unbind works once: it clears the
 * target's fields and each listener, and a second call throws.
 */
package com.belrotra.huisou;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivityNewNew_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null here means the bindings are already cleared.
     */
    private MainActivityNewNew target;
    /**
     * The five clickable views are kept here only so unbind can remove the listeners set on them.
     */
    private View view7f08009f;
    private View view7f0800a7;
    private View view7f0800ab;
    private View view7f0800af;
    private View view7f0800df;

    @UiThread
    public MainActivityNewNew_ViewBinding(MainActivityNewNew target) {
        // Searches the whole window from its decor view, so the layout must already be inflated
        // into the window or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivityNewNew_ViewBinding(final MainActivityNewNew target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing or the view is not the given class;
        // the quoted field name is used in that error message.
        target.mImgHomePage = Utils.findRequiredViewAsType(source, R.id.Img_home_page, "field 'mImgHomePage'", ImageView.class);
        target.mTxtHomePage = Utils.findRequiredViewAsType(source, R.id.Txt_home_page, "field 'mTxtHomePage'", TextView.class);
        target.mImgInformation = Utils.findRequiredViewAsType(source, R.id.Img_information, "field 'mImgInformation'", ImageView.class);
        target.mTxtInformation = Utils.findRequiredViewAsType(source, R.id.Txt_information, "field 'mTxtInformation'", TextView.class);
        target.mImgCollect = Utils.findRequiredViewAsType(source, R.id.Img_collect, "field 'mImgCollect'", ImageView.class);
        target.mTxtCollect = Utils.findRequiredViewAsType(source, R.id.Txt_collect, "field 'mTxtCollect'", TextView.class);
        target.mImgMine = Utils.findRequiredViewAsType(source, R.id.Img_mine, "field 'mImgMine'", ImageView.class);
        target.mTxtMine = Utils.findRequiredViewAsType(source, R.id.Txt_mine, "field 'mTxtMine'", TextView.class);
        target.mImgSearch = Utils.findRequiredViewAsType(source, R.id.Img_search, "field 'mImgSearch'", ImageView.class);
        // Rl_search is both a bound field and a click target, so it is found once as a plain View
        // and then cast for the field.
        View view3 = Utils.findRequiredView(source, R.id.Rl_search, "field 'mRlSearch' and method 'onViewClicked'");
        target.mRlSearch = Utils.castView(view3, R.id.Rl_search, "field 'mRlSearch'", RelativeLayout.class);
        this.view7f0800df = view3;
        // The debouncing listener ignores repeated clicks in quick succession, so a fast double
        // tap does not call onViewClicked twice.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views share one handler; the view passed in lets
                // onViewClicked tell them apart by id.
                target.onViewClicked(v);
            }
        });
        target.mTxtInformationnum = Utils.findRequiredViewAsType(source, R.id.Txt_informationnum, "field 'mTxtInformationnum'", TextView.class);
        // The Ll_ containers are looked up only to attach click handling; the activity keeps no
        // field for them.
        View view4 = Utils.findRequiredView(source, R.id.Ll_home_page, "method 'onViewClicked'");
        this.view7f0800a7 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.Ll_information, "method 'onViewClicked'");
        this.view7f0800ab = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.Ll_collect, "method 'onViewClicked'");
        this.view7f08009f = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.Ll_mine, "method 'onViewClicked'");
        this.view7f0800af = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is nulled before any clearing happens, so a repeated call finds null and
        // reaches the exception below.
        MainActivityNewNew target = this.target;
        if (target != null) {
            this.target = null;
            target.mImgHomePage = null;
            target.mTxtHomePage = null;
            target.mImgInformation = null;
            target.mTxtInformation = null;
            target.mImgCollect = null;
            target.mTxtCollect = null;
            target.mImgMine = null;
            target.mTxtMine = null;
            target.mImgSearch = null;
            target.mRlSearch = null;
            target.mTxtInformationnum = null;
            // Removing each listener drops the anonymous listener's reference to the activity, so
            // the views no longer keep it reachable.
            this.view7f0800df.setOnClickListener(null);
            this.view7f0800df = null;
            this.view7f0800a7.setOnClickListener(null);
            this.view7f0800a7 = null;
            this.view7f0800ab.setOnClickListener(null);
            this.view7f0800ab = null;
            this.view7f08009f.setOnClickListener(null);
            this.view7f08009f = null;
            this.view7f0800af.setOnClickListener(null);
            this.view7f0800af = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
