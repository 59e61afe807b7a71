/*
 * Builds a search form, loads a list of local-service entries and a keyword set when the screen
 * opens, and turns the filled-in form into query strings that it passes to Search_ActivityNew.
 * Each request is set up by assigning Url and diffType and then calling presenter.request().
 * success() branches on diffType: 0 is the service list, 1 is keywords and 2 is the search.
 * Requests 0 and 1 run as a chain, so mConditionsSearchBean stays null until the keyword reply
 * arrives. The two image toggles share go_and_back and behave like radio buttons that can also
 * both be off.
 */
package com.belrotra.huisou.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrotra.huisou.R;
import com.belrotra.huisou.base.BaseTradePickerActivityNew;
import com.belrotra.huisou.model.ConditionsSearchBeanNew;
import com.belrotra.network.SharedUtil;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;

public class NewConditionsSearch_ActivityNew extends BaseTradePickerActivityNew<ConditionsSearchBeanNew, Nullable> implements RyItem.BindAdapter<ConditionsSearchBeanNew.DataBean> {

    @BindView(R.id.et_companyname)
    EditText mEtCompanyname;
    @BindView(R.id.ev_logistics_park)
    EditText mEvLogisticsPark;
    @BindView(R.id.ev_vertical)
    EditText mEvVertical;
    @BindView(R.id.tv_Platform_certification)
    TextView mTvPlatformCertification;
    @BindView(R.id.ev_phoneone)
    EditText mEvPhoneone;
    @BindView(R.id.ev_cabane)
    EditText mEvCabane;
    @BindView(R.id.ev_cartype)
    EditText mEvCartype;
    @BindView(R.id.img_true)
    ImageView mImgTrue;
    @BindView(R.id.img_false)
    ImageView mImgFalse;
    @BindView(R.id.tv_other)
    TextView mTvOther;
    @BindView(R.id.Txt_increase_shuttle)
    TextView mTxtIncreaseShuttle;
    @BindView(R.id.Rcv_recycwap)
    RecyclerView mRcvRecycwap;
    /**
     * Index chosen in the "other" picker; it stays 0 if nothing is picked, so the search still
     * sends &others=0.
     */
    private int others;
    RyItem<ConditionsSearchBeanNew.DataBean> ryItem;
    CommonAdapter<ConditionsSearchBeanNew.DataBean> commonAdapter_list;
    /**
     * onBindItemClick reads positions from this list, so replies refill it in place rather than
     * replacing it.
     */
    private ArrayList<ConditionsSearchBeanNew.DataBean> mDataBeanArrayList;
    /**
     * Built on the search tap and read again in success() to hand the same parts to the next
     * screen.
     */
    private String companyQuery;
    private String toCity;
    private String optionsQuery;
    private ArrayList<Integer> arrayClick = new ArrayList<>();
    /**
     * Empty when neither toggle is on, "101" when img_true is selected, and "100" when img_false
     * is selected. These are the same codes the is_auth switch uses.
     */
    private String go_and_back = "";
    private boolean Is_True = false;
    private boolean Is_False = false;

