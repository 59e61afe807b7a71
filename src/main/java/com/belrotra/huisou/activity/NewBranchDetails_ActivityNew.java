/*
 * Shows one branch company passed in the "Data" extra and lets the user edit or delete it. Edit
 * opens NewCompanyInfoActivityNew with type 1, the bean and company_id. Delete sends a "delete"
 * request to "company_sub/<id>". After a successful delete it posts an AddCompanyEventNew, which
 * this screen and the branch list each read through their own flag. The EventBus subscription is
 * held from initView to onDestroy.
 */
package com.belrotra.huisou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.AddCompanyEventNew;
import com.belrotra.huisou.model.BranchListBeanNew;
import com.belrotra.huisou.model.UserBeanNew;

import io.reactivex.annotations.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//分公司管理
public class NewBranchDetails_ActivityNew extends NewAppActivity<UserBeanNew,Nullable> {
    @BindView(R.id.Txt_company_nameone)
    TextView mTxtCompanyNameone;
    @BindView(R.id.Txt_company_address)
    TextView mTxtCompanyAddress;
    @BindView(R.id.Txt_telephone)
    TextView mTxtTelephone;
    @BindView(R.id.Txt_phone_number)
    TextView mTxtPhoneNumber;
    @BindView(R.id.Txt_linkman)
    TextView mTxtLinkman;
    @BindView(R.id.Txt_telephtwo)
    TextView mTxtTelephtwo;
    @BindView(R.id.Rl_telephonetwo)
    LinearLayout mRlTelephonetwo;
    private BranchListBeanNew.DataBean mBean;
    private int company_id;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_branchdetails;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.branchdetails));
        if (getIntent()!=null){
            // Filled by the branch list's item click; setData reads this bean's fields directly,
            // so the extra is required.
            mBean= (BranchListBeanNew.DataBean) getIntent().getSerializableExtra("Data");
        }
        setData(mBean);
        EventBus.getDefault().register(this);
    }

    /**
     * Only the first two numbers are shown: index 0 fills the first phone field and index 1
     * reveals and fills the second row. For example, [a, b, c] shows a and b and drops c. With one
     * number or none, the second row keeps the visibility set by the layout.
     */
    private void setData(BranchListBeanNew.DataBean dataBean){
        mTxtCompanyNameone.setText(dataBean.getFull_name());
        mTxtCompanyAddress.setText(dataBean.getFull_address());
        for (int i = 0; i<dataBean.getTel().size();i++){
            if (i==0){
                mTxtTelephone.setText(dataBean.getTel().get(i));
            }else if(i==1){
                mRlTelephonetwo.setVisibility(View.VISIBLE);
                mTxtTelephtwo.setText(dataBean.getTel().get(i));
            }
        }
        mTxtPhoneNumber.setText(dataBean.getPhone());
        mTxtLinkman.setText(dataBean.getContact());
        // Kept for the edit intent and always equal to the bean's id.
        company_id=dataBean.getId();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AddCompanyEventNew companyEventNew) {
        // Closes only when the event's IsFinsh flag is set.
        if (companyEventNew.IsFinsh) {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.Rl_compile, R.id.Rl_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rl_compile:
                Intent intent = new Intent(this, NewCompanyInfoActivityNew.class);
                intent.putExtra("type", 1);
                intent.putExtra("Data", mBean);
                // type 1 marks an edit; the branch list's add button sends type 0 to the same
                // screen.
                intent.putExtra("company_id",company_id);
                Jumstart(intent);
                break;
            case R.id.Rl_clear:
                // The branch id is appended to the path, so id 42 gives "company_sub/42"; reType
                // makes the request a delete.
                Url="company_sub/"+mBean.getId();
                diffType = 0;
                presenter.request();
                break;
        }
    }

    @Override
    public Class classType() {
        return UserBeanNew.class;
    }

    @Override
    public String reType() {
        return "delete";
    }

    @Override
    public void success(UserBeanNew userBeanNew) {
        super.success(userBeanNew);
        Toast.makeText(this,"删除分公司成功",Toast.LENGTH_SHORT).show();
        // Listeners read either IsFinsh or IsRefresh from this event: the handler above closes
        // this screen, and the branch list reloads.
        EventBus.getDefault().post(new AddCompanyEventNew(true,true));
    }

    @Override
    public String getHint() {
        // The only request in this class sets diffType 0, so the deleting hint is the one shown.
        if (diffType==0){
            return "删除中";
        }else {
            return "正在注册";
        }
    }

    @Override
    public void fail(UserBeanNew userBeanNew) {
        super.fail(userBeanNew);
        Toast.makeText(this,userBeanNew.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
