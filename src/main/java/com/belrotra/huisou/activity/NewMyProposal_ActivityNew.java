/*
 * Collects a title and a body for a suggestion, checks that both are filled in, and posts them to
 * the "guestBook" endpoint through the base activity's presenter. On success the screen closes. On
 * failure the response's message is shown as a short toast.
 */
package com.belrotra.huisou.activity;

import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.model.MyProposalBeanNew;

public class NewMyProposal_ActivityNew extends NewAppActivity<MyProposalBeanNew, Nullable> {


    @BindView(R.id.Edt_title)
    EditText mEdtTitle;
    @BindView(R.id.Edt_content)
    EditText mEdtContent;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myproposal;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.my_proposal));

    }


    @Override
    public Class classType() {
        return MyProposalBeanNew.class;
    }

    @Override
    public String reType() {
        return "post";
    }

    @OnClick(R.id.Txt_confirm)
    public void onViewClicked() {
        // Blank or whitespace-only input is rejected with a toast and no request is sent. The
        // title is checked first, so only one message appears at a time.
        if (StringUtils.isSpace(mEdtTitle.getText().toString().trim())) {
            Toast.makeText(this, "建议标题不能为空", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isSpace(mEdtContent.getText().toString().trim())) {
            Toast.makeText(this, "建议内容不能为空", Toast.LENGTH_SHORT).show();
        } else {
            Url = "guestBook";
            // The check used trimmed text, but the values stored here are the raw text, including
            // any leading or trailing spaces.
            hashMap.put("title", mEdtTitle.getText().toString());
            hashMap.put("content", mEdtContent.getText().toString());
            diffType = 0;
            presenter.request();
        }
    }

    @Override
    public String getHint() {
        return "建议提交中";
    }

    @Override
    public void success(MyProposalBeanNew mpbn) {
        super.success(mpbn);
        finish();
    }

    @Override
    public void fail(MyProposalBeanNew mpbn) {
        super.fail(mpbn);
        ToastUtils.showShort(mpbn.getMessage());
    }
}
