/*
 * Runs an identity verification form with a personal mode (name, ID number and three ID photos)
 * and an enterprise or third-party mode (company name, license photo and an optional extra photo).
 * Each photo is uploaded as soon as it is picked: setImgType records the slot and opens the
 * picker, onActivityResult previews the choice and uploads it, and the upload reply stores the
 * returned id in ImgArray at that slot. Confirm validates the active mode and posts the collected
 * ids and text; its success broadcasts MemberCertificationEventNew(true) and closes. Opened with a
 * type extra of 1, the screen instead fetches the saved record and shows it read-only.
 */
package com.belrotra.huisou.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.MemberCertificationEventNew;
import com.belrotra.huisou.model.MemberCertificationBeanNew;
import com.belrotra.huisou.tools.Imag_PromptNew;
import com.belrotra.network.SharedUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Uploads, submits and the detail fetch all parse into MemberCertificationBeanNew.
 */
public class NewMemberCertification_ActivityNew extends NewAppActivity<MemberCertificationBeanNew, Nullable> {
    @BindView(R.id.Txt_personal_certificate)
    TextView mTxtPersonalCertificate;
    @BindView(R.id.Vi_personal_certificate)
    View mViPersonalCertificate;
    @BindView(R.id.Txt_enterprise_certification)
    TextView mTxtEnterpriseCertification;
    @BindView(R.id.Vi_enterprise_certification)
    View mViEnterpriseCertification;
    @BindView(R.id.Ll_Heade)
    LinearLayout mLlHeade;
    @BindView(R.id.Edt_name)
    EditText mEdtName;
    @BindView(R.id.Edt_identity)
    EditText mEdtIdentity;
    @BindView(R.id.Img_handidentity)
    ImageView mImgHandidentity;
    @BindView(R.id.Img_justidentity)
    ImageView mImgJustidentity;
    @BindView(R.id.Img_againstidentity)
    ImageView mImgAgainstidentity;
    @BindView(R.id.Ll_personalcertificate)
    LinearLayout mLlPersonalcertificate;
    @BindView(R.id.Ll_enterprisecertification)
    LinearLayout mLlEnterprisecertification;
    @BindView(R.id.Edt_company_name)
    EditText mEdtCompanyName;
    @BindView(R.id.Img_business_license_id)
    ImageView mImgBusinessLicenseId;
    @BindView(R.id.Img_others_id)
    ImageView mImgOthersId;
    @BindView(R.id.Txt_enterprise)
    TextView mTxtEnterprise;
    @BindView(R.id.Txt_thirdparty)
    TextView mTxtThirdparty;
    @BindView(R.id.Ll_sanfang)
    LinearLayout mLlSanfang;
    @BindView(R.id.Txt_confirm)
    TextView mTxtConfirm;
    @BindView(R.id.Edt_short_name)
    EditText mEdtShortName;
    @BindView(R.id.img_addLog)
    ImageView mImgAddLog;
    /**
     * Compressed path of the latest picked photo, handed out by getFile for the file upload; null
     * until a photo is picked.
     */
    private String picturePath;
    /**
     * Latest picker result; it is also passed back into the picker when a slot is tapped.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Slot of the pending photo, 0 to 5. It ties the picker result and then the upload reply to
     * one ImgArray index, so it must not change between picking and the upload reply.
     */
    private int mImgType = 0;
    /**
     * Server ids of uploaded photos by slot: 0 hand-held ID, 1 ID front, 2 ID back, 3 business
     * license, 4 other material, 5 the add-logo image; slots never uploaded stay null.
     */
    private String[] ImgArray = new String[6];
    /**
     * Chooses which branch of the confirm handler validates and submits.
     */
    private boolean Is_personage = true;
    /**
     * Code sent as auth_type on submit; the tabs and the enterprise and third-party rows change
     * it, and it starts as personal.
     */
    private String auth_type = "100";

    @Override
    protected void initView() {
        setTitle(getString(R.string.membercertification));
        if (getIntent() != null) {
            // A type extra of 1 means view mode: the saved record is fetched with a GET and shown
            // read-only in success.
            if (getIntent().getIntExtra("type", 0) == 1) {
                Url = "authentication";
                diffType = 2;
                presenter.request();
            } else {
                // A stored user type of 100, saved at login, limits the form to enterprise: the
                // tab header and third-party row are hidden and auth_type becomes 101.
                if (SharedUtil.getInt("type", 0) == 100) {
                    auth_type = "101";
                    mLlHeade.setVisibility(View.GONE);
                    mLlSanfang.setVisibility(View.GONE);
                    Is_personage = false;
                    mLlPersonalcertificate.setVisibility(View.GONE);
                    mLlEnterprisecertification.setVisibility(View.VISIBLE);
                }

            }


        }

    }

