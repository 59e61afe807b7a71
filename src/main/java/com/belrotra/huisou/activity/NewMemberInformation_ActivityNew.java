/*
 * Shows and edits the member's profile: name, telephone, contact, address, and an avatar image.
 * The user object arrives as the serializable intent extra "User". Row clicks open editor screens,
 * and their results come back as EventBus events that update a label and send a "user" request
 * through the inherited presenter. Changing the avatar takes two requests chained by diffType. A
 * cropped image picked in onActivityResult is uploaded to "images" first; success then sends its
 * returned id to "user", and that second success posts MemberCertificationEventNew(true).
 */
package com.belrotra.huisou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.eventmodel.IsLoginNew;
import com.belrotra.huisou.eventmodel.MemberCertificationEventNew;
import com.belrotra.huisou.model.MemberInformationBeanNew;
import com.belrotra.huisou.model.UserBeanNew;
import com.belrotra.huisou.tools.Imag_PromptNew;
import com.belrotra.huisou.tools.RoundImageViewNew;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Url, diffType, hashMap and presenter used below are inherited. diffType 0 marks the
 * image-upload step and 1 marks a user update.
 */
public class NewMemberInformation_ActivityNew extends NewAppActivity<MemberInformationBeanNew, Nullable> {
    @BindView(R.id.Txt_companyname)
    TextView mTxtCompanyname;
    @BindView(R.id.Txt_telephone)
    TextView mTxtTelephone;
    @BindView(R.id.Txt_phone_number)
    TextView mTxtPhoneNumber;
    @BindView(R.id.Txt_linkman)
    TextView mTxtLinkman;
    @BindView(R.id.Txt_company_address)
    TextView mTxtCompanyAddress;
    @BindView(R.id.Txt_password)
    TextView mTxtPassword;
    @BindView(R.id.Img_head)
    RoundImageViewNew mImgHead;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    /**
     * Read from the "User" intent extra in initView; the fields shown on screen are filled from
     * it.
     */
    private UserBeanNew mUserBean;
    /**
     * Handed to the image picker helper, then replaced by the picker's result list.
     */
    private List<LocalMedia> selectList = new ArrayList<LocalMedia>();;
    private int province;
    private int city;
    private int district;
    /**
     * Cropped path of the picked image; getFile returns it for the upload.
     */
    private String picturePath;
    @Override
    protected void initView() {
        setTitle(getString(R.string.member_information));
        // Registered here and unregistered in onDestroy, so the two event handlers below run only
        // while the activity is alive.
        EventBus.getDefault().register(this);
        if(getIntent()!=null){
            mUserBean= (UserBeanNew) getIntent().getSerializableExtra("User");
        }
        // Each optional field is written only when present, so a missing value keeps the layout's
        // default text.
        if (mUserBean.getName()!=null){
            mTvCompanyName.setText(mUserBean.getName().toString());
        }
        if (mUserBean.getAvatar()!=null){
            Imag_PromptNew.getImagPrompt().glideIv(this,mUserBean.getAvatar(),mImgHead);
        }
        if (mUserBean.getTel()!=null){
            mTxtTelephone.setText(mUserBean.getTel().toString());
        }
        // The phone number is set without a null check, unlike the other fields.
        mTxtPhoneNumber.setText(mUserBean.getPhone().toString());
        if (mUserBean.getContact()!=null){
            mTxtLinkman.setText(""+mUserBean.getContact());
        }
        if (mUserBean.getAddress()!=null){
            mTxtCompanyAddress.setText(""+mUserBean.getAddress());
        }

    }