    private ConditionsSearchBeanNew mConditionsSearchBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_conditionscearch;
    }

    @Override
    protected void initView() {
        // initdata must run before setlocalService, because the diffType 0 reply notifies
        // commonAdapter_list.
        setTitle(getString(R.string.home_search));
        initOptionPicker1();
        initdata();
        setlocalService();
    }

    private void initdata() {
        mDataBeanArrayList = new ArrayList<>();
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        // commonAdapter_list is still null here; the adapter that boundControl returns becomes the
        // one that success() notifies.
        commonAdapter_list = ryItem.boundControl(arrayClick, commonAdapter_list, 1, mDataBeanArrayList, mRcvRecycwap, this, false, R.layout.item_conditionscearch, 3, 1);

    }

    private void setlocalService() {
        // If no "CityCode" is stored, the default "500100" is sent.
        Url = "localService?city=" + SharedUtil.getString("CityCode", "500100");
        diffType = 0;
        presenter.request();
    }

    @OnClick({R.id.tv_Platform_certification, R.id.Txt_increase_shuttle, R.id.tv_other, R.id.img_false, R.id.img_true})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Platform_certification:
                Hide_keyboard(mEtCompanyname);
                setWhether();
                setOptionsOne("");
                SetDataOne((s, index) -> mTvPlatformCertification.setText(s));
                break;
            case R.id.tv_other:
                Hide_keyboard(mEtCompanyname);
                // Passes mConditionsSearchBean, which is still null if this is tapped before the
                // keyword reply arrives.
                setKeywordsone(mConditionsSearchBean);
                setOptionsOne("");
                SetDataOne((s, index) -> {
                    NewConditionsSearch_ActivityNew.this.others = index;
                    mTvOther.setText(s);
                });
                break;
            case R.id.img_true:
                // Example: with both toggles off, tapping img_true sets "101", Is_True=true and
                // Is_False=false. Tapping it again clears go_and_back and leaves both off. Tapping
                // img_false instead sets "100" and resets img_true.
                if (Is_True) {
                    go_and_back = "";
                    mImgTrue.setImageResource(R.drawable.ic_reunselected);
                } else {
                    go_and_back = "101";
                    mImgTrue.setImageResource(R.drawable.ic_confirmchoice);
                }
                Is_True = !Is_True;
                Is_False = false;
                mImgFalse.setImageResource(R.drawable.ic_reunselected);
                break;
            case R.id.img_false:
                if (Is_False) {
                    go_and_back = "";
                    mImgFalse.setImageResource(R.drawable.ic_reunselected);
                } else {
                    go_and_back = "100";
                    mImgFalse.setImageResource(R.drawable.ic_confirmchoice);
                }
                Is_False = !Is_False;
                Is_True = false;
                mImgTrue.setImageResource(R.drawable.ic_reunselected);
                break;
            case R.id.Txt_increase_shuttle:
                // Every key is always sent; a blank field becomes an empty value, e.g.
                // "company_name=&logistics_park=".
                companyQuery = "company_name=" + Uri.encode(mEtCompanyname.getText().toString().trim()) +
                        "&logistics_park=" + Uri.encode(mEvLogisticsPark.getText().toString().trim());
                toCity = mEvVertical.getText().toString().trim();
                // The chosen label text is matched exactly. Untouched or other text gives an empty
                // is_auth value.
                switch (mTvPlatformCertification.getText().toString().trim()) {
                    case "是":
                        optionsQuery = "&is_auth=101";
                        break;
                    case "否":
                        optionsQuery = "&is_auth=100";
                        break;
                    default:
                        optionsQuery = "&is_auth=";
                        break;
                }
                // go_and_back is appended unencoded because it can only be "", "100" or "101";
                // others is an int.
                optionsQuery += "&tel=" + Uri.encode(mEvPhoneone.getText().toString().trim()) +
                        "&combine_time=" + Uri.encode(mEvCabane.getText().toString().trim()) +
                        "&car_type=" + Uri.encode(mEvCartype.getText().toString().trim()) +
                        "&go_and_back=" + go_and_back + "&others=" + others;
                setsearch();
                break;

        }

    }

    private void setsearch() {
        // Example: company "A", destination "B" and nothing else gives
        // search?include=company_ext,company_galleries&company_name=A&logistics_park=&to=B&is_auth=&tel=&combine_time=&car_type=&go_and_back=&others=0.
        // toCity is encoded only here, so the raw text is what gets passed as data1.
        Url = "search?include=company_ext,company_galleries&" + companyQuery +
                "&to=" + Uri.encode(toCity) + optionsQuery;
        diffType = 2;
        presenter.request();
    }

    @Override
    public Class classType() {
        return ConditionsSearchBeanNew.class;
    }

    @Override
    public String reType() {
        return "get";
    }

    @Override
    public void success(ConditionsSearchBeanNew conditionsSearchBeanNew) {
        super.success(conditionsSearchBeanNew);
        if (diffType == 0) {
            // Clearing first keeps a repeated reply from duplicating rows.
            mDataBeanArrayList.clear();
            mDataBeanArrayList.addAll(conditionsSearchBeanNew.getData());
            commonAdapter_list.notifyDataSetChanged();
            // Starts the second step of the chain; its reply lands in the diffType 1 branch.
            Url = "keywords";
            diffType = 1;
            presenter.request();
        } else if (diffType == 1) {
            mConditionsSearchBean = conditionsSearchBeanNew;
        }else if(diffType==2){
            // The search reply's contents are not read here. Only the three query parts go to
            // Search_ActivityNew, with type 2.
            Intent intent = new Intent(this, Search_ActivityNew.class);
            intent.putExtra("type", 2);
            intent.putExtra("data", companyQuery);
            intent.putExtra("data1", toCity);
            intent.putExtra("data2", optionsQuery);
            Jumstart(intent);
        }
    }

    @Override
    public void fail(ConditionsSearchBeanNew conditionsSearchBeanNew) {
        super.fail(conditionsSearchBeanNew);
        // Shows the message carried by the failed reply.
        Toast.makeText(this, conditionsSearchBeanNew.getMessage(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void error(String msg) {
        super.error(msg);
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bind(ConditionsSearchBeanNew.DataBean dataBean, ViewHolder holder, int position, int viewType) {
        holder.setText(R.id.tv_content, dataBean.getName());
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int viewType) {
        // Opens the tapped entry's URL in NewLabesHtml_ActivityNew under the "Url" extra.
        Intent intent = new Intent(this, NewLabesHtml_ActivityNew.class);
        intent.putExtra("Url", mDataBeanArrayList.get(position).getUrl());
        Jumstart(intent);
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewType, int code) {

    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int viewType) {

    }
}