    @OnClick({R.id.Img_againstidentity, R.id.Img_business_license_id, R.id.Img_handidentity, R.id.Img_justidentity, R.id.Img_others_id, R.id.Rl_enterprise, R.id.Rl_thirdparty, R.id.Rl_personal_certificate, R.id.Rl_enterprise_certification, R.id.Txt_confirm, R.id.img_addLog})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.Rl_personal_certificate://个人认证
                // Tab taps reset auth_type, so leaving and re-entering the enterprise tab goes
                // back to 101 even after third party was chosen.
                auth_type = "100";
                Is_personage = true;
                setpersonalcertificate();
                break;
            case R.id.Rl_enterprise_certification://企业认证
                auth_type = "101";
                Is_personage = false;
                enterprisecertification();
                break;


            // A photo tap only opens the picker; the upload starts in onActivityResult once a
            // photo is chosen.
            case R.id.Img_handidentity: //手持身份证人像面
                setImgType(0);//页面中图片的上传

                break;
            case R.id.Img_justidentity: //身份证人像面
                setImgType(1);//页面中图片的上传

                break;
            case R.id.Img_againstidentity://身份证国徽面
                setImgType(2);//页面中图片的上传

                break;
            case R.id.Img_business_license_id://营业执照
                setImgType(3);//页面中图片的上传

                break;
            case R.id.Img_others_id://其他资料
                setImgType(4);//页面中图片的上传

                break;

            // Within enterprise mode this pair of rows picks 101 or 102 and highlights the chosen
            // label.
            case R.id.Rl_enterprise://企业
                auth_type = "101";
                mTxtEnterprise.setTextColor(ContextCompat.getColor(this, R.color.bg_headblue));
                mTxtThirdparty.setTextColor(ContextCompat.getColor(this, R.color.txt_gray));
                break;
            case R.id.Rl_thirdparty://第三方
                auth_type = "102";
                mTxtEnterprise.setTextColor(ContextCompat.getColor(this, R.color.txt_gray));
                mTxtThirdparty.setTextColor(ContextCompat.getColor(this, R.color.bg_headblue));

