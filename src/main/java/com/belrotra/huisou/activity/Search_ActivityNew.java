/*
 * Runs a route search screen. On start it reads the launch extras, fills the from and to city
 * fields, and issues either an exclusive-line search (type 1, the default) or a general search
 * built from query fragments passed by the caller. Every network call sets the inherited Url,
 * diffType and hashMap and then calls presenter.request(). The success, fail and error callbacks
 * branch on whatever diffType holds when they run, so the value set before a request decides how
 * its reply is handled. Search rows collect in arrayMe and are drawn by bind; a search reply then
 * requests the floating ad (diffType 7) that fills the courier banner. Tapping a call button
 * records the company id, and going off-hook after the prompt starts the call listener posts a
 * notify request (diffType 6).
 */
package com.belrotra.huisou.activity;

import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.SearchEventNew;
import com.belrotra.huisou.model.SearchBeanNew;
import com.belrotra.huisou.tools.LinearLayoutViewNew;
import com.belrotra.huisou.tools.PW_PromptNew;
import com.belrotra.huisou.tools.phonelisten.CallingStateListenerNew;
import com.belrotra.network.SharedUtil;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;
import com.belrotra.network.util.EventSharBen;
import com.belrotra.network.util.Help;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索
 */

public class Search_ActivityNew extends NewAppActivity<SearchBeanNew, Nullable>  implements RyItem.BindAdapter<SearchBeanNew.DataBean>,CallingStateListenerNew.OnCallStateChangedListener{
    @BindView(R.id.Rv_refresh)
    RecyclerView mRvRefresh;
    @BindView(R.id.ev_delivery_city)
    EditText mEvDeliveryCity;
    @BindView(R.id.ev_receiving_city)
    EditText mEvReceivingCity;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    @BindView(R.id.Txt_search)
    TextView mTxtSearch;
    @BindView(R.id.Rl_search)
    RelativeLayout mRl_search;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.tv_to)
    TextView mTvTo;
    @BindView(R.id.Ll_courierto)
    LinearLayoutViewNew mLlCourierto;
    @BindView(R.id.tv_hid)
    TextView mTvHid;
    /**
     * Id of the company last opened or called from the list, kept as text. onCallStateChanged
     * builds the notify URL from it, so it must be set before the call listener fires. It starts
     * empty.
     */
    private String Company_id ="";
    /**
     * Company id from the last ad reply that had data. The banner click passes it to the details
     * screen; it stays null until such a reply arrives.
     */
    private String Company_idto;
    /**
     * Ids of views inside each row whose clicks are routed to onBindFollowStatusChange. They are
     * filled in initView before boundControl receives them.
     */
    private ArrayList<Integer> arrayClick;
    RyItem<SearchBeanNew.DataBean> ryItem;
    CommonAdapter<SearchBeanNew.DataBean> commonAdapter_list;
    /**
     * Backing list for the adapter. Search replies append to it, so every new search clears it
     * first, or old and new results would pile up.
     */
    ArrayList<SearchBeanNew.DataBean> arrayMe;
    /**
     * companyQuery, toCity and optionsQuery are the general-search fragments taken from the extras
     * data, data1 and data2. setsearch concatenates them, and only toCity is URI-encoded.
     */
    private String companyQuery = "";
    private String toCity = "";
    private String optionsQuery = "";
    private int mType;
    private int shareid;
    //判断是分享点击接口还是点赞点击接口
    private int mSharType = 0;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search;
    }



    @Override
    protected void initView() {
        setTitle("搜索");

        // Paired with the unregister in onDestroy, so the subscriber methods get events only while
        // this screen exists.
        EventBus.getDefault().register(this);
        ryItem = new RyItem<>();
        ryItem.setBinding(Search_ActivityNew.this);
        mRl_search.setVisibility(View.GONE);
        arrayMe = new ArrayList<>();
        arrayClick = new ArrayList<>();
        arrayClick.add(R.id.LL_homecollect);
        arrayClick.add(R.id.Rl_collect);
        arrayClick.add(R.id.Ll_homeshare);
        arrayClick.add(R.id.Ll_homethumbs);
        arrayClick.add(R.id.Rl_call);
        // Call-state changes are reported to onCallStateChanged, but watching only begins when the
        // prompt's send_notify callback calls startListener.
        mCallingStateListener.setOnCallStateChangedListener(this);
        // The adapter must exist before setdata below fires the first search, because the reply
        // calls notifyDataSetChanged on it.
        commonAdapter_list = ryItem.boundControl(arrayClick, commonAdapter_list, 1, arrayMe, mRvRefresh, Search_ActivityNew.this, true, R.layout.item_search, 1, 1);
        Help.getHelp().refresh(mRefresh, this, this);
        setdata();
        mLlCourierto.setOnDragViewClickListener(new LinearLayoutViewNew.onDragViewClickListener() {
            @Override
            public void onDragViewClick() {
                // The banner shows 联系客服 only after an empty ad reply. That text switches the click
                // from opening a company to showing the phone prompt.
                if (mTvTo.getText().toString().equals("联系客服")){
                    PW_PromptNew.getPW_prompt().PwPhoneCall(mLlCourierto,"该地区未开通，更多服务联系：","13800000000");
                }else{
                    Intent intent = new Intent(Search_ActivityNew.this, NewCompanyDetailsTwo_ActivityNew.class);
                    intent.putExtra("id",Company_idto);
                    Jumstart(intent);
                }

            }
        });
        // When the user confirms a call in the prompt, start watching call state so that going
        // off-hook sends the notify request.
        PW_PromptNew.getPW_prompt().setSend_notify(new PW_PromptNew.send_notify() {
            @Override
            public void call(String phone) {
                mCallingStateListener.startListener();
            }
        });
    }

    @Override
    public String reType() {
        if (diffType == 0||diffType == 7){
            return "get";
        }else if (diffType == 4||diffType == 5){
            return "patch";
        }
        return "post";
    }

    @Override
    public Class classType() {
        return SearchBeanNew.class;
    }

    @Override
    public void fail(SearchBeanNew sbn) {
        super.fail(sbn);
        ToastUtils.showShort(sbn.getMessage());
        // A failed search or action is still followed by an ad request. The diffType 7 check keeps
        // a failed ad request from requesting itself again.
        if (diffType != 7) {
            getfloatAd();
        }
    }

    @Override
    public void error(String e) {
        super.error(e);
        if (diffType != 7) {
            getfloatAd();
        }
    }

    @Override
    public void success(SearchBeanNew sbn) {
        super.success(sbn);
        // Search reply: tvHid appears only when this reply holds no rows. Rows are appended, and
        // getfloatAd then sets diffType to 7.
        if (diffType == 0){
            if (sbn.getData().size() == 0) {
                mTvHid.setVisibility(View.VISIBLE);
            } else {
                mTvHid.setVisibility(View.GONE);
            }
            arrayMe.addAll(sbn.getData());
            commonAdapter_list.notifyDataSetChanged();
            getfloatAd();
        }else if(diffType == 2||diffType == 4||diffType == 5){

            // After a collection or counter update, the list is emptied and the same kind of
            // search as at launch runs again to reload the rows; type 1 also requests the ad here.
            arrayMe.clear();
            if (getIntent().getIntExtra("type",1) == 1){
                setsearchexclusive();
                getfloatAd();
            }else{
                setsearch();
            }


        }else if (diffType == 7){
            // An empty ad reply shows placeholder texts, which the banner click handler checks
            // for.
            if (ObjectUtils.isEmpty(sbn)){
                mTvFrom.setText("广告招租");
                mTvTo.setText("联系客服");
            }else{
                Company_idto = ""+sbn.getCompany_id();
                mTvFrom.setText(sbn.getFrom());
                mTvTo.setText(sbn.getTo());
            }
        }else if(diffType == 6){
            // Notify sent: stop watching call state so later calls do not post again.
            mCallingStateListener.stopListener();
            Toast.makeText(this,"短信发送成功",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void bind(SearchBeanNew.DataBean dataBean, ViewHolder viewHolder, int i, int viewType) {
        // An is_auth of 100 draws the compact unverified layout and 101 the full verified card
        // with counters and tags. Any other value sets nothing, so the recycled holder keeps what
        // it showed before.
        if (dataBean.getIs_auth() == 100) {
            viewHolder.setRlV(R.id.Rl_unverified, true);
            viewHolder.setLlV(R.id.Ll_authenticated, false);
            viewHolder.setLlColor(R.id.item_shear,R.drawable.bg_shapelist);
            viewHolder.setImageResource(R.id.Img_contentone, dataBean.getLogo());
            viewHolder.setText(R.id.Txt_companyone, dataBean.getShort_name());
            Log.e("TAG", "bind: >>>>>>>>>>>!!!!!!!" + dataBean.getShort_name());
            viewHolder.setText(R.id.Txt_special, dataBean.getMain_line());
        } else if (dataBean.getIs_auth() == 101) {
            viewHolder.setRlV(R.id.Rl_unverified, false);
            viewHolder.setLlV(R.id.Ll_authenticated, true);
            viewHolder.setText(R.id.tv_main_line,dataBean.getMain_line());
            viewHolder.setImageResource(R.id.Img_content, dataBean.getLogo());
            viewHolder.setText(R.id.Txt_company, dataBean.getShort_name());
            Log.e("TAG", "bind: >>>>>>>>>>>222222" + dataBean.getShort_name());
            viewHolder.setText(R.id.Txt_address, dataBean.getAddress());
            viewHolder.setText(R.id.Txt_homewatching, "" + dataBean.getCompany_ext().getView_times());
            viewHolder.setText(R.id.Txt_homethumbs, "" + dataBean.getCompany_ext().getSupport_times());
            viewHolder.setText(R.id.Txt_homeshare, "" + dataBean.getCompany_ext().getShare_times());
            viewHolder.setText(R.id.Txt_homecollect, "" + dataBean.getCompany_ext().getCollection_times());
            // The promotion tag shows unless the trimmed text is exactly 未推广.
            if (dataBean.getIs_promotion_tips().trim().equals("未推广")) {
                viewHolder.setTextV(R.id.tv_generalize, false);
            } else {
                viewHolder.setTextV(R.id.tv_generalize, true);
            }
            // The discount and holiday tags hide when the trimmed text is blank or 无.
            if (StringUtils.isSpace(dataBean.getToday_discounts().trim()) || "无".equals(dataBean.getToday_discounts().trim())) {
                viewHolder.setTextV(R.id.tv_discounts, false);
            } else {
                viewHolder.setTextV(R.id.tv_discounts, true);
            }
            if (StringUtils.isSpace(dataBean.getHolidays().trim()) || "无".equals(dataBean.getHolidays().trim())) {
                viewHolder.setTextV(R.id.tv_mock, false);
            } else {
                viewHolder.setTextV(R.id.tv_mock, true);
            }
            //专线标签
            viewHolder.setTextV(R.id.tv_competitive, false);
            viewHolder.setTextV(R.id.tv_special, false);
            viewHolder.setTextV(R.id.tv_special1, false);
            viewHolder.setLlColor(R.id.item_shear,R.drawable.bg_shapelist);
            // Because holders are recycled, the three line tags are hidden and the background is
            // reset above. The loop then shows one tag per exclusive label, up to three, and
            // ignores any extra labels.
            for (int i1 = 0; i1 < dataBean.getExclusive_label().size(); i1++) {
                if (i1 == 0) {
                    viewHolder.setTextV(R.id.tv_competitive, true);
                    setTextColor(i1, viewHolder, dataBean);
                } else if (i1 == 1) {
                    viewHolder.setTextV(R.id.tv_special, true);
                    setTextColor(i1, viewHolder, dataBean);
                } else if (i1 == 2) {
                    viewHolder.setTextV(R.id.tv_special1, true);
                    setTextColor(i1, viewHolder, dataBean);
                }
            }
            //标签
            viewHolder.setTextV(R.id.tv_label1, false);
            viewHolder.setTextV(R.id.tv_label2, false);
            viewHolder.setTextV(R.id.tv_label3, false);
            viewHolder.setTextV(R.id.tv_label4, false);
            viewHolder.setTextV(R.id.tv_label5, false);
            viewHolder.setTextV(R.id.tv_label6, false);
            viewHolder.setTextV(R.id.tv_label7, false);
            viewHolder.setTextV(R.id.tv_label8, false);
            // Up to eight labels are shown, each cut to its first character; a label 优质 shows 优.
            // Labels beyond eight are ignored, and each label must be non-empty for substring(0,
            // 1).
            for (int i2 = 0; i2 < dataBean.getLabels().size(); i2++) {
                if (i2 == 0) {
                    viewHolder.setTextV(R.id.tv_label1, true);
                    viewHolder.setText(R.id.tv_label1, dataBean.getLabels().get(i2).substring(0, 1));
                } else if (i2 == 1) {
                    viewHolder.setTextV(R.id.tv_label2, true);
                    viewHolder.setText(R.id.tv_label2, dataBean.getLabels().get(i2).substring(0, 1));
                } else if (i2 == 2) {
                    viewHolder.setTextV(R.id.tv_label3, true);
                    viewHolder.setText(R.id.tv_label3, dataBean.getLabels().get(i2).substring(0, 1));
                } else if (i2 == 3) {
                    viewHolder.setTextV(R.id.tv_label4, true);
                    viewHolder.setText(R.id.tv_label4, dataBean.getLabels().get(i2).substring(0, 1));
                } else if (i2 == 4) {
                    viewHolder.setTextV(R.id.tv_label5, true);
                    viewHolder.setText(R.id.tv_label5, dataBean.getLabels().get(i2).substring(0, 1));
                } else if (i2 == 5) {
                    viewHolder.setTextV(R.id.tv_label6, true);
                    viewHolder.setText(R.id.tv_label6, dataBean.getLabels().get(i2).substring(0, 1));
                } else if (i2 == 6) {
                    viewHolder.setTextV(R.id.tv_label7, true);
                    viewHolder.setText(R.id.tv_label7, dataBean.getLabels().get(i2).substring(0, 1));
                } else if (i2 == 7) {
                    viewHolder.setTextV(R.id.tv_label8, true);
                    viewHolder.setText(R.id.tv_label8, dataBean.getLabels().get(i2).substring(0, 1));
                }
            }

        }
    }

    /**
     * Colours tag slot i (0 to 2): 中转专线 in orange and anything else in blue. Only a slot-1 精品专线
     * gives the card the bg_itemshear background; any other slot-1 tag sets bg_shapelist back.
     */
    private void setTextColor(int i, ViewHolder viewHolder, SearchBeanNew.DataBean dataBean) {
        if (dataBean.getExclusive_label().get(i).equals("中转专线")){
            if (i == 0) {
                viewHolder.setTextColor(R.id.tv_competitive, dataBean.getExclusive_label().get(i), R.color.mine_orange);
            }else if(i == 1){
                viewHolder.setTextColor(R.id.tv_special, dataBean.getExclusive_label().get(i), R.color.mine_orange);
            }else if(i == 2){
                viewHolder.setTextColor(R.id.tv_special1, dataBean.getExclusive_label().get(i), R.color.mine_orange);
            }
        }else{
            if (i == 0) {
                viewHolder.setTextColor(R.id.tv_competitive, dataBean.getExclusive_label().get(i), R.color.search_blue);
            }else if(i == 1){
                viewHolder.setTextColor(R.id.tv_special, dataBean.getExclusive_label().get(i), R.color.search_blue);
                if (dataBean.getExclusive_label().get(i).equals("精品专线")){
                    viewHolder.setLlColor(R.id.item_shear,R.drawable.bg_itemshear);
                } else {
                    viewHolder.setLlColor(R.id.item_shear, R.drawable.bg_shapelist);
                }
            }else if(i == 2){
                viewHolder.setTextColor(R.id.tv_special1, dataBean.getExclusive_label().get(i), R.color.search_blue);
            }
        }
    }

    private void setsearch() {
        // Example: companyQuery company=a, toCity "A B" and optionsQuery "&x=1" give
        // search?include=company_ext,company_galleries&company=a&to=A%20B&x=1. optionsQuery must
        // bring its own leading &.
        Url = "search?include=company_ext,company_galleries&" + companyQuery + "&to=" + Uri.encode(toCity) + optionsQuery;
        diffType = 0;
        presenter.request();
    }

    private void setsearchexclusive() {
        // Reads both city fields at call time, so any edits made since launch go into the query.
        Url = "search/exclusive?include=company_ext,company_galleries&from=" +
                Uri.encode(mEvDeliveryCity.getText().toString().trim()) + "&to=" + Uri.encode(mEvReceivingCity.getText().toString().trim());
        diffType = 0;
        presenter.request();
    }

    private void get_collections(int position) {
        Url = "collections";
        diffType = 2;
        // Sends the company id of the row at position, which must be a valid index into arrayMe.
        hashMap.put("company_id", "" + arrayMe.get(position).getId());
        presenter.request();
    }

    private void getcompaniesshare(int companyId) {
        // Both counter updates take the company id in the path. Their reply clears and reloads the
        // list.
        Url = "companies/" + companyId + "/shareTimes";
        diffType = 4;
        presenter.request();
    }

    private void getcompaniessupport(int companyId) {
        Url = "companies/" + companyId + "/supportTimes";
        diffType = 5;
        presenter.request();
    }

    private void getfloatAd() {
        // The city comes from the stored CityCode preference, or is empty if none was saved.
        Url = "floatAd?city=" + SharedUtil.getString("CityCode", "");
        diffType = 7;
        presenter.request();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts the search from an empty list. The indicator closes right after
        // the request is issued, not when the reply arrives.
        arrayMe.clear();
        if (getIntent().getIntExtra("type",1) == 1){
            setsearchexclusive();
        }else{
            setsearch();
        }
        mRefresh.finishRefreshing();
    }

    @Override
    public void onLoadMore() {
        // No paging: load-more only closes the indicator.
        mRefresh.finishLoadmore();
    }

    private void setdata() {
        if (getIntent() != null) {
            // type defaults to 1 when absent. Type 1 fills from with data3 and to with data1;
            // other types keep data, data1 and data2 as query fragments and show only the
            // destination.
            mType = getIntent().getIntExtra("type", 1);
            if (mType == 1) {
                mEvDeliveryCity.setText(getIntent().getStringExtra("data3"));
                mEvReceivingCity.setText(getIntent().getStringExtra("data1"));
                setsearchexclusive();
            } else {
                companyQuery = getIntent().getStringExtra("data");
                toCity = getIntent().getStringExtra("data1");
                optionsQuery = getIntent().getStringExtra("data2");
                mEvReceivingCity.setText(toCity);
                setsearch();
            }
        }
        mEvDeliveryCity.addTextChangedListener(mTextChange);
        mEvReceivingCity.addTextChangedListener(mTextChange);
        setTextChange(new getTextChange() {
            @Override
            public void TxtChange(Editable editable) {
                // The search button turns bg_minebule only when both fields hold non-blank text,
                // and falls back to bg_homeserch otherwise.
                if (mEvDeliveryCity.getText().toString().trim().length() > 0 && mEvReceivingCity.getText().toString().trim().length() > 0) {
                    mTxtSearch.setBackgroundResource(R.drawable.bg_minebule);
                } else {
                    mTxtSearch.setBackgroundResource(R.drawable.bg_homeserch);
                }
            }
        });
    }

    @OnClick({R.id.Txt_search, R.id.Rl_search, R.id.Img_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Txt_search:
                // Syncs toCity with the edited destination so the general search uses it;
                // companyQuery and optionsQuery keep their launch values.
                toCity = mEvReceivingCity.getText().toString().trim();
                arrayMe.clear();
                if (getIntent().getIntExtra("type",1) == 1){
                    setsearchexclusive();
                }else{
                    setsearch();
                }
                break;
            case R.id.Rl_search:
                break;
            case R.id.Img_exchange:
                // Swaps the trimmed texts of the two fields; no search runs until Txt_search is
                // tapped.
                String evDeliveryCity = mEvDeliveryCity.getText().toString().trim();
                String evReceivingCity = mEvReceivingCity.getText().toString().trim();
                mEvDeliveryCity.setText(evReceivingCity);
                mEvReceivingCity.setText(evDeliveryCity);
                break;
            default:
        }
    }

    @Override
    public void onBindItemClick(View v, ViewHolder holder, int position, int type) {
        Intent intent = new Intent(this, NewCompanyDetailsTwo_ActivityNew.class);
        // Records Company_id and passes the destination text as keyword.
        intent.putExtra("id",Company_id = ""+arrayMe.get(position).getId());
        intent.putExtra("keyword",mEvReceivingCity.getText().toString().trim());
        Jumstart(intent);
        // Raises the visited row's view count by one locally, for example 12 to 13, so the list
        // shows the visit without a reload.
        arrayMe.get(position).getCompany_ext().setView_times(arrayMe.get(position).getCompany_ext().getView_times()+1);
        commonAdapter_list.notifyDataSetChanged();
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewid, int type) {
        // Rl_collect and Rl_call both record the row's id for the later notify and open the call
        // prompt with its tel. The other registered ids fall through this switch with no effect.
        switch (viewid) {
            case R.id.Rl_collect:
                Company_id = ""+arrayMe.get(position).getId();
                PW_PromptNew.getPW_prompt().PwItmeCall(mEvDeliveryCity,arrayMe.get(position).getTel());
                break;
            case R.id.Rl_call:
                Company_id = ""+arrayMe.get(position).getId();
                PW_PromptNew.getPW_prompt().PwItmeCall(mEvDeliveryCity,arrayMe.get(position).getTel());
                break;
        }

    }

    @Override
    public void onBindItemLongClick(View v, ViewHolder holder, int position, int type) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(SearchEventNew sen){
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventSharBen e) {
        //分享成功之后再去请求接口
        if (e.type.equals("share")) {
            if (mSharType == 1){
                getcompaniesshare(shareid);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from delivering to a finished activity, and stopping the
        // listener keeps a later call from posting a notify.
        EventBus.getDefault().unregister(this);
        //停止电话监听
        if (mCallingStateListener != null)
        {
            mCallingStateListener.stopListener();
        }
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        //电话状态变化CALL_STATE_IDLE = 0 //无任何状态,CALL_STATE_OFFHOOK = 2,CALL_STATE_RINGING = 1,1=响铃 2=接听
        if (state == TelephonyManager.CALL_STATE_OFFHOOK)
        {
            Log.e("TAG", "onCallStateChanged: >>11111>>>>>"+Company_id );
            // Only the off-hook state gets here. It posts to the recorded company, so id 42 gives
            // 42/send_notify, with the stored phone in hashMap; a successful reply stops the
            // listener.
            Url = Company_id+"/send_notify";
            diffType = 6;
            hashMap.put("phone",SharedUtil.getString("phone",""));
            presenter.request();
        }
    }
}
