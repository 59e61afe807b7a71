/*
 * Shows a form for adding or editing a branch company and sends it to the server as a JSON body.
 * initView reads the intent extras and fills the form from the passed bean when editing. submit
 * checks the fields, then builds jsonObject and sets Url and diffType before it starts the
 * presenter's JSON request; the base class returns those fields through getUrl and getJson.
 * diffType then decides the verb in reType and the toast in success, which posts
 * AddCompanyEventNew and closes the screen.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.AddCompanyEventNew;
import com.belrotra.huisou.model.BranchListBeanNew;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//添加 (type 0) / 编辑 (type 1) 分公司
public class NewCompanyInfoActivityNew extends NewAppActivity<BranchListBeanNew, Nullable> {

    private EditText mEdtCompanyName;
    private EditText mEdtCompanyAddress;
    private EditText mEdtTelephone;
    private EditText mEdtTelephtwo;
    private EditText mEdtPhoneNumber;
    private EditText mEdtLinkman;
    /**
     * 1 selects the edit path; any other value, including the default 0 when the extra is missing,
     * selects the add path.
     */
    private int type;
    /**
     * Defaults to 0 when the intent has no "company_id"; it goes into the body only when adding.
     */
    private int company_id;
    /**
     * The branch being edited; its id is appended to the PATCH url in submit.
     */
    private BranchListBeanNew.DataBean mBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_companyinfo;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            company_id = getIntent().getIntExtra("company_id", 0);
            // Null when no "Data" extra is passed; then even type 1 takes the add title here and
            // the add request in submit.
            mBean = (BranchListBeanNew.DataBean) getIntent().getSerializableExtra("Data");
        }
        mEdtCompanyName = findViewById(R.id.Edt_company_name);
        mEdtCompanyAddress = findViewById(R.id.Edt_company_address);
        mEdtTelephone = findViewById(R.id.Edt_telephone);
        mEdtTelephtwo = findViewById(R.id.Edt_telephtwo);
        mEdtPhoneNumber = findViewById(R.id.Edt_phone_number);
        mEdtLinkman = findViewById(R.id.Edt_linkman);
        findViewById(R.id.Txt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        // Editing needs both type 1 and a bean, because setData and the PATCH url both read the
        // bean.
        if (type == 1 && mBean != null) {
            setTitle("编辑分公司");
            setData(mBean);
        } else {
            setTitle("添加分公司");
        }
    }

    /**
     * Only the first two numbers in the tel list are shown, in the two phone fields; a third is
     * dropped. A null list leaves both fields as they were.
     */
    private void setData(BranchListBeanNew.DataBean dataBean) {
        mEdtCompanyName.setText(dataBean.getFull_name());
        mEdtCompanyAddress.setText(dataBean.getFull_address());
        if (dataBean.getTel() != null) {
            for (int i = 0; i < dataBean.getTel().size(); i++) {
                if (i == 0) {
                    mEdtTelephone.setText(dataBean.getTel().get(i));
                } else if (i == 1) {
                    mEdtTelephtwo.setText(dataBean.getTel().get(i));
                }
            }
        }
        mEdtPhoneNumber.setText(dataBean.getPhone());
        mEdtLinkman.setText(dataBean.getContact());
    }

    /**
     * The checks run in form order and stop at the first empty field with its own toast; the
     * second fixed phone is the only optional field.
     */
    private void submit() {
        String full_name = mEdtCompanyName.getText().toString().trim();
        String full_address = mEdtCompanyAddress.getText().toString().trim();
        String tel = mEdtTelephone.getText().toString().trim();
        String teltwo = mEdtTelephtwo.getText().toString().trim();
        String phone = mEdtPhoneNumber.getText().toString().trim();
        String contact = mEdtLinkman.getText().toString().trim();
        if (StringUtils.isSpace(full_name)) {
            Toast.makeText(this, "请输入分公司名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isSpace(full_address)) {
            Toast.makeText(this, "请输入分公司地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isSpace(tel)) {
            Toast.makeText(this, "请输入固定电话", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isSpace(phone)) {
            Toast.makeText(this, "请输入移动电话", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isSpace(contact)) {
            Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new object on each submit, so keys from an earlier attempt are not sent again.
        jsonObject = new JSONObject();
        try {
            // The first phone is always sent; the second is added only when filled, e.g. "0512-1"
            // and "" give ["0512-1"].
            JSONArray tels = new JSONArray();
            tels.put(tel);
            if (!StringUtils.isSpace(teltwo)) {
                tels.put(teltwo);
            }
            //NewBranchDetails_ActivityNew passes the branch's own id as "company_id": only a new branch sends it
            if (type != 1) {
                jsonObject.put("company_id", company_id);
            }
            jsonObject.put("full_name", full_name);
            jsonObject.put("full_address", full_address);
            jsonObject.put("tel", tels);
            jsonObject.put("phone", phone);
            jsonObject.put("contact", contact);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For a bean with id 42 this gives Url "company_sub/42" and diffType 1, so reType returns
        // "jsonpatch"; otherwise it POSTs to "company_sub".
        if (type == 1 && mBean != null) {
            Url = "company_sub/" + mBean.getId();
            diffType = 1;
        } else {
            Url = "company_sub";
            diffType = 0;
        }
        // Must come last, because the request takes the Url, body and verb set just above.
        presenter.jsonrequest();
    }

    @Override
    public Class classType() {
        return BranchListBeanNew.class;
    }

    @Override
    public String reType() {
        // Follows the choice made in submit: 1 sends a PATCH with a JSON body, anything else a
        // POST with a JSON body.
        if (diffType == 1) {
            return "jsonpatch";
        }
        return "jsonpost";
    }

    @Override
    public String getHint() {
        return "资料提交中";
    }

    @Override
    public void success(BranchListBeanNew branchListBeanNew) {
        // The base class clears hashMap here.
        super.success(branchListBeanNew);
        if (diffType == 1) {
            Toast.makeText(this, "修改分公司成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "添加分公司成功", Toast.LENGTH_SHORT).show();
        }
        // Sent before finish, so screens that subscribe to AddCompanyEventNew can refresh their
        // branch list.
        EventBus.getDefault().post(new AddCompanyEventNew(true, true));
        finish();
    }

    @Override
    public void fail(BranchListBeanNew branchListBeanNew) {
        super.fail(branchListBeanNew);
        // Shows the message that came back in the failed answer.
        Toast.makeText(this, branchListBeanNew.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
