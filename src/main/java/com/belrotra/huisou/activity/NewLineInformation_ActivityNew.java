/*
 * Lets a user create a new freight line or edit an existing one by filling rows of input fields
 * that can be added on demand, then sends the collected values as JSON. The intent extra "type"
 * picks the mode: 0 builds one empty row in each of five sections, and 1 rebuilds rows from a
 * serialized record. Each section keeps lists of EditTexts and a row counter. The JSON builders
 * read those lists back into arrays when submit is tapped. The inherited Url and diffType fields
 * are set before every presenter call, and reType and success branch on diffType to tell the
 * keyword load apart from the create (post) and update (put) requests.
 */
package com.belrotra.huisou.activity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.BaseTradePickerActivityNew;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.model.LineInformationBeanNew;
import com.belrotra.huisou.model.MyLineBeanNew;
import com.belrotra.huisou.tools.HighRecountNew;
import com.belrotra.huisou.tools.PW_PromptNew;
import com.belrotra.network.SharedUtil;

import java.util.ArrayList;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The response type passed to the base class is LineInformationBeanNew, which matches classType.
 * The second type argument is the javax Nullable annotation type, used here as a type argument.
 */
public class NewLineInformation_ActivityNew extends BaseTradePickerActivityNew<LineInformationBeanNew, Nullable> {
    @BindView(R.id.Ll_Line)
    LinearLayout mLlLine;             //线路信息
    @BindView(R.id.Ll_Circuit_description)
    LinearLayout mLlCircuitDescription;//专线描述
    @BindView(R.id.Ll_direct_aging)
    LinearLayout mLlDirectAging;      //到达时效
    @BindView(R.id.Ll_shipping_charge)
    LinearLayout mLlShippingCharge;  //运费标准
    @BindView(R.id.LL_increase_transfer)
    LinearLayout mLLIncreaseTransfer;//增加转运
    @BindView(R.id.Txt_keyword)
    TextView mTxtKeyword;           //关键字
    @BindView(R.id.Edt_company_number)
    EditText mEdtCompanyNumber;     //公司工号
    /**
     * These three lists run in parallel: index i in each holds the start, first-destination and
     * second-destination fields of the i-th row added by setEdtOne.
     */
    private ArrayList<EditText> mLineinformationfrom;//起始
    private ArrayList<EditText> mLineinformationtoone;//第一个到达地址
    private ArrayList<EditText> mLineinformationtotwo;//第二个到达地址
    private ArrayList<EditText> mLind;                //专线描述
    private ArrayList<EditText> mLimitation;          //到达时效
    /**
     * The two price lists run in parallel by row index, with one heavy-cargo and one bulky-cargo
     * field per row added by setEdtFour.
     */
    private ArrayList<EditText> mDeadweightPrice;     //重货金额
    private ArrayList<EditText> mshapedPrice;        //泡货金额
    /**
     * The three transfer lists run in parallel by row index, with one entry each per row added by
     * setEdtFive.
     */
    private ArrayList<EditText> mShipmentName;       //转运名称
    private ArrayList<EditText> mShipmentCircuit;   //转运线路
    private ArrayList<EditText> mShipmentAging;    //转运时效


