/*
 * Edits a company's station profile in a form and submits it as JSON, either creating a new
 * company or updating the one named by the "company_id" intent extra. initView builds the form and
 * fetches a region list. When an id is present, that response starts a second request that loads
 * the company and fills the form. The inherited Url and diffType fields are set before every
 * presenter call, and diffType then decides which request kind reType reports and what success
 * does with the result. Repeatable rows for landlines, logistics parks and two kinds of custom
 * fields are inflated on demand and kept in parallel lists that the JSON builders read back.
 */
package com.belrotra.huisou.activity;

import android.content.Intent;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.BaseTradePickerActivityNew;
import com.belrotra.huisou.model.CitybenNew;
import com.belrotra.huisou.model.StationInformationBeanNew;
import com.belrotra.huisou.tools.HighRecountNew;
import com.belrotra.network.data.net.StartCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The first type argument is the bean that responses are parsed into, matching what classType
 * returns.
 */
public class StationInformation_ActivityNew extends BaseTradePickerActivityNew<StationInformationBeanNew, Nullable> {


    @BindView(R.id.Edt_abbreviation_company)
    EditText mEdtAbbreviationCompany;
    @BindView(R.id.Edt_company_name1)
    EditText mEdtCompanyName1;
    @BindView(R.id.Edt_company_nameone)
    EditText mEdtCompanyNameone;
    @BindView(R.id.Edt_phoneOne)
    EditText mEdtPhoneOne;
    @BindView(R.id.Ll_Line)
    LinearLayout mLlLine;
    @BindView(R.id.Edt_phoneTwo)
    EditText mEdtPhoneTwo;
    @BindView(R.id.Edt_phoneNameOne)
    EditText mEdtPhoneNameOne;
    @BindView(R.id.Edt_phoneNameTwo)
    EditText mEdtPhoneNameTwo;
    @BindView(R.id.Txt_choose_address)
    TextView mTxtChooseAddress;
    @BindView(R.id.Edt_CompanyAddress)
    EditText mEdtCompanyAddress;
    @BindView(R.id.Ll_logistics)
    LinearLayout mLlLogistics;
    @BindView(R.id.Edt_hair_model)
    EditText mEdtHairModel;
    @BindView(R.id.Edt_class_time)
    EditText mEdtClassTime;
    @BindView(R.id.Edt_trip_route)
    EditText mEdtTripRoute;
    @BindView(R.id.Edt_offer_today)
    EditText mEdtOfferToday;
    @BindView(R.id.Edt_holidays)
    EditText mEdtHolidays;
    @BindView(R.id.Edt_storage)
    EditText mEdtStorage;
    @BindView(R.id.Edt_rests)
    EditText mEdtRests;
    @BindView(R.id.Edt_introduce)
    EditText mEdtIntroduce;
    @BindView(R.id.Ll_custom)
    LinearLayout mLlCustom;
    @BindView(R.id.Ll_customone)
    LinearLayout mLlCustomone;
    @BindView(R.id.Edt_operations_duration)
    EditText mEdtOperationsDuration;


