/*
 * Shows one company's profile. initView takes the company id from the launching intent, binds the
 * views, registers this screen on the default EventBus and calls get_company. get_company sets the
 * inherited Url and diffType and asks the inherited presenter to send the request. The reply comes
 * back to success or fail as a CompanyDetailsTwoBeanNew, whose class and "get" method string come
 * from classType and reType. success writes the logo, names, address, telephones and contact
 * phones into the views, four rows open further screens with the id, and a photo-screen event
 * triggers a refetch until onDestroy unregisters.
 */
package com.belrotra.huisou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.model.CompanyDetailsTwoBeanNew;
import com.belrotra.huisou.tools.Imag_PromptNew;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//公司信息 (my company)
public class NewCompanyDetails_ActivityNew extends NewAppActivity<CompanyDetailsTwoBeanNew, Nullable> implements View.OnClickListener {

    private ImageView mImgLogo;
    private TextView mTxtShortName;
    private TextView mTxtFullName;
    private TextView mTxtAddress;
    private TextView mTxtTel;
    private TextView mTxtPhone;
    /**
     * Keeps "" only when there is no intent; getStringExtra returns null when the "company_id"
     * extra is missing, so later code may see null here.
     */
    private String company_id = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_companydetails;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.company_information));
        if (getIntent() != null) {
            company_id = getIntent().getStringExtra("company_id");
        }
        mImgLogo = findViewById(R.id.Img_logo);
        mTxtShortName = findViewById(R.id.Txt_short_name);
        mTxtFullName = findViewById(R.id.Txt_full_name);
        mTxtAddress = findViewById(R.id.Txt_address);
        mTxtTel = findViewById(R.id.Txt_tel);
        mTxtPhone = findViewById(R.id.Txt_phone);
        findViewById(R.id.Rl_company_information).setOnClickListener(this);
        findViewById(R.id.Rl_company_photos).setOnClickListener(this);
        findViewById(R.id.Rl_branch).setOnClickListener(this);
        findViewById(R.id.Rl_my_line).setOnClickListener(this);
        // Paired with unregister in onDestroy; EventBus throws when the same object registers
        // twice, so this must run once per instance.
        EventBus.getDefault().register(this);
        get_company();
    }

    private void get_company() {
        // For company_id "12" the path becomes "companies/12?include=..."; the include list names
        // the nested parts that CompanyDetailsTwoBeanNew has fields for, so one response can carry
        // them all.
        Url = "companies/" + company_id + "?include=company_ext,company_galleries,company_subs,exclusive,transfer_line";
        diffType = 0;
        presenter.request();
    }

    //NewCompanyPhotos_ActivityNew and NewBranchList_ActivityNew take the id as an int
    private int companyId() {
        // Catches every Exception, so null (a NullPointerException from trim), non-numbers like
        // "abc" and values beyond the int range all give 0, while " 42 " gives 42 after trimming.
        try {
            return Integer.parseInt(company_id.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // The information and line screens get the id as the original String, while photos and
        // branches get companyId()'s int under the same key, so each receiver must read the
        // matching extra type.
        switch (view.getId()) {
            case R.id.Rl_company_information:
                intent = new Intent(this, StationInformation_ActivityNew.class);
                intent.putExtra("company_id", company_id);
                Jumstart(intent);
                break;
            case R.id.Rl_company_photos:
                intent = new Intent(this, NewCompanyPhotos_ActivityNew.class);
                intent.putExtra("company_id", companyId());
                Jumstart(intent);
                break;
            case R.id.Rl_branch:
                intent = new Intent(this, NewBranchList_ActivityNew.class);
                intent.putExtra("company_id", companyId());
                Jumstart(intent);
                break;
            case R.id.Rl_my_line:
                intent = new Intent(this, NewMyLine_ActivityNew.class);
                intent.putExtra("company_id", company_id);
                Jumstart(intent);
                break;
        }
    }

    @Override
    public Class classType() {
        return CompanyDetailsTwoBeanNew.class;
    }

    @Override
    public String reType() {
        return "get";
    }

    @Override
    public void success(CompanyDetailsTwoBeanNew cdtbn) {
        // super runs first so the base handling happens even when the bean is null; a null bean
        // leaves every view as it was.
        super.success(cdtbn);
        if (cdtbn == null) {
            return;
        }
        // With a null or empty logo the ImageView is not touched, so after a refetch it keeps the
        // previous picture.
        if (!ObjectUtils.isEmpty(cdtbn.getLogo())) {
            Imag_PromptNew.getImagPrompt().glideIv(this, cdtbn.getLogo(), mImgLogo);
        }
        mTxtShortName.setText(cdtbn.getShort_name());
        mTxtFullName.setText(cdtbn.getFull_name());
        mTxtAddress.setText(cdtbn.getFull_address());
        StringBuilder tel = new StringBuilder();
        if (cdtbn.getTel() != null) {
            // Numbers are joined with two spaces, e.g. ["111","222"] gives "111  222"; a null list
            // leaves the field empty.
            for (int i = 0; i < cdtbn.getTel().size(); i++) {
                if (i > 0) {
                    tel.append("  ");
                }
                tel.append(cdtbn.getTel().get(i));
            }
        }
        mTxtTel.setText(tel.toString());
        StringBuilder phone = new StringBuilder();
        if (cdtbn.getPhones() != null) {
            for (int i = 0; i < cdtbn.getPhones().size(); i++) {
                // Null entries are skipped before the separator check, and the separator depends
                // on the builder's length, so skipped entries leave no blank lines: [{"138","X"},
                // null, {"139",""}] gives "138  X", then "139" on the next line.
                if (ObjectUtils.isEmpty(cdtbn.getPhones().get(i))) {
                    continue;
                }
                if (phone.length() > 0) {
                    phone.append("\n");
                }
                phone.append(cdtbn.getPhones().get(i).getPhone());
                if (!ObjectUtils.isEmpty(cdtbn.getPhones().get(i).getContact())) {
                    phone.append("  ").append(cdtbn.getPhones().get(i).getContact());
                }
            }
        }
        mTxtPhone.setText(phone.toString());
    }

    @Override
    public void fail(CompanyDetailsTwoBeanNew cdtbn) {
        super.fail(cdtbn);
        // Shows the message carried by the failure bean.
        Toast.makeText(this, cdtbn.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventBenNew bebn) {
        // Only events whose type equals this string trigger a full refetch through get_company and
        // success; any other event is ignored. ThreadMode.MAIN delivers on the UI thread, so the
        // views can be written.
        if ("NewCompanyPhotos_ActivityNew".equals(bebn.type)) {
            get_company();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
