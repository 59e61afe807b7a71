/*
 * A one-field editor that hands the edited text back through EventBus rather than as an activity
 * result. The "type" extra picks the title, the keyboard and the event tag. It sends no request
 * itself.
 */
package com.belrotra.huisou.activity;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;

import org.greenrobot.eventbus.EventBus;

//修改名称 / 电话 / 联系人 (type 1 / 2 / 3); NewMemberInformation_ActivityNew saves the new value
public class NewCompanyName_ActivityNew extends NewAppActivity {

    private EditText mEdtCompanyname;
    private int type;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_companyname;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            // Defaults to 1 (name) when the extra is absent.
            type = getIntent().getIntExtra("type", 1);
        }
        mEdtCompanyname = findViewById(R.id.Edt_companyname);
        if (type == 2) {
            setTitle("修改电话");
            // Gives a phone-number keyboard for the phone case only.
            mEdtCompanyname.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (type == 3) {
            setTitle("修改联系人");
        } else {
            setTitle("修改名称");
        }
        String companyname = getIntent().getStringExtra("companyname");
        if (companyname != null) {
            mEdtCompanyname.setText(companyname);
            // Puts the cursor after the prefilled text.
            mEdtCompanyname.setSelection(companyname.length());
        }
        findViewById(R.id.Txt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onConfirm();
            }
        });
    }

    private void onConfirm() {
        String content = mEdtCompanyname.getText().toString().trim();
        // Whitespace-only input counts as empty, so no event is sent.
        if (StringUtils.isSpace(content)) {
            Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Receivers match on these exact tags: type 2 gives "CompanyName_Activity1", type 3 gives
        // "CompanyName_Activity2", and any other type gives the class name.
        if (type == 2) {
            EventBus.getDefault().post(new BaseEventBenNew("CompanyName_Activity1", content));
        } else if (type == 3) {
            EventBus.getDefault().post(new BaseEventBenNew("CompanyName_Activity2", content));
        } else {
            EventBus.getDefault().post(new BaseEventBenNew("NewCompanyName_ActivityNew", content));
        }
        // Closes right after posting; the subscriber gets the value and does the saving.
        finish();
    }
}
