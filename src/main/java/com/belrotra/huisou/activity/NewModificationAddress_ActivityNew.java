/*
 * Lets a member change their company address. A region list is loaded into the inherited
 * three-level picker, and the picked province, city and district codes are stored. On confirm, the
 * codes and the typed street detail are sent with PATCH to "user". The region list is fetched
 * directly with OkGo, while the update goes through the inherited presenter with diffType 1. Once
 * the update succeeds, the typed address is broadcast on EventBus and the screen closes.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.BaseTradePickerActivityNew;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.model.CitybenNew;
import com.belrotra.huisou.model.MemberInformationBeanNew;
import com.belrotra.huisou.tools.Imag_PromptNew;
import com.belrotra.huisou.tools.RoundImageViewNew;
import com.belrotra.network.SharedUtil;
import com.belrotra.network.data.net.StartCallback;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

//修改地址
public class NewModificationAddress_ActivityNew extends BaseTradePickerActivityNew<MemberInformationBeanNew, Nullable> {

    @BindView(R.id.img_head)
    RoundImageViewNew mImgHead;
    @BindView(R.id.Txt_companyname)
    TextView mTxtCompanyname;
    @BindView(R.id.Txt_company_address)
    TextView mTxtCompanyAddress;
    @BindView(R.id.edt_name)
    EditText mEdtName;
    /**
     * Region codes from the picker callback; as int fields they stay 0 until an address is picked.
     */
    private int mProvinceCode;
    private int mCityCode;
    private int mDistrictCode;

    @Override
    protected void initView() {
        setTitle(getString(R.string.member_information));
        if (SharedUtil.getString("avatar", "") != null) {
            Imag_PromptNew.getImagPrompt().glideIv(this, SharedUtil.getString("avatar", ""), mImgHead);
        }
        if (SharedUtil.getString("name", "") != null) {
            mTxtCompanyname.setText(SharedUtil.getString("name", ""));
        }
        SetData();
    }

    private void SetData() {
        // The picker is set up before the region request, so the response can be loaded into it
        // through setDataCity.
        initOptionPicker3();
        // This request bypasses the presenter and is tagged with the activity; only a successful
        // body is passed on.
        OkGo.<CitybenNew>get("https://www.app-host.example/api/regions")
                .tag(this)
                .execute(new StartCallback<CitybenNew>(CitybenNew.class, this, "网络请求中", true) {
                    @Override
                    public void onSuccess(Response<CitybenNew> response) {
                        setDataCity(response.body());
                    }
                });
    }

    @OnClick({R.id.Rl_company_address, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rl_company_address:
                // Opens the picker with an empty preset and registers the callback that receives
                // the chosen region.
                setOptionsthere("");
                SetDatathere(new setDatathere() {
                    @Override
                    public void setData(String province, int provinceCode, String city, int cityCode, String district, int districtCode) {
                        // The names are joined with no separator, so a province, city and district
                        // of "A", "B" and "C" show as "ABC".
                        mTxtCompanyAddress.setText(province + city + district);
                        mProvinceCode = provinceCode;
                        mCityCode = cityCode;
                        mDistrictCode = districtCode;
                    }
                });
                break;
            case R.id.tv_confirm:
                // Only the detail text is checked, so confirming without picking a region sends
                // all three codes as "0".
                if (StringUtils.isSpace(mEdtName.getText().toString())) {
                    Toast.makeText(NewModificationAddress_ActivityNew.this, "请输入公司详细地址", Toast.LENGTH_SHORT).show();
                } else {
                    Url = "user";
                    diffType = 1;
                    // Appending "" turns each int code into its decimal string, for example 110000
                    // becomes "110000".
                    hashMap.put("province", mProvinceCode + "");
                    hashMap.put("city", mCityCode + "");
                    hashMap.put("district", mDistrictCode + "");
                    hashMap.put("address", mEdtName.getText().toString());
                    presenter.request();
                }
                break;
        }
    }

    @Override
    public Class classType() {
        return MemberInformationBeanNew.class;
    }

    @Override
    public String reType() {
        // diffType 1 marks the address update and gives patch; any other value gives post.
        if (diffType == 1) {
            return "patch";
        }
        return "post";
    }

    @Override
    public void success(MemberInformationBeanNew t) {
        super.success(t);
        // The posted event carries this class's name and the typed detail address, then the screen
        // closes. The region request does not reach this method because it uses its own callback.
        if (diffType == 1) {
            EventBus.getDefault().post(new BaseEventBenNew("NewModificationAddress_ActivityNew", mEdtName.getText().toString()));
            finish();
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_modificationaddress;
    }
}