    /**
     * Views not matched by any case fall through the switch and do nothing.
     */
    @OnClick({R.id.Img_head, R.id.Rl_company_name, R.id.Rl_telephone, R.id.Rl_phone_number, R.id.Rl_linkman, R.id.Rl_company_address, R.id.Rl_password})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.Img_head:
                Imag_PromptNew.getImagPrompt().ImageenableCropSwitchersquare(this,selectList);
                break;
            case R.id.Rl_company_name:
                intent=new Intent(this, NewCompanyName_ActivityNew.class);
                // Every editor row opens NewCompanyName_ActivityNew with the current label text as
                // "companyname". The int "type" extra (1, 2 or 3) is the only thing that tells the
                // three rows apart.
                intent.putExtra("type",1);
                intent.putExtra("companyname",mTvCompanyName.getText().toString());
                Jumstart(intent);
                break;
            case R.id.Rl_telephone:
                intent=new Intent(this, NewCompanyName_ActivityNew.class);
                intent.putExtra("type",2);
                intent.putExtra("companyname",mTxtTelephone.getText().toString());
                Jumstart(intent);
                break;
            case R.id.Rl_linkman:
                intent=new Intent(this, NewCompanyName_ActivityNew.class);
                intent.putExtra("type",3);
                intent.putExtra("companyname",mTxtLinkman.getText().toString());
                Jumstart(intent);
                break;
            case R.id.Rl_company_address:
                // The address editor gets no extras; its result arrives as a
                // NewModificationAddress_ActivityNew event.
                intent=new Intent(this, NewModificationAddress_ActivityNew.class);
                Jumstart(intent);
                break;
            case R.id.Rl_password:
                Jumstart(NewMemberPassWord_ActivityNew.class);
                break;
        }
    }
    @Override
    public Class classType() {
        return MemberInformationBeanNew.class;
    }
    @Override
    public String getKey() {
        return "image";
    }
    @Override
    public String reType() {
        // Trace: an avatar upload sets diffType 0 and gets "post"; a profile update sets diffType
        // 1 and gets "patch".
        if (diffType==1)return "patch";
        else return "post";
    }
    @Override
    public String getFile() {
        // Null until an image is picked, because only onActivityResult assigns it.
        return picturePath;
    }
    @Override
    public void success( MemberInformationBeanNew mibn) {
        // The base class's handling runs first; the branches below only choose what comes next.
        super.success(mibn);
        // Step one finished: the uploaded image's id is put under "avatar_image_id", and a "user"
        // request follows with diffType 1. Its success lands in the branch below.
        if (diffType==0){
            Url="user";
            diffType=1;
            hashMap.put("avatar_image_id",""+mibn.getId());
            presenter.request();
        }else if (diffType==1){
            // A finished user update is announced to other screens rather than handled here.
            EventBus.getDefault().post(new MemberCertificationEventNew(true));
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_memberinformation;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(IsLoginNew iln){
        // Closes this screen once an event reports the user as logged out.
        if (!iln.Is_Login){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful image-picker result is handled; every other result is ignored.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first picked item is used, and its cropped path is read twice. The
                // first read previews it in the head image before any upload.
                selectList = PictureSelector.obtainMultipleResult(data);
                 Imag_PromptNew.getImagPrompt().glideIv(this,selectList.get(0).getCutPath(),mImgHead);
                // Begins the two-step avatar change: diffType 0 makes success run the image
                // branch, and requestFile uploads picturePath.
                diffType=0;
                Url="images";
                hashMap.put("type","avatar");
                picturePath= selectList.get(0).getCutPath();
                presenter.requestFile();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventBenNew bebn) {
        // Each edit branch updates the label first, then sends only the edited key to "user" with
        // diffType 1. Example: a telephone edit puts "tel" and sends a "patch" request.
        if (bebn.type.equals("NewCompanyName_ActivityNew")) {
            Url="user";
            diffType=1;
            hashMap.put("name",bebn.content);
            mTxtCompanyname.setText(bebn.content);
            mTvCompanyName.setText(bebn.content);
            presenter.request();
        }
        else if (bebn.type.equals("CompanyName_Activity1")) {
            Url="user";
            diffType=1;
            hashMap.put("tel",bebn.content);
            mTxtTelephone.setText(bebn.content);
            presenter.request();
        }else if (bebn.type.equals("CompanyName_Activity2")){
            Url="user";
            diffType=1;
            hashMap.put("contact",bebn.content);
            mTxtLinkman.setText(bebn.content);
            presenter.request();
        }else if (bebn.type.equals("NewModificationAddress_ActivityNew")) {
            // An address change only refreshes the label and sends no request from here.
            mTxtCompanyAddress.setText(bebn.content);
        }
    }




}
