/*
 * Shows a single message and marks it read. The message id from the launching intent forms the
 * path messages/<id>/is_read, which is sent with PATCH, and the response's title, creation time
 * and content fill the labels.
 */
package com.belrotra.huisou.activity;

import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.model.MessageDetailsBeanNew;

//消息详情
public class NewMessageDetails_ActivityNew extends NewAppActivity<MessageDetailsBeanNew, Nullable> {


    @BindView(R.id.tv_type_tips)
    TextView mTvTypeTips;
    @BindView(R.id.tv_created_at)
    TextView mTvCreatedAt;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    private String id;


    @Override
    protected void initView() {
        setTitle(getString(R.string.messagedetails));
        get_readmessages();
    }

    private void get_readmessages() {
        // If the intent has no "id" extra, the string join produces "messages/null/is_read".
        Url = "messages/" + getIntent().getStringExtra("id") + "/is_read";
        diffType = 0;
        presenter.request();
    }
    @Override
    public Class classType() {
        return MessageDetailsBeanNew.class;
    }

    @Override
    public void success(MessageDetailsBeanNew t) {
        super.success(t);
        // The title goes into mTvTypeTips; mTvTitle is not written anywhere in this class.
        mTvTypeTips.setText(t.getTitle());
        mTvCreatedAt.setText(t.getCreated_at());
        mTvContent.setText(t.getContent());
    }

    @Override
    public void fail(MessageDetailsBeanNew t) {
        super.fail(t);
        Toast.makeText(NewMessageDetails_ActivityNew.this, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_messagedetails;
    }

    /**
     * Always PATCH, matching the single is_read request made on open.
     */
    @Override
    public String reType() {
        return "patch";
    }
}