    /**
     * Counts of rows currently inflated in each dynamic section: landline rows (capped at two),
     * logistics park rows, contact custom rows and key/value custom rows.
     */
    private int childOneCount = 0;
    private int childTwoCount = 0;
    private int childThreeCount = 0;
    private int childFourCount = 0;
    /**
     * These are looked up by the ids assigned in setEdtOne. The first one is required on submit,
     * so it must exist before the submit button is used.
     */
    private EditText mEdtfixationPhoneOne, mEdtfixationPhoneTwo, mEdtfixationPhoneThree;
    /**
     * Fields of the inflated rows, kept in parallel lists. Within a section, index i of each list
     * belongs to the same row, e.g. mCustomKey, mCustomPhone and mCustomName at index 2 are the
     * third contact row.
     */
    private ArrayList<EditText> mCustomKey;
    private ArrayList<EditText> mCustomPhone;
    private ArrayList<EditText> mCustomName;
    private ArrayList<EditText> mCustomValue;
    private ArrayList<EditText> mCustomKeyTwo;
    private ArrayList<EditText> mLogisticsPark;
    /**
     * A blank or missing id means create mode; otherwise the form edits that company.
     */
    private String company_id = "";
    /**
     * Region ids come from the picker or from the loaded record. 0 means not set, which decides
     * whether district is sent on submit.
     */
    private int province, city, district;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_stationinformation;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.stationinformation));
        // The keyboard stays hidden when the screen opens, and the window resizes when it appears
        // so the fields stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        HighRecountNew.assistActivity(findViewById(android.R.id.content));
        mCustomKey = new ArrayList<>();
        mCustomPhone = new ArrayList<>();
        mCustomName = new ArrayList<>();
        mCustomValue = new ArrayList<>();
        mCustomKeyTwo = new ArrayList<>();
        mLogisticsPark = new ArrayList<>();
        // The id is read before init, because init decides from it whether to add the empty
        // starting rows.
        if (getIntent() != null) {
            company_id = getIntent().getStringExtra("company_id");
        }
        // In create mode this adds one empty row per dynamic section; in edit mode the rows are
        // added later, while the loaded data is applied.
        init();
        //请求网络获取三级分类
        SetData();
        //弹出三级联动
        initOptionPicker3();
    }


    /**
     * Loads the region list for the three-level address picker and hands it to the base class. The
     * company request is started only from this success callback, so the picker data is already
     * set before setCompanyData runs and the two requests never overlap.
     */
    private void SetData() {
        OkGo.<CitybenNew>get("https://www.regions-host.example/api/regions").tag(this).execute(new StartCallback<CitybenNew>(CitybenNew.class, this, "网络请求中", true) {
            @Override
            public void onSuccess(Response<CitybenNew> response) {
                setDataCity(response.body());

                //添加数据
                if (!StringUtils.isSpace(company_id)) {
                    // diffType 2 makes reType answer "get" and routes the response in success to
                    // setCompanyData.
                    Url = "companies/" + company_id + "?include=company_ext,company_galleries";
                    diffType = 2;
                    presenter.request();
                }
            }
        });
    }

    /**
     * isSpace is true for null, so a missing extra counts as create mode. In edit mode no rows are
     * added here, so the row lists start empty and setCompanyData's row i lands at index i.
     */
    private void init() {
        if (StringUtils.isSpace(company_id)) {
            setEdtOne();
            setEdtTwo();
            setEdtTherr();
            setEdtFour();
        }
    }


    /**
     * One handler serves the four add-row buttons, the address picker row and the submit button.
     */
    @OnClick({R.id.Img_LineAdd, R.id.Img_custom, R.id.Img_logistics, R.id.Rl_choose_address, R.id.Txt_nextstep, R.id.Img_customone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_LineAdd:
                setEdtOne();
                break;
            case R.id.Img_logistics://物流园区
                setEdtTwo();
                break;
            case R.id.Img_custom:
                setEdtTherr();
                break;
            case R.id.Img_customone:
                setEdtFour();
                break;
            case R.id.Rl_choose_address:
                // The keyboard is closed before the picker opens so it does not cover the picker.
                Hide_keyboard(mEdtClassTime);
                setOptionsthere("");
                SetDatathere(new setDatathere() {
                    @Override
                    public void setData(String name1, int id1, String name2, int id2, String name3, int id3) {
                        // The label is the three names joined without a separator, e.g. "A", "B",
                        // "C" gives "ABC". The ids are stored separately because only they are
                        // sent.
                        mTxtChooseAddress.setText(name1 + name2 + name3);
                        province = id1;
                        city = id2;
                        district = id3;
                    }
                });
                break;
            case R.id.Txt_nextstep:
                // Required fields are checked in order. The first blank one shows a toast and
                // breaks out of the switch, so nothing is sent.
                if (StringUtils.isSpace(mEdtAbbreviationCompany.getText().toString().trim())) {  //判断是否为空
                    Toast.makeText(this, "请输入公司简称", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (StringUtils.isSpace(mEdtCompanyName1.getText().toString().trim())) {  //判断是否为空
                    Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (StringUtils.isSpace(mEdtCompanyNameone.getText().toString().trim())) {  //判断是否为空
                    Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
                    break;
                }
                // This field exists only after setEdtOne has run at least once, which init or
                // setCompanyData ensures.
                if (StringUtils.isSpace(mEdtfixationPhoneOne.getText().toString().trim())) {  //判断是否为空
                    Toast.makeText(this, "请输入公司固定电话", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (StringUtils.isSpace(mEdtPhoneOne.getText().toString().trim())) {  //判断是否为空
                    Toast.makeText(this, "请输入移动电话", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (StringUtils.isSpace(mEdtPhoneNameOne.getText().toString().trim())) {  //判断是否为空
                    Toast.makeText(this, "请输入电话姓名", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (StringUtils.isSpace(mTxtChooseAddress.getText().toString().trim())) {  //判断是否为空
                    Toast.makeText(this, "请选择公司地址", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (StringUtils.isSpace(mEdtCompanyAddress.getText().toString().trim())) {  //判断是否为空
                    Toast.makeText(this, "请输入公司详细地址", Toast.LENGTH_SHORT).show();
                    break;
                }

                // The body goes into the inherited jsonObject field, which the presenter call
                // below sends.
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("short_name", mEdtAbbreviationCompany.getText().toString().trim());
                    jsonObject.put("full_name", mEdtCompanyName1.getText().toString().trim());
                    jsonObject.put("full_name_alias", mEdtCompanyNameone.getText().toString().trim());
                    jsonObject.put("tel", FixationPhone());
                    jsonObject.put("phone", MovePhone());
                    jsonObject.put("contact", MovePhoneName());
                    jsonObject.put("province",   province);
                    jsonObject.put("city", city);
                    // District is left out when it is 0, e.g. when the picker or the loaded record
                    // gave no district.
                    if (district != 0) {
                        jsonObject.put("district", district);
                    }
                    jsonObject.put("address", mEdtCompanyAddress.getText().toString().trim());
                    jsonObject.put("logistics_park", LogisticsPark());
                    jsonObject.put("car_type", mEdtHairModel.getText().toString().trim());
                    jsonObject.put("combine_time", mEdtClassTime.getText().toString().trim());
                    jsonObject.put("forth_back_line", mEdtTripRoute.getText().toString().trim());
                    jsonObject.put("today_discounts", mEdtOfferToday.getText().toString().trim());
                    jsonObject.put("holidays", mEdtHolidays.getText().toString().trim());
                    jsonObject.put("business_years", mEdtOperationsDuration.getText());
                    jsonObject.put("storage_area", mEdtStorage.getText().toString().trim());
                    jsonObject.put("introduce", mEdtIntroduce.getText().toString().trim());
                    jsonObject.put("others", mEdtRests.getText().toString().trim());
                    jsonObject.put("custom_fields_contact", CustomFieldsContact());
                    // The key is left out entirely when no custom row has both a key and a value.
                    if (CustomFieldsOthers().length() != 0) {
                        jsonObject.put("custom_fields_others", CustomFieldsOthers());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("123456", "onViewClicked: " + jsonObject.toString());

                // Create sends to "companies" with diffType 0, which reType reports as "jsonpost".
                // Edit sends to "companies/<id>" with diffType 1, reported as "jsonpatch".
                if (StringUtils.isSpace(company_id)) {
                    Url = "companies";
                    diffType = 0;
                    presenter.jsonrequest();
                } else {
                    Url = "companies/" + company_id;
                    diffType = 1;
                    presenter.jsonrequest();
                }

                break;
        }
    }

    /**
     * Collects landline numbers in row order. Row one is always included, since submit has already
     * rejected it when blank. Row two is included only when it is non-blank. Because childOneCount
     * is capped at two, the array has one or two entries; e.g. two rows with the second empty give
     * one number.
     */
    private JSONArray FixationPhone() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 1; i <= childOneCount; i++) {

            if (i == 1) {
                jsonArray.put(mEdtfixationPhoneOne.getText().toString().trim());

            } else if (i == 2) {
                if (!StringUtils.isSpace(mEdtfixationPhoneTwo.getText().toString().trim())) {
                    jsonArray.put(mEdtfixationPhoneTwo.getText().toString().trim());
                }

            }
        }
        return jsonArray;
    }

    /**
     * Builds the "phone" array from the two mobile fields, skipping blank ones.
     */
    private JSONArray MovePhone() {
        JSONArray jsonArray = new JSONArray();
        if (!StringUtils.isSpace(mEdtPhoneOne.getText().toString().trim())) {
            jsonArray.put(mEdtPhoneOne.getText().toString().trim());
        }
        if (!StringUtils.isSpace(mEdtPhoneTwo.getText().toString().trim())) {
            jsonArray.put(mEdtPhoneTwo.getText().toString().trim());
        }
        return jsonArray;
    }

    /**
     * Builds the "contact" array from the two name fields in the same way, skipping blank ones.
     */
    private JSONArray MovePhoneName() {
        JSONArray jsonArray = new JSONArray();
        if (!StringUtils.isSpace(mEdtPhoneNameOne.getText().toString().trim())) {
            jsonArray.put(mEdtPhoneNameOne.getText().toString().trim());
        }
        if (!StringUtils.isSpace(mEdtPhoneNameTwo.getText().toString().trim())) {
            jsonArray.put(mEdtPhoneNameTwo.getText().toString().trim());
        }

        return jsonArray;
    }


    /**
     * 动态添加固定电线路
     */

    private void setEdtOne() {
        // The count is raised first and rolled back when the row is refused. A third tap makes it
        // 3, fails the < 3 test and drops back to 2, so at most two landline rows exist.
        childOneCount++;
        if (childOneCount < 3) {
            LinearLayout viewChild = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_circuit_description, mLlLine, false);
            mLlLine.addView(viewChild);
            EditText edtLine = viewChild.findViewById(R.id.Edt_line);
            edtLine.setInputType(InputType.TYPE_CLASS_PHONE);
            edtLine.setHint("请输入固定电话(用于拨号)");
            switch (childOneCount) {
                case 1:
                    // The id is assigned before the lookup so that findViewById can find the
                    // inflated field by a known id.
                    edtLine.setId(R.id.Edt_One_Circuit1);
                    mEdtfixationPhoneOne = findViewById(R.id.Edt_One_Circuit1);
                    break;
                case 2:
                    edtLine.setId(R.id.Edt_Two_Circuit1);
                    mEdtfixationPhoneTwo = findViewById(R.id.Edt_Two_Circuit1);
                    break;
                case 3:
                    edtLine.setId(R.id.Edt_Three_Circuit1);
                    mEdtfixationPhoneThree = findViewById(R.id.Edt_Three_Circuit1);
                    break;
                default:
                    break;
            }
        } else {
            childOneCount = childOneCount - 1;
        }

    }


    /**
     * Adds a logistics park row with no cap. childTwoCount always equals the list size here, so
     * adding at that index appends.
     */
    private void setEdtTwo() {
        LinearLayout viewChild = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_circuit_description, mLlLogistics, false);
        mLlLogistics.addView(viewChild);
        EditText edtLine = viewChild.findViewById(R.id.Edt_line);
        edtLine.setHint("请输入物流园区");
        mLogisticsPark.add(childTwoCount, edtLine);
        childTwoCount++;
    }

    /**
     * Reads rows 0 to childTwoCount-1 and keeps the trimmed non-empty names, e.g. rows "A", "",
     * "B" give ["A","B"].
     */
    private JSONArray LogisticsPark() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < childTwoCount; i++) {
            if (!ObjectUtils.isEmpty(mLogisticsPark.get(i).getText().toString().trim())) {
                jsonArray.put(mLogisticsPark.get(i).getText().toString().trim());
            }
        }
        return jsonArray;
    }


    /**
     * 第三项
     */
    private void setEdtTherr() {
        // Each contact row has a key, a phone and a name field. They are added to the three lists
        // at the same index so the lists stay aligned.
        LinearLayout viewChild = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_stationinformation, mLlCustom, false);
        mLlCustom.addView(viewChild);
        EditText mKey = viewChild.findViewById(R.id.Edt_line);
        EditText mPhone = viewChild.findViewById(R.id.Edt_line1);
        EditText mName = viewChild.findViewById(R.id.Edt_line2);
        mCustomKey.add(childThreeCount, mKey);
        mCustomPhone.add(childThreeCount, mPhone);
        mCustomName.add(childThreeCount, mName);
        childThreeCount++;
    }

    /**
     * Each row becomes {"key": k, "value": {"phone": p, "name": n}}, but only when its key and
     * phone are non-blank; the name may be empty. The test uses trimmed text, while the stored
     * values are the raw text.
     */
    private JSONArray CustomFieldsContact() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < mCustomKey.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            JSONObject field = new JSONObject();
            try {
                if (!ObjectUtils.isEmpty(mCustomPhone.get(i).getText().toString().trim()) && !ObjectUtils.isEmpty(mCustomKey.get(i).getText().toString().trim())) {
                    jsonObject.put("phone", mCustomPhone.get(i).getText().toString());
                    jsonObject.put("name", mCustomName.get(i).getText().toString());
                    field.put("key", mCustomKey.get(i).getText().toString());
                    field.put("value", jsonObject);
                    jsonArray.put(field);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return jsonArray;
    }

    /**
     * 第四项
     */
    private void setEdtFour() {
        // Each custom row has a key and a value field, stored at the same index of mCustomKeyTwo
        // and mCustomValue.
        LinearLayout viewChild = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_stationinformationcustom, mLlCustomone, false);
        mLlCustomone.addView(viewChild);
        EditText mKey = viewChild.findViewById(R.id.Edt_line);
        EditText mValue = viewChild.findViewById(R.id.Edt_line1);
        mCustomKeyTwo.add(childFourCount, mKey);
        mCustomValue.add(childFourCount, mValue);
        childFourCount++;
    }

    /**
     * Adds {"key": k, "value": v} for rows where both fields are non-blank and skips the rest. If
     * every row is blank the array is empty, and submit then leaves the key out.
     */
    private JSONArray CustomFieldsOthers() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < mCustomKeyTwo.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                if (!ObjectUtils.isEmpty(mCustomKeyTwo.get(i).getText().toString().trim()) && !ObjectUtils.isEmpty(mCustomValue.get(i).getText().toString().trim())) {
                    jsonObject.put("key", mCustomKeyTwo.get(i).getText().toString());
                    jsonObject.put("value", mCustomValue.get(i).getText().toString());
                    jsonArray.put(jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return jsonArray;
    }


    /**
     * Maps diffType to the request kind: 0 create, 1 update, 2 load. Any other value falls back to
     * "post".
     */
    @Override
    public String reType() {
        if (diffType == 0) {
            return "jsonpost";
        } else if (diffType == 1) {
            return "jsonpatch";
        } else if (diffType == 2) {
            return "get";
        }
        return "post";
    }

    @Override
    public Class classType() {
        return StationInformationBeanNew.class;
    }

    /**
     * The upload hint is used only while creating; other requests keep the base hint.
     */
    @Override
    public String getHint() {
        if (diffType == 0) {
            return "资料上传中";
        }
        return super.getHint();
    }

    /**
     * Base handling runs first. Create and update then show a toast, open the photos screen with
     * the id returned by the server and close this one; a load fills the form instead.
     */
    @Override
    public void success(StationInformationBeanNew stationInformationBeanNew) {
        super.success(stationInformationBeanNew);
        if (diffType == 0 || diffType == 1) {//提交
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, NewCompanyPhotos_ActivityNew.class);
            intent.putExtra("company_id", stationInformationBeanNew.getId());
            Jumstart(intent);
            finish();
        } else if (diffType == 2) {//获取数据
            setCompanyData(stationInformationBeanNew);
        }
    }

    /**
     * Fills the form from a loaded company. Each dynamic section adds its rows before setting
     * text, because a row's fields exist only once it is inflated.
     */
    private void setCompanyData(StationInformationBeanNew stationInformationBeanNew) {


        /************基础信息**************/
        mEdtAbbreviationCompany.setText(stationInformationBeanNew.getShort_name());
        mEdtCompanyName1.setText(stationInformationBeanNew.getFull_name());
        mEdtCompanyNameone.setText(stationInformationBeanNew.getFull_name_alias());
        // Entries past the second get no row because setEdtOne refuses them, and the loop ignores
        // them. With no landlines, one empty row is still added so the required first field
        // exists.
        if (stationInformationBeanNew.getTel().size() != 0) {
            for (int i = 0; i < stationInformationBeanNew.getTel().size(); i++) {
                setEdtOne();
                if (i == 0) {
                    mEdtfixationPhoneOne.setText(stationInformationBeanNew.getTel().get(i));
                } else if (i == 1) {
                    mEdtfixationPhoneTwo.setText(stationInformationBeanNew.getTel().get(i));
                }
            }
        } else {
            setEdtOne();
        }
        // Only the first two phone entries are shown, each filling a number and its contact name.
        for (int i = 0; i < stationInformationBeanNew.getPhones().size(); i++) {
            if (i == 0) {
                mEdtPhoneOne.setText(stationInformationBeanNew.getPhones().get(i).getPhone());
                mEdtPhoneNameOne.setText(stationInformationBeanNew.getPhones().get(i).getContact());
            } else if (i == 1) {
                mEdtPhoneTwo.setText(stationInformationBeanNew.getPhones().get(i).getPhone());
                mEdtPhoneNameTwo.setText(stationInformationBeanNew.getPhones().get(i).getContact());
            }
        }
        // Ids may arrive as decimal text, so they are parsed as doubles and truncated, e.g. "12.0"
        // becomes 12. All three must be non-empty; otherwise the ids keep their current values.
        if (!ObjectUtils.isEmpty(stationInformationBeanNew.getProvince().toString()) && !ObjectUtils.isEmpty(stationInformationBeanNew.getCity().toString()) && !ObjectUtils.isEmpty(stationInformationBeanNew.getDistrict().toString())) {
            province = (int) Double.parseDouble(stationInformationBeanNew.getProvince().toString());
            city = (int) Double.parseDouble(stationInformationBeanNew.getCity().toString());
            district = (int) Double.parseDouble(stationInformationBeanNew.getDistrict().toString());
        }
        if (!ObjectUtils.isEmpty(stationInformationBeanNew.getFull_address())) {
            // The picker label is the full address up to its last "·", e.g. "A·B·C·D" shows
            // "A·B·C".
            String address = stationInformationBeanNew.getFull_address().substring(0, stationInformationBeanNew.getFull_address().lastIndexOf("·"));
            mTxtChooseAddress.setText(address);

        }
        mEdtCompanyAddress.setText(stationInformationBeanNew.getAddress());
        // A row is added for each park before indexing, so mLogisticsPark.get(i) exists. Empty
        // entries leave their row blank, and an empty list still gets one blank row.
        for (int i = 0; i < stationInformationBeanNew.getLogistics_park().size(); i++) {
            setEdtTwo();
            if (!ObjectUtils.isEmpty(stationInformationBeanNew.getLogistics_park().get(i))) {
                mLogisticsPark.get(i).setText(stationInformationBeanNew.getLogistics_park().get(i));
            }
        }
        if (stationInformationBeanNew.getLogistics_park().size() == 0) {
            setEdtTwo();
        }
        mEdtHairModel.setText(stationInformationBeanNew.getCar_type());
        mEdtClassTime.setText(stationInformationBeanNew.getCombine_time());
        mEdtTripRoute.setText(stationInformationBeanNew.getForth_back_line());
        mEdtOfferToday.setText(stationInformationBeanNew.getToday_discounts());
        mEdtHolidays.setText(stationInformationBeanNew.getHolidays());
        // Concatenating with "" turns the value into text for setText, whatever its type.
        mEdtOperationsDuration.setText(stationInformationBeanNew.getBusiness_years() + "");
        mEdtStorage.setText(stationInformationBeanNew.getStorage_area());
        mEdtRests.setText(stationInformationBeanNew.getOthers());
        mEdtIntroduce.setText(stationInformationBeanNew.getIntroduce());
        // The same add-then-fill pattern is used. The lists were empty before loading, so index i
        // is the row just added. An empty list still gets one blank row.
        if (stationInformationBeanNew.getCompany_ext().getCustom_fields_contact().size() != 0) {
            for (int i = 0; i < stationInformationBeanNew.getCompany_ext().getCustom_fields_contact().size(); i++) {
                setEdtTherr();
                mCustomKey.get(i).setText(stationInformationBeanNew.getCompany_ext().getCustom_fields_contact().get(i).getKey());
                mCustomPhone.get(i).setText(stationInformationBeanNew.getCompany_ext().getCustom_fields_contact().get(i).getValue().getPhone());
                mCustomName.get(i).setText(stationInformationBeanNew.getCompany_ext().getCustom_fields_contact().get(i).getValue().getName());
            }
        } else {
            setEdtTherr();
        }

        // Key/value custom fields are filled the same way, with one blank row when the server
        // sends none.
        if (stationInformationBeanNew.getCompany_ext().getCustom_fields_others().size() != 0) {
            for (int i = 0; i < stationInformationBeanNew.getCompany_ext().getCustom_fields_others().size(); i++) {
                setEdtFour();
                mCustomKeyTwo.get(i).setText(stationInformationBeanNew.getCompany_ext().getCustom_fields_others().get(i).getKey());
                mCustomValue.get(i).setText(stationInformationBeanNew.getCompany_ext().getCustom_fields_others().get(i).getValue());
            }
        } else {
            setEdtFour();
        }


    }
}
