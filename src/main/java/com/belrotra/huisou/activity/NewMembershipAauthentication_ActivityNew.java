/*
 * Shows the member's authentication record, fetched once with a GET to "authentication" when the
 * screen opens. success chooses between two layouts using auth_type. Values 101 and 102 relabel
 * the rows for a company, show the licence and other images, and hide the hand-held row. Any other
 * value relabels the rows for a person, shows the ID text and places three ID photos. Failures
 * show the server message as a toast.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.model.MembershipAauthenticationBeanNew;
import com.belrotra.huisou.tools.Imag_PromptNew;

import io.reactivex.annotations.Nullable;

//会员认证界面
public class NewMembershipAauthentication_ActivityNew extends NewAppActivity<MembershipAauthenticationBeanNew, Nullable> {
    @BindView(R.id.tv_company_namehead)
    TextView mTvCompanyNamehead;
    @BindView(R.id.tv_short_namehead)
    TextView mTvShortNamehead;
    @BindView(R.id.tv_card_fronthead)
    TextView mTvCardFronthead;
    @BindView(R.id.tv_card_reversehead)
    TextView mTvCardReversehead;
    @BindView(R.id.tv_card_hand_holdhead)
    TextView mTvCardHandHoldhead;
    @BindView(R.id.LL_card_hand)
    LinearLayout mLLCardHand;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_short_name)
    TextView mTvShortName;
    @BindView(R.id.img_card_front)
    ImageView mImgCardFront;
    @BindView(R.id.img_card_reverse)
    ImageView mImgCardReverse;
    @BindView(R.id.img_card_hand_hold)
    ImageView mImgCardHandHold;



    /**
     * No diffType is set because this screen makes only this one request.
     */
    @Override
    protected void initView() {
        setTitle("会员认证");
        Url = "authentication";
        // The request starts as soon as the views are set up.
        presenter.request();
    }

    @Override
    public Class classType() {
        return MembershipAauthenticationBeanNew.class;
    }

    @Override
    public void fail(MembershipAauthenticationBeanNew t) {
        super.fail(t);
        Toast.makeText(NewMembershipAauthentication_ActivityNew.this, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(MembershipAauthenticationBeanNew t) {
        super.success(t);
        // For example, auth_type 101 gives the company layout, while 100 or any other code gives
        // the personal layout.
        if (t.getAuth_type() == 101 || t.getAuth_type() == 102) {
            mTvCompanyNamehead.setText("公司名称");
            mTvShortNamehead.setText("公司简称");
            mTvCardFronthead.setText("营业执照");
            mTvCardReversehead.setText("其他");
            // Hiding this row leaves the third header and image unused for companies.
            mLLCardHand.setVisibility(View.GONE);
            // The company name and short name must be non-null here, since toString is called on
            // them directly.
            mTvCompanyName.setText(t.getCompany_name().toString());
            mTvShortName.setText(t.getShort_name().toString());
            Imag_PromptNew.getImagPrompt().glideIv(NewMembershipAauthentication_ActivityNew.this,t.getBusiness_license(),mImgCardFront);
            Imag_PromptNew.getImagPrompt().glideIv(NewMembershipAauthentication_ActivityNew.this,t.getOthers(),mImgCardReverse);
        } else {
            mTvCompanyNamehead.setText("姓名");
            mTvShortNamehead.setText("身份证号");
            mTvCardFronthead.setText("手持身份证");
            mTvCardReversehead.setText("身份证正面");
            mTvCardHandHoldhead.setText("身份证反面");
            // The name and card number must also be non-null because of the direct toString calls.
            mTvCompanyName.setText(t.getName().toString());
            mTvShortName.setText(t.getCard_number().toString());
            // The images follow the new labels: the first slot shows the hand-held photo, the
            // second the front and the third the reverse.
            Imag_PromptNew.getImagPrompt().glideIv(NewMembershipAauthentication_ActivityNew.this,t.getCard_front(),mImgCardReverse);
            Imag_PromptNew.getImagPrompt().glideIv(NewMembershipAauthentication_ActivityNew.this,t.getCard_hand_hold(),mImgCardFront);
            Imag_PromptNew.getImagPrompt().glideIv(NewMembershipAauthentication_ActivityNew.this,t.getCard_reverse(),mImgCardHandHold);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_membershipaauthentication;
    }

    /**
     * Always GET, since this screen only reads data.
     */
    @Override
    public String reType() {
        return "get";
    }
}