    /**
     * Each counter equals the size of its section's lists, so add(count, view) always appends and
     * the JSON builders loop exactly over the rows that exist.
     */
    private int childOneCount = 0;  //线路信息
    private int childTwoCount = 0;  //专线描述
    private int childThreeCount = 0; //到达时效
    private int childFourCount = 0;  //运费标准
    private int childFiveCount = 0;  //增加转运
    /**
     * Only filled in edit mode (type 1), from the serializable extra "Data", and then passed to
     * setData.
     */
    private MyLineBeanNew.DataBeanX mDataBeanX;
    /**
     * Record id from the intent, used only in edit mode to build the "exclusive/{id}" update URL.
     */
    private int id;
    /**
     * 0 means create and 1 means edit. Any other value builds no rows at all.
     */
    private int mType;
    /**
     * Stays 0 until a keyword is picked or loaded, and submit leaves "keyword_id" out of the JSON
     * while it is 0.
     */
    private int keyword_id;
    /**
     * Read only in create mode and sent only in create requests.
     */
    private String company_id;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lineinformation;
    }

    //初始化各种控件
    @Override
    protected void initView() {
        setTitle(getString(R.string.line_information));
        // The keyboard starts hidden, and the window resizes instead of panning when the keyboard
        // opens, so the growing row sections stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        HighRecountNew.assistActivity(findViewById(android.R.id.content));
        // The lists must exist before addinview runs, because both setEdt* and setData index into
        // them.
        mLineinformationfrom = new ArrayList<>();
        mLineinformationtoone = new ArrayList<>();
        mLineinformationtotwo = new ArrayList<>();
        mLind = new ArrayList<>();
        mLimitation = new ArrayList<>();
        mDeadweightPrice = new ArrayList<>();
        mshapedPrice = new ArrayList<>();
        mShipmentName = new ArrayList<>();
        mShipmentCircuit = new ArrayList<>();
        mShipmentAging = new ArrayList<>();
        initOptionPicker1();
        addinview();
        // Url and diffType must be set before presenter.request(). With diffType 0, reType returns
        // "get", and success hands the result to setKeywords to fill the keyword picker.
        Url = "keywords";
        diffType = 0;

        presenter.request();
    }

    /**
     * 添加子view
     */
    private void addinview() {
        // In create mode every section starts with one blank row. In edit mode setData creates
        // rows to match the record instead.
        if (getIntent() != null) {
            mType = getIntent().getIntExtra("type", 0);
            if (mType == 0) {  // 新建专线
                company_id = getIntent().getStringExtra("company_id");
                setEdtOne();
                setEdtTwo();
                setEdtThree();
                setEdtFour();
                setEdtFive();
            } else if (mType == 1) {    // 编辑已有专线
                id = getIntent().getIntExtra("id", 0);
                mDataBeanX = (MyLineBeanNew.DataBeanX) getIntent().getSerializableExtra("Data");
                setData(mDataBeanX);
            }
        }
        //确认后关闭页面
        PW_PromptNew.getPW_prompt().setSend_notify(new PW_PromptNew.send_notify() {
            @Override
            public void call(String name) {
                finish();
            }
        });
        //取消后关闭页面
        PW_PromptNew.getPW_prompt().setCancel(new PW_PromptNew.cancel() {
            @Override
            public void cancel() {
                finish();
            }
        });
    }

    @OnClick({R.id.Img_Circuit_description, R.id.Img_LineAdd, R.id.Img_shipping_charge, R.id.Img_direct_aging, R.id.Txt_keyword, R.id.Ll_increase, R.id.Txt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_LineAdd://新增一条线路
                setEdtOne();
                break;
            case R.id.Img_Circuit_description://专线描述
                setEdtTwo();
                break;
            case R.id.Img_shipping_charge:  //运费标准
                setEdtFour();
                break;
            case R.id.Img_direct_aging: //到达时效
                setEdtThree();
                break;
            case R.id.Ll_increase: //线路转运
                setEdtFive();
                break;
            case R.id.Txt_keyword: //关键字
                // Tapping the keyword text opens the option picker. The callback stores both the
                // shown name and its id, so the id sent on submit matches the text on screen.
                setOptionsOne("");
                SetDataOne(new setDataOne() {
                    @Override
                    public void setData(String name, int id) {
                        mTxtKeyword.setText(name);
                        keyword_id = id;
                    }
                });
                break;
            case R.id.Txt_submit: //提交
                // Validation needs text in the first row's start field and at least one row whose
                // first destination is filled. For example, a row with only the second destination
                // filled adds nothing to setDirectRoute, so the toast still shows.
                if (StringUtils.isSpace(mLineinformationfrom.get(0).getText().toString().trim())
                        || setDirectRoute().length() < 1) { // 起点和直达路线必填
                    Toast.makeText(this, "请输入直达路线", Toast.LENGTH_SHORT).show();
                } else {
                    // A fresh object on each submit keeps keys from an earlier attempt out of this
                    // request. Each builder result is added only when it is non-empty, so blank
                    // sections are left out rather than sent as [].
                    jsonObject = new JSONObject();
                    try {
                        if (mType == 0) {
                            jsonObject.put("company_id", company_id);
                        }
                        if (!ObjectUtils.isEmpty(mLineinformationfrom.get(0).getText().toString().trim())) {
                            jsonObject.put("from", mLineinformationfrom.get(0).getText().toString().trim());
                        }
                        if (setDirectRoute().length() != 0) {
                            jsonObject.put("to", setDirectRoute());
                        }
                        if (setLineDescription().length() != 0) {
                            jsonObject.put("description", setLineDescription());
                        }
                        if (setLimitation().length() != 0) {
                            jsonObject.put("aging", setLimitation());
                        }
                        if (setshipping().length() != 0) {
                            jsonObject.put("price", setshipping());
                        }
                        if (keyword_id != 0) {
                            jsonObject.put("keyword_id", keyword_id);
                        }
                        if (setTransitRoute().length() != 0) {
                            jsonObject.put("transfer_lines", setTransitRoute());
                        }
                        if (!ObjectUtils.isEmpty(mEdtCompanyNumber.getText().toString().trim())) {
                            jsonObject.put("active_code", mEdtCompanyNumber.getText().toString().trim());
                        }
                        Log.d("123456", "onViewClicked: " + jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The mode picks endpoint and method. Create posts to "exclusive" (diffType 1
                    // gives "jsonpost"), and edit with id 42 puts to "exclusive/42" (diffType 2
                    // gives "jsonput"). Both are set before jsonrequest is called.
                    if (mType == 0) {
                        Url = "exclusive";
                        diffType = 1;
                    } else if (mType == 1) {
                        Url = "exclusive" + "/" + id;
                        diffType = 2;
                    }
                    presenter.jsonrequest();
                }
                break;
        }
    }

    /**
     * 添加线路
     */
    private void setEdtOne() {
        // 加载子view,布局
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_lineinformation, mLlLine, false);
        mLlLine.addView(layout);       // 加载到线路布局
        mLineinformationfrom.add(childOneCount, layout.findViewById(R.id.Edt_line));
        mLineinformationtoone.add(childOneCount, layout.findViewById(R.id.Edt_line1));
        mLineinformationtotwo.add(childOneCount, layout.findViewById(R.id.Edt_line2));
        // Every row after the first copies row 0's start text as it is at that moment and is
        // locked. Only row 0's start is ever sent as "from", so the other start fields are display
        // only.
        if (childOneCount != 0) {
            mLineinformationfrom.get(childOneCount).setText(mLineinformationfrom.get(0).getText().toString().trim());
            mLineinformationfrom.get(childOneCount).setEnabled(false);
        }
        childOneCount++;                 //添加完子view自加一
    }

    /**
     * 线路信息里的数据
     */
    private JSONArray setDirectRoute() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < childOneCount; i++) {
            if (!ObjectUtils.isEmpty(mLineinformationtoone.get(i).getText().toString().trim())) {//第一个到达地址有数据
                JSONArray childjson = new JSONArray();
                childjson.put(mLineinformationtoone.get(i).getText().toString().trim());
                if (!ObjectUtils.isEmpty(mLineinformationtotwo.get(i).getText().toString().trim())) {//第二个有数据
                    childjson.put(mLineinformationtotwo.get(i).getText().toString().trim());
                }
                jsonArray.put(childjson);
            }
        }
        return jsonArray;
    }

    /**
     * 专线描述
     */
    private void setEdtTwo() {
        // 加载子view,布局
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_circuit_description, mLlCircuitDescription, false);
        mLlCircuitDescription.addView(layout);       // 加载到专线描述布局
        mLind.add(childTwoCount, layout.findViewById(R.id.Edt_line));
        childTwoCount++;                 //添加完子view自加一
    }

    /**
     * 专线描述里的数据
     */
    private JSONArray setLineDescription() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < childTwoCount; i++) {
            if (!ObjectUtils.isEmpty(mLind.get(i).getText().toString().trim())) {
                jsonArray.put(mLind.get(i).getText().toString().trim());
            }
        }
        return jsonArray;
    }

    /**
     * 到达时效
     */
    private void setEdtThree() {
        // 加载子view,布局
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_circuit_description, mLlDirectAging, false);
        mLlDirectAging.addView(layout);       // 加载到到达时效布局
        mLimitation.add(childThreeCount, layout.findViewById(R.id.Edt_line));
        // Reuses the description row layout, so only the hint tells the two sections apart.
        mLimitation.get(childThreeCount).setHint(getString(R.string.please_direst));
        childThreeCount++;                 //添加完子view自加一
    }

    /**
     * 到达时效里的数据
     */
    private JSONArray setLimitation() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < childThreeCount; i++) {
            if (!ObjectUtils.isEmpty(mLimitation.get(i).getText().toString().trim())) {
                jsonArray.put(mLimitation.get(i).getText().toString().trim());
            }
        }
        return jsonArray;
    }

    /**
     * 运费标准
     */
    private void setEdtFour() {
        // 加载子view,布局
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_shipping_charge, mLlShippingCharge, false);
        mLlShippingCharge.addView(layout);       // 加载到运费标准布局
        mDeadweightPrice.add(childFourCount, layout.findViewById(R.id.Edt_line));
        mshapedPrice.add(childFourCount, layout.findViewById(R.id.Edt_line1));
        childFourCount++;                 //添加完子view自加一
    }

    /**
     * 运费标准里的数据
     */
    private JSONArray setshipping() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < childFourCount; i++) {
            if (!ObjectUtils.isEmpty(mDeadweightPrice.get(i).getText().toString().trim()) &&
                    !ObjectUtils.isEmpty(mshapedPrice.get(i).getText().toString().trim())) {
                JSONArray childjson = new JSONArray();
                JSONObject heavyCargo = new JSONObject();
                JSONObject bulkyCargo = new JSONObject();
                try {
                    heavyCargo.put("type", "重货");
                    heavyCargo.put("price", mDeadweightPrice.get(i).getText().toString().trim());
                    childjson.put(heavyCargo);
                    bulkyCargo.put("type", "泡货");
                    bulkyCargo.put("price", mshapedPrice.get(i).getText().toString().trim());
                    childjson.put(bulkyCargo);
                    jsonArray.put(childjson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray;
    }

    /**
     * 增加转运
     */
    private void setEdtFive() {
        // 加载子view,布局
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_increase_transfer, mLLIncreaseTransfer, false);
        mLLIncreaseTransfer.addView(layout);       // 加载到增加转运布局
        mShipmentName.add(childFiveCount, layout.findViewById(R.id.Edt_line));
        mShipmentCircuit.add(childFiveCount, layout.findViewById(R.id.Edt_line1));
        mShipmentAging.add(childFiveCount, layout.findViewById(R.id.Edt_line2));
        childFiveCount++;                 //添加完子view自加一
    }

    /**
     * 增加中转里的数据
     */
    private JSONArray setTransitRoute() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < childFiveCount; i++) {
            if (!ObjectUtils.isEmpty(mShipmentName.get(i).getText().toString().trim()) && //转运名称
                    !ObjectUtils.isEmpty(mShipmentCircuit.get(i).getText().toString().trim())) {    //转运线路
                JSONObject shipObject = new JSONObject();
                try {
                    shipObject.put("name", mShipmentName.get(i).getText().toString().trim());
                    shipObject.put("area", mShipmentCircuit.get(i).getText().toString().trim());
                    if (!ObjectUtils.isEmpty(mShipmentAging.get(i).getText().toString().trim()))
                        shipObject.put("transfer_aging", mShipmentAging.get(i).getText().toString().trim());  //转运时效
                    jsonArray.put(shipObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray;
    }

    @Override
    public String reType() {
        if (diffType == 0) {
            return "get";
        } else if (diffType == 1) {
            return "jsonpost";
        } else if (diffType == 2) {
            return "jsonput";
        } else return "";
    }

    @Override
    public Class classType() {
        return LineInformationBeanNew.class;
    }

    @Override
    public void success(LineInformationBeanNew libn) {
        super.success(libn);
        // A diffType of 0 means this response is the keyword list from initView. Otherwise it
        // answers a create or update.
        if (diffType == 0) {
            Log.d("123456", "success: " + libn.getData().size());
            setKeywords(libn);
        } else if (diffType == 1 || diffType == 2) {
            // The success prompt is anchored to a view on this screen and offers the service phone
            // stored under "ServicePhone", or "" when none is stored. Its callbacks from addinview
            // close the screen.
            PW_PromptNew.getPW_prompt().PwPhoneCall(mLlDirectAging, false, "编辑专线成功,联系客服", SharedUtil.getString("ServicePhone", ""), "可加快审核,是否拨打?");
            // Other subscribers on the default EventBus learn that a line was saved, through an
            // event tagged "LineInformation".
            EventBus.getDefault().post(new BaseEventBenNew("LineInformation"));
        }
    }

    /**
     * Rebuilds the form from an existing record. Each "to" group gets one row with the shared
     * "from" text, and only its first two destinations are shown (j==0 and j==1); later entries
     * are ignored. Each other section gets one row per stored value, or one blank row when the
     * record has none.
     */
    private void setData(MyLineBeanNew.DataBeanX data) {
        for (int i = 0; i < data.getTo().size(); i++) {
            setEdtOne();
            mLineinformationfrom.get(i).setText(data.getFrom());
            for (int j = 0; j < data.getTo().get(i).getTo().size(); j++) {
                if (j == 0) {
                    mLineinformationtoone.get(i).setText(data.getTo().get(i).getTo().get(j));
                } else if (j == 1) {
                    mLineinformationtotwo.get(i).setText(data.getTo().get(i).getTo().get(j));
                }
            }
        }
        if (data.getDescription().size() != 0) {
            for (int i = 0; i < data.getDescription().size(); i++) {
                setEdtTwo();
                mLind.get(i).setText(data.getDescription().get(i));
            }
        } else {
            setEdtTwo();
        }
        if (data.getAging().size() != 0) {
            for (int i = 0; i < data.getAging().size(); i++) {
                setEdtThree();
                mLimitation.get(i).setText(data.getAging().get(i));
            }
        } else {
            setEdtThree();
        }
        if (data.getPrice().size() != 0) {
            for (int i = 0; i < data.getPrice().size(); i++) {
                setEdtFour();
                // Index 0 of each stored price pair fills the heavy field and index 1 the bulky
                // field, the same order setshipping writes, so an unedited record round-trips.
                mDeadweightPrice.get(i).setText("" + data.getPrice().get(i).get(0).getPrice());
                mshapedPrice.get(i).setText("" + data.getPrice().get(i).get(1).getPrice());
            }
        } else {
            setEdtFour();
        }
        if (data.getTransferLine().getData().size() != 0) {
            for (int i = 0; i < data.getTransferLine().getData().size(); i++) {
                setEdtFive();
                mShipmentName.get(i).setText("" + data.getTransferLine().getData().get(i).getName());
                mShipmentCircuit.get(i).setText("" + data.getTransferLine().getData().get(i).getArea());
                mShipmentAging.get(i).setText("" + data.getTransferLine().getData().get(i).getTransfer_aging());
            }
        } else {
            setEdtFive();
        }
        // Setting keyword_id here keeps an existing keyword in the update request, since submit
        // only sends a non-zero id.
        mTxtKeyword.setText(data.getKeyword().getName());
        keyword_id = data.getKeyword().getId();
    }
}