                break;
            case R.id.Txt_confirm://确认提交
                // diffType 1 gives a POST; hashMap is filled before validation, and any check that
                // fails returns before the request is sent.
                diffType = 1;
                Url = "authentication";
                if (Is_personage) {
                    hashMap.put("auth_type", auth_type);//审核类型  100:个人认证  101:企业认证  102:第三方认证
                    hashMap.put("name", mEdtName.getText().toString().trim());
                    hashMap.put("card_number", mEdtIdentity.getText().toString().trim());
                    // Slots 0 to 2 must all hold upload ids; a slot not yet uploaded is null,
                    // which isSpace counts as blank.
                    if (StringUtils.isSpace(ImgArray[0]) || StringUtils.isSpace(ImgArray[1]) || StringUtils.isSpace(ImgArray[2])) {
                        Toast.makeText(this, "照片不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (StringUtils.isEmpty(mEdtName.getText().toString().trim())) {
                        Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Only a minimum length is checked: 14 characters are rejected, 15 or more
                    // pass.
                    if (mEdtIdentity.getText().toString().trim().length() < 15) {
                        Toast.makeText(this, "请输入正确的身份证号码", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    hashMap.put("card_hand_hold_id", ImgArray[0]);
                    hashMap.put("card_front_id", ImgArray[1]);
                    hashMap.put("card_reverse_id", ImgArray[2]);

                    Log.d("123456", "onViewClicked: " + hashMap.keySet());

                } else {
                    hashMap.put("auth_type", auth_type);//审核类型  100:个人认证  101:企业认证  102:第三方认证
                    // The company name is sent as typed but checked trimmed, so surrounding spaces
                    // stay in the request.
                    hashMap.put("company_name", mEdtCompanyName.getText().toString());
                    if (StringUtils.isSpace(ImgArray[3])) {
                        Toast.makeText(this, "营业执照照片不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (StringUtils.isEmpty(mEdtCompanyName.getText().toString().trim())) {
                        Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    hashMap.put("business_license_id", ImgArray[3]);
                    // The other-material photo is optional and is sent only once slot 4 has an id.
                    if (!ObjectUtils.isEmpty(ImgArray[4])) {
                        hashMap.put("others_id", ImgArray[4]);
                    }

                }
                presenter.request();

                break;
        }
    }

    @Override
    public String getFile() {
        return picturePath;
    }

    //定义请求类型
    @Override
    public String reType() {
        // Uploads (0) and submits (1) are POSTs, the detail fetch (2) is a GET.
        if (diffType == 0) return "post";
        if (diffType == 1) return "post";
        if (diffType == 2) return "get";
        return "post";
    }

    //返回解析的字段类型
    @Override
    public Class classType() {
        return MemberCertificationBeanNew.class;
    }

    //设置请求成功的一些操作
    @Override
    public void success(MemberCertificationBeanNew mcbn) {
        super.success(mcbn);
        // Upload reply: the id is turned into text and stored at the slot still held in mImgType;
        // for example an id of 37 for slot 3 becomes "37" in ImgArray[3].
        if (diffType == 0) {//请求的图片上传
            if (mImgType == 0) {//手持身份证
                ImgArray[0] = mcbn.getId() + "";
            } else if (mImgType == 1) {//身份证人像面
                ImgArray[1] = mcbn.getId() + "";
            } else if (mImgType == 2) {//身份证国徽面
                ImgArray[2] = mcbn.getId() + "";
            } else if (mImgType == 3) {//营业执照
                ImgArray[3] = mcbn.getId() + "";
            } else if (mImgType == 4) {//其他资料

                ImgArray[4] = mcbn.getId() + "";
            } else if (mImgType == 5) {

                ImgArray[5] = mcbn.getId() + "";
            }

        } else if (diffType == 1) {//保存数据成功
            // Submit reply: listeners learn the certification was submitted, then the screen
            // closes.
            EventBus.getDefault().post(new MemberCertificationEventNew(true));
            finish();

        } else if (diffType == 2) {//认证详情


            // Detail reply: the tab header, submit button and third-party row are hidden, and the
            // fields of the stored type are filled and disabled so the record cannot be edited.
            setTitle("认证详情");
            mLlHeade.setVisibility(View.GONE);
            mTxtConfirm.setVisibility(View.GONE);
            ///100:个人认证  101:企业认证  102:第三方认证
            mLlSanfang.setVisibility(View.GONE);
           // Codes 101 and 102 show the enterprise fields with the stored code's label
           // highlighted; any other code shows the personal fields.
           if(mcbn.getAuth_type()==101||mcbn.getAuth_type()==102){
            mEdtCompanyName.setText(mcbn.getCompany_name().toString());
            mEdtCompanyName.setEnabled(false);
            mImgBusinessLicenseId.setEnabled(false);
            mImgOthersId.setEnabled(false);
            mTxtEnterprise.setEnabled(false);
            mTxtThirdparty.setEnabled(false);

            mLlPersonalcertificate.setVisibility(View.GONE);
            mLlEnterprisecertification.setVisibility(View.VISIBLE);
            if (mcbn.getAuth_type() == 101) {
                mTxtEnterprise.setTextColor(ContextCompat.getColor(this, R.color.bg_headblue));
                mTxtThirdparty.setTextColor(ContextCompat.getColor(this, R.color.txt_gray));
            } else {
                mTxtEnterprise.setTextColor(ContextCompat.getColor(this, R.color.txt_gray));
                mTxtThirdparty.setTextColor(ContextCompat.getColor(this, R.color.bg_headblue));
            }

            // Photos are loaded from values in the reply, not from ImgArray.
            Imag_PromptNew.getImagPrompt().glideIv(this, mcbn.getBusiness_license(), mImgBusinessLicenseId);
            Imag_PromptNew.getImagPrompt().glideIv(this, mcbn.getOthers(), mImgOthersId);
           }else{
               mLlPersonalcertificate.setVisibility(View.VISIBLE);
               mLlEnterprisecertification.setVisibility(View.GONE);

               mEdtName.setText(mcbn.getName().toString());
               mEdtIdentity.setText(mcbn.getCard_number().toString());
               mEdtName.setEnabled(false);
               mEdtIdentity.setEnabled(false);

               mImgHandidentity.setEnabled(false);
               mImgJustidentity.setEnabled(false);
               mImgAgainstidentity.setEnabled(false);

               Imag_PromptNew.getImagPrompt().glideIv(this, mcbn.getCard_hand_hold(), mImgHandidentity);
               Imag_PromptNew.getImagPrompt().glideIv(this, mcbn.getCard_front(), mImgJustidentity);
               Imag_PromptNew.getImagPrompt().glideIv(this, mcbn.getCard_reverse(), mImgAgainstidentity);

           }



        }
    }

    /*************************页面中图片的上传***********************************/
    private void setImgType(int type) {


        // The slot is recorded before the picker opens because both onActivityResult and the
        // upload reply read it.
        mImgType = type;
        if (mImgType == 3 || mImgType == 4) { //营业执照和其他资料图片不裁剪
            Imag_PromptNew.getImagPrompt().ImageenableCropSwitcherNoCrop(this, selectList);
            //设置选中或者选中之后的照片

        } else {
            //设置选中或者选中之后的照片
            Imag_PromptNew.getImagPrompt().ImageenableCropSwitcher(this, selectList);
        }


    }


    //设置个人认证的样式
    private void setpersonalcertificate() {
        mTxtPersonalCertificate.setTextColor(ContextCompat.getColor(this, R.color.bg_headblue));
        mTxtEnterpriseCertification.setTextColor(ContextCompat.getColor(this, R.color.txt_gray));
        mLlPersonalcertificate.setVisibility(View.VISIBLE);
        mLlEnterprisecertification.setVisibility(View.GONE);
        mViPersonalCertificate.setVisibility(View.VISIBLE);
        mViEnterpriseCertification.setVisibility(View.GONE);
    }

    private void enterprisecertification() {
        mTxtPersonalCertificate.setTextColor(ContextCompat.getColor(this, R.color.txt_gray));
        mTxtEnterpriseCertification.setTextColor(ContextCompat.getColor(this, R.color.bg_headblue));
        mLlPersonalcertificate.setVisibility(View.GONE);
        mLlEnterprisecertification.setVisibility(View.VISIBLE);
        mViPersonalCertificate.setVisibility(View.GONE);
        mViEnterpriseCertification.setVisibility(View.VISIBLE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for the picker's request code is handled; a cancelled pick leaves
        // the slot's preview and id unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {// 图片、选择
            selectList = PictureSelector.obtainMultipleResult(data);
            // mImgType still names the tapped slot, so the picked photo is assigned to that slot.
            setResultImg(mImgType);
        }
    }

    /***************************选择照片之后的图片填充********************************************/
    private void setResultImg(int imgType) {
        // Each slot previews the first selected item's compressed path in its own image view.
        switch (imgType) {
            case 0://手持身份证
                Imag_PromptNew.getImagPrompt().glideIv(this, selectList.get(0).getCompressPath(), mImgHandidentity);
                break;
            case 1://身份证正面
                Imag_PromptNew.getImagPrompt().glideIv(this, selectList.get(0).getCompressPath(), mImgJustidentity);
                break;
            case 2://身份证反面  裁剪
                Imag_PromptNew.getImagPrompt().glideIv(this, selectList.get(0).getCompressPath(), mImgAgainstidentity);
                break;
            case 3://营业执照  不裁剪
                Imag_PromptNew.getImagPrompt().glideIv(this, selectList.get(0).getCompressPath(), mImgBusinessLicenseId);
                break;
            case 4://其他资料 不裁剪
                Imag_PromptNew.getImagPrompt().glideIv(this, selectList.get(0).getCompressPath(), mImgOthersId);
                break;

            case 5:
                Imag_PromptNew.getImagPrompt().glideIv(this, selectList.get(0).getCompressPath(), mImgAddLog);
                break;

        }
        try {
            // The upload reuses the shared request fields: diffType 0 routes the reply to the
            // id-storing branch, and every slot, the license included, is sent with type id_card.
            diffType = 0;
            Url = "images";
            hashMap.put("type", "id_card");
            // Both branches take the same compressed path.
            if (mImgType == 3 || mImgType == 4) {
                picturePath = selectList.get(0).getCompressPath();
            } else {
                picturePath = selectList.get(0).getCompressPath();
            }
            // An exception while starting the upload is caught and ignored; the preview stays but
            // the slot keeps its previous id.
            presenter.requestFile();
        } catch (Exception e) {

        }

    }

    @Override
    public String getKey() {
        // Fixed key reported next to getFile's path for file uploads.
        return "image";
    }

    //设置请求时候的提示语
    @Override
    public String getHint() {
        // Only uploads show a progress hint; submit and the detail fetch use an empty one.
        if (diffType == 0) {
            return "图片上传中";
        } else {
            return "";
        }
    }

    @Override
    public void fail(MemberCertificationBeanNew mcbn) {
        super.fail(mcbn);
        // Shows the server message of a failed upload, submit or detail fetch.
        Toast.makeText(this, mcbn.getMessage(), Toast.LENGTH_SHORT).show();
    }


    //获取类的布局文件
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_membercertification;
    }

}
