/*
 * Drives the home screen: a floating ad strip, a banner carousel, a featured "head" company card
 * and a paged company list, plus city-to-city search and calling a company. Network work goes
 * through the inherited presenter, which reads the shared Url, diffType and hashMap fields, and
 * success() branches on diffType to decide what the reply means. Loading is a strict chain:
 * floatAd (7) then system_config (8) then ads (0) then companies (1), each started from the
 * previous step's success branch, so diffType always names the request in flight. Index 0 of
 * mDataBeanArrayList fills the head card through setHader, and list clicks read index p + 1.
 * Calling a company arms a phone-state listener whose off-hook callback posts a send_notify
 * request.
 */
package com.belrotra.huisou.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belrotra.huisou.R;
import com.belrotra.huisou.activity.NewCompanyDetailsTwo_ActivityNew;
import com.belrotra.huisou.activity.NewLogIn_ActivityNew;
import com.belrotra.huisou.activity.Search_ActivityNew;
import com.belrotra.huisou.base.BaseFragment;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.model.HomePagerBeanNew;
import com.belrotra.huisou.tools.Imag_PromptNew;
import com.belrotra.huisou.tools.LinearLayoutViewNew;
import com.belrotra.huisou.tools.PW_PromptNew;
import com.belrotra.huisou.tools.phonelisten.CallingStateListenerNew;
import com.belrotra.network.SharedUtil;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;
import com.belrotra.network.custom.GlideImageLoader;
import com.belrotra.network.util.EventSharBen;
import com.belrotra.network.util.Help;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.youth.banner.Banner;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 *首页接口
 *
 */
public class HomePage_FragmentNew extends BaseFragment<HomePagerBeanNew, Nullable> implements RyItem.BindAdapter<HomePagerBeanNew.DataBean>, CallingStateListenerNew.OnCallStateChangedListener {


    /**
     * Head-card views for the first company; the item layout reuses these same ids, so bind()
     * fills list rows with the same kinds of values that setHader() puts here.
     */
    @BindView(R.id.Img_content)
    ImageView mImgContent;
    @BindView(R.id.Txt_company)
    TextView mTxtCompany;
    @BindView(R.id.Txt_address)
    TextView mTxtAddress;
    @BindView(R.id.Txt_homewatching)
    TextView mTxtHomewatching;
    @BindView(R.id.Txt_homethumbs)
    TextView mTxtHomethumbs;
    @BindView(R.id.Txt_homeshare)
    TextView mTxtHomeshare;
    @BindView(R.id.Txt_homecollect)
    TextView mTxtHomecollect;
    @BindView(R.id.Txt_search)
    TextView mTxtSearch;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    @BindView(R.id.Rv_refresh)
    RecyclerView mRvRefresh;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.tv_main_line)
    TextView mTvMainLine;
    @BindView(R.id.ev_delivery_city)
    EditText mEvDeliveryCity;
    @BindView(R.id.ev_receiving_city)
    EditText mEvReceivingCity;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_generalize)
    TextView mTvGeneralize;
    @BindView(R.id.tv_discounts)
    TextView mTvDiscounts;
    @BindView(R.id.tv_mock)
    TextView mTvMock;
    @BindView(R.id.tv_competitive)
    TextView mTvCompetitive;
    @BindView(R.id.tv_special)
    TextView mTvSpecial;
    @BindView(R.id.tv_special1)
    TextView mTvSpecial1;
    @BindView(R.id.tv_label1)
    TextView mTvLabel1;
    @BindView(R.id.tv_label2)
    TextView mTvLabel2;
    @BindView(R.id.tv_label3)
    TextView mTvLabel3;
    @BindView(R.id.tv_label4)
    TextView mTvLabel4;
    @BindView(R.id.tv_label5)
    TextView mTvLabel5;
    @BindView(R.id.tv_label6)
    TextView mTvLabel6;
    @BindView(R.id.tv_label7)
    TextView mTvLabel7;
    @BindView(R.id.tv_label8)
    TextView mTvLabel8;
    @BindView(R.id.Rl_search)
    RelativeLayout mRlSearch;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.tv_to)
    TextView mTvTo;
    @BindView(R.id.Rl_heda)
    RelativeLayout mRlHeda;
    @BindView(R.id.Rl_collect)
    RelativeLayout mRlCollect;
    /**
     * Draggable floating ad strip; it also serves as the anchor view for the call, reminder and
     * phone popups shown from this fragment.
     */
    @BindView(R.id.Ll_courierto)
    LinearLayoutViewNew mLlCourierto;

    /**
     * Created in onActivityCreated, started only after the user picks a number in the call popup,
     * and stopped on off-hook, on a diffType 6 success and in onDestroyView.
     */
    private CallingStateListenerNew mCallingStateListener = null;

    private Unbinder unbind;

    private ArrayList<String> imagePath;
    /**
     * Backing list for both the head card (index 0) and the adapter rows; it is cleared before
     * every full reload so that pages are appended in order.
     */
    private ArrayList<HomePagerBeanNew.DataBean> mDataBeanArrayList;
    RyItem<HomePagerBeanNew.DataBean> ryItem;
    CommonAdapter<HomePagerBeanNew.DataBean> commonAdapter_list;
    /**
     * page is the last page requested or confirmed by the server, and total_pages comes from the
     * pagination meta; onLoadMore compares the two to decide whether another page exists.
     */
    private int page = 1, total_pages = 0;
    /**
     * View ids inside each row that get their own click callback; Rl_collect is routed to
     * onBindFollowStatusChange instead of the row click.
     */
    private ArrayList<Integer> arrayClick = new ArrayList<>();
    QMUITipDialog tipDialog;

    /**
     * Company_id is the company being called, used to build the send_notify URL; Company_idto is
     * the company linked from the floating ad.
     */
    private String Company_id = "", Company_idto = "";
    private String mCity = "苏州";
    /**
     * Only a value of 1 lets a "share" event trigger the shareTimes request; the click handlers
     * reset it to 0.
     */
    private int mSharType = 0;
    private int shareid;
    private int mType;
    private int position;
    /**
     * Background colour string from system_config, parsed in setHader for companies whose is_top
     * is not 100.
     */
    private String Top_color;
    private boolean has_been_supported;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initData must run first: it stores CityCode and starts the request chain, and it creates
        // mDataBeanArrayList, which initView hands to the adapter.
        initData();
        initView();

        mCallingStateListener = new CallingStateListenerNew(getActivity());
        mCallingStateListener.setOnCallStateChangedListener(this);


        Help.getHelp().refresh(mRefresh, this, getActivity());

        // Registration here is paired with the unregister in onDestroyView, so each created view
        // registers exactly once.
        EventBus.getDefault().register(this);


        mLlCourierto.setOnDragViewClickListener(new LinearLayoutViewNew.onDragViewClickListener() {
            @Override
            public void onDragViewClick() {
                // Is_Login sends the user to the login screen and returns false when they are not
                // logged in, so nothing else happens in that case.
                if (Is_Login()) {

                    // This text is the placeholder that success sets when the floatAd reply is
                    // empty; in that case the strip offers a phone number instead of a company
                    // page.
                    if (mTvTo.getText().toString().equals("联系客服")) {
                        PW_PromptNew.getPW_prompt().PwPhoneCall(mLlCourierto, "该地区未开通，更多服务联系：", "10000000000");


                    } else {

                        Intent intent = new Intent(getActivity(), NewCompanyDetailsTwo_ActivityNew.class);
                        intent.putExtra("id", Company_idto);
                        Jumstart(intent);
                    }
                }
            }
        });
        mEvDeliveryCity.addTextChangedListener(mTextChange);
        mEvReceivingCity.addTextChangedListener(mTextChange);
        // The callback runs on every edit of either city field: the search button takes the active
        // background only when both trimmed fields are non-empty, e.g. "苏州" plus an empty field
        // keeps the inactive look.
        setTextChange(new getTextChange() {
            @Override
            public void TxtChange(Editable chars) {

                if (mEvDeliveryCity.getText().toString().trim().length() > 0 &&
                        mEvReceivingCity.getText().toString().trim().length() > 0) {
                    mTxtSearch.setBackgroundResource(R.drawable.bg_minebule);

                } else {
                    mTxtSearch.setBackgroundResource(R.drawable.bg_homeserch);
                }

            }
        });
    }


    /**
     * 获取首页广告
     */
    private void getfloatAd() {

        // The dialog is built once and reused; success (diffType 1), error and fail dismiss it, so
        // it stays visible for the whole chain until the company list arrives.
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getActivity())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("网络请求中...")
                    .create();
        }
        tipDialog.show();
        // Reads the CityCode stored in SharedUtil; diffType 7 makes success read the reply as the
        // floating-ad bean and then continue the chain with system_config.
        Url = "floatAd?city=" + SharedUtil.getString("CityCode", "");

        diffType = 7;
        presenter.request();
    }


    /**
     * 获取公司头部信息
     */
    private void getsystem_config() {

        Url = "system_config";
        // In success, diffType 8 stores Top_color and then requests the banner ads, so the colour
        // is known before any company header is drawn.
        diffType = 8;
        presenter.request();
    }


    /**
     * 获取轮播图
     */
    private void get_ads() {

        Url = "ads";
        // diffType 0 replies fill the banner and then start the company list, which is why ads are
        // always fetched before companies.
        diffType = 0;
        presenter.request();
    }


    /**
     * 获取公司列表
     */
    private void get_companies() {

        // Uses the current page value, so callers set page first; the include parameter asks for
        // the company_ext and gallery data that bind() and setHader() read.
        Url = "companies?include=company_ext,company_galleries&page=" + page + "&city=" + SharedUtil.getString("CityCode", "");
        diffType = 1;
        presenter.request();
    }

    /**
     * 点击收藏
     */
    private void get_collections(int position) {

        Url = "collections";
        diffType = 2;
        // The position is used as given here, unlike the click handlers that add 1; reType sends
        // this as a POST.
        hashMap.put("company_id", "" + mDataBeanArrayList.get(position).getId());

        presenter.request();
    }

    /**
     * 点击公司分享次数
     */
    private void getcompaniesshare(int id) {

        // diffType 4 maps to PATCH in reType; its success branch bumps a share counter.
        Url = "companies/" + id + "/shareTimes";
        diffType = 4;

        presenter.request();
    }


    /**
     * 点赞
     */
    private void getcompaniessupport(int id) {

        // Shares the diffType 4 success branch, so a successful support request also raises a
        // share counter, not the thumbs counter.
        Url = "companies/" + id + "/supportTimes";
        diffType = 5;

        presenter.request();
    }

    /**
     * 权限
     */
    private void authorizationscurrent() {

        // diffType 9 is sent as PUT, and its success branch stores access_token and token_type in
        // SharedUtil.
        Url = "authorizations/current";
        diffType = 9;


        presenter.request();
    }

    private void initData() {

        // The city code is stored before getfloatAd, which reads it straight away to build its
        // URL.
        SharedUtil.saveString("CityCode", "320500");
        getfloatAd();

        mEvDeliveryCity.setText("苏州");
        mCity = "苏州";


        imagePath = new ArrayList<>();
        mDataBeanArrayList = new ArrayList<>();
    }

    private void initView() {


        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        arrayClick.add(R.id.Rl_collect);
        // Rows use item_homepage with this fragment as the binder, so bind(), the click callbacks
        // and onBindFollowStatusChange all come back here.
        commonAdapter_list = ryItem.boundControl(arrayClick, commonAdapter_list, 1, mDataBeanArrayList,
                mRvRefresh, getActivity(), true, R.layout.item_homepage, 1, 1
        );
        commonAdapter_list.AddItem = 1;

    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and restarts the whole chain from floatAd; the spinner is closed at
        // once rather than when the replies arrive.
        super.onRefresh();


        mDataBeanArrayList.clear();
        page = 1;
        getfloatAd();

        mRefresh.finishRefreshing();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();

        // Example: after page 1 of 3 this asks for page 2; once page equals total_pages nothing is
        // requested, but the load-more spinner is still closed.
        if (page < total_pages) {
            page += 1;
            get_companies();
        }
        mRefresh.finishLoadmore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views, the EventBus subscription and the phone listener together, matching
        // what onCreateView and onActivityCreated set up.
        unbind.unbind();
        EventBus.getDefault().unregister(this);
        mCallingStateListener.stopListener();
    }

    @Override
    public Class classType() {
        // Tells the base class which bean every reply is parsed into; all request types share
        // HomePagerBeanNew.
        return HomePagerBeanNew.class;
    }

    @Override
    public boolean Loading() {
        return false;
    }

    @Override
    public void bind(HomePagerBeanNew.DataBean object, ViewHolder holder, int p, int type) {

        holder.setImageResource(R.id.Img_content, object.getLogo());


        holder.setText(R.id.Txt_company, object.getShort_name());
        holder.setText(R.id.Txt_address, object.getAddress());
        holder.setText(R.id.Txt_homewatching, object.getCompany_ext().getView_times() + "");
        holder.setText(R.id.Txt_homethumbs, object.getCompany_ext().getSupport_times() + "");
        holder.setText(R.id.Txt_homeshare, object.getCompany_ext().getShare_times() + "");
        holder.setText(R.id.Txt_homecollect, object.getCompany_ext().getCollection_times() + "");
        holder.setText(R.id.tv_main_line, object.getMain_line());


        // Unlike the head card, this check has no blank test, so the promotion text must not be
        // null here.
        if (object.getIs_promotion_tips().equals("未推广")) {

            holder.setTextV(R.id.tv_generalize, false);
        } else {
            holder.setTextV(R.id.tv_generalize, true);

        }


        // The discount and holiday badges are hidden when the text is blank or equals "无", and
        // shown otherwise.
        if (StringUtils.isSpace(object.getToday_discounts()) || "无".equals(object.getToday_discounts())) {

            holder.setTextV(R.id.tv_discounts, false);
        } else {
            holder.setTextV(R.id.tv_discounts, true);

        }

        if (StringUtils.isSpace(object.getHolidays()) || "无".equals(object.getHolidays())) {

            holder.setTextV(R.id.tv_mock, false);
        } else {
            holder.setTextV(R.id.tv_mock, true);

        }


        holder.setTextV(R.id.tv_competitive, false);
        holder.setTextV(R.id.tv_special, false);
        holder.setTextV(R.id.tv_special1, false);


        // Only sizes 1, 2 and 3 are handled: a list of 4 or more, or an empty one, leaves all
        // three exclusive badges hidden by the reset above.
        if (object.getExclusive_label().size() == 1) {

            holder.setTextV(R.id.tv_competitive, true);
            holder.setText(R.id.tv_competitive, object.getExclusive_label().get(0));

        } else if (object.getExclusive_label().size() == 2) {

            holder.setTextV(R.id.tv_competitive, true);
            holder.setTextV(R.id.tv_special, true);
            holder.setText(R.id.tv_competitive, object.getExclusive_label().get(0));
            holder.setText(R.id.tv_special, object.getExclusive_label().get(1));

        } else if (object.getExclusive_label().size() == 3) {

            holder.setTextV(R.id.tv_special1, true);
            holder.setTextV(R.id.tv_competitive, true);
            holder.setTextV(R.id.tv_special, true);
            holder.setText(R.id.tv_competitive, object.getExclusive_label().get(0));
            holder.setText(R.id.tv_special, object.getExclusive_label().get(1));
            holder.setText(R.id.tv_special1, object.getExclusive_label().get(2));

        }


        holder.setTextV(R.id.tv_label1, false);
        holder.setTextV(R.id.tv_label2, false);
        holder.setTextV(R.id.tv_label3, false);
        holder.setTextV(R.id.tv_label4, false);
        holder.setTextV(R.id.tv_label5, false);
        holder.setTextV(R.id.tv_label6, false);
        holder.setTextV(R.id.tv_label7, false);
        holder.setTextV(R.id.tv_label8, false);

        // Shows at most eight labels, each cut to its first character (e.g. "ABC" shows "A"), so
        // every label must be non-empty; labels after the eighth match no branch and are skipped.
        for (int i = 0; i < object.getLabels().size(); i++) {

            if (i == 0) {
                holder.setTextV(R.id.tv_label1, true);
                holder.setText(R.id.tv_label1, object.getLabels().get(i).substring(0, 1));
            } else if (i == 1) {
                holder.setTextV(R.id.tv_label2, true);
                holder.setText(R.id.tv_label2, object.getLabels().get(i).substring(0, 1));
            } else if (i == 2) {
                holder.setTextV(R.id.tv_label3, true);
                holder.setText(R.id.tv_label3, object.getLabels().get(i).substring(0, 1));
            } else if (i == 3) {
                holder.setTextV(R.id.tv_label4, true);
                holder.setText(R.id.tv_label4, object.getLabels().get(i).substring(0, 1));
            } else if (i == 4) {
                holder.setTextV(R.id.tv_label5, true);
                holder.setText(R.id.tv_label5, object.getLabels().get(i).substring(0, 1));
            } else if (i == 5) {
                holder.setTextV(R.id.tv_label6, true);
                holder.setText(R.id.tv_label6, object.getLabels().get(i).substring(0, 1));

            } else if (i == 6) {
                holder.setTextV(R.id.tv_label7, true);
                holder.setText(R.id.tv_label7, object.getLabels().get(i).substring(0, 1));

            } else if (i == 7) {
                holder.setTextV(R.id.tv_label8, true);
                holder.setText(R.id.tv_label8, object.getLabels().get(i).substring(0, 1));
            }

        }


    }

    @Override
    public void onBindItemClick(View v, ViewHolder holder, int p, int type) {

        if (Is_Login()) {
            mSharType = 0;

            shareid = mDataBeanArrayList.get(p + 1).getId();
            Intent intent = new Intent(getActivity(), NewCompanyDetailsTwo_ActivityNew.class);
            intent.putExtra("id", mDataBeanArrayList.get(p + 1).getId() + "");

            Jumstart(intent);
            // The view count is raised locally after opening the details page, and
            // notifyDataSetChanged redraws the row with the new number.
            mDataBeanArrayList.get(p + 1).getCompany_ext().setView_times(mDataBeanArrayList.get(p + 1).getCompany_ext().getView_times() + 1);

            commonAdapter_list.notifyDataSetChanged();
        }

    }


    /**
     * Checks the stored Is_Login flag (0 means logged out) and opens the login screen on failure,
     * so callers only test the result.
     */
    private boolean Is_Login() {

        if (SharedUtil.user(getActivity()).getInt("Is_Login", 0) == 0) {
            Jumstart(NewLogIn_ActivityNew.class);
            return false;
        }

        return true;
    }

    /**
     * Same check as Is_Login, but without redirecting, so callers can show their own reminder
     * popup instead.
     */
    private boolean Is_Logintwo() {

        return SharedUtil.user(getActivity()).getInt("Is_Login", 0) != 0;

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int id, int type) {
        if (id == R.id.Rl_collect) {

            if (Is_Logintwo()) {

                PW_PromptNew.getPW_prompt().setSend_notify(new PW_PromptNew.send_notify() {
                    @Override
                    public void call(String phone) {

                        // The listener starts only once the popup reports that a number was
                        // chosen, so off-hook states that come before that are ignored.
                        mCallingStateListener.startListener();
                    }
                });
                Company_id = mDataBeanArrayList.get(position + 1).getId() + "";
                PW_PromptNew.getPW_prompt().PwItmeCall(mLlCourierto, mDataBeanArrayList.get(position + 1).getTel());

            } else {

                // Logged-out users get a reminder popup at the bottom of the screen instead of
                // being sent to the login page.
                PW_PromptNew.getPW_prompt().PwReminder(getActivity()).showAtLocation(mLlCourierto,
                        Gravity.BOTTOM, 0, 0);
            }
        }
    }

    @OnClick({R.id.Txt_search, R.id.Rl_search, R.id.Img_exchange, R.id.rl_head, R.id.Rl_collect, R.id.Ll_homethumbs, R.id.LL_homecollect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head:

                if (Is_Login()) {
                    mSharType = 0;
                    Intent intent = new Intent(getActivity(), NewCompanyDetailsTwo_ActivityNew.class);
                    intent.putExtra("id", mDataBeanArrayList.get(0).getId() + "");

                    Jumstart(intent);

                    shareid = mDataBeanArrayList.get(0).getId();

                    mTxtHomewatching.setText((Integer.parseInt(mTxtHomewatching.getText().toString()) + 1) + "");

                }

                break;

            case R.id.Rl_collect:
                // Same call flow as the row's call button, but it always targets index 0, the
                // company shown in the head card.
                if (Is_Logintwo()) {

                    PW_PromptNew.getPW_prompt().setSend_notify(new PW_PromptNew.send_notify() {
                        @Override
                        public void call(String phone) {

                            mCallingStateListener.startListener();
                        }
                    });
                    Company_id = mDataBeanArrayList.get(0).getId() + "";
                    PW_PromptNew.getPW_prompt().PwItmeCall(mLlCourierto, mDataBeanArrayList.get(0).getTel());


                } else {

                    PW_PromptNew.getPW_prompt().PwReminder(getActivity()).showAtLocation(mLlCourierto,
                            Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.Img_exchange:

                // Swaps the two trimmed city texts; each setText fires the text watcher, so the
                // search button background is refreshed too.
                String evDeliveryCity = mEvDeliveryCity.getText().toString().trim();
                String evReceivingCity = mEvReceivingCity.getText().toString().trim();

                mEvDeliveryCity.setText(evReceivingCity);
                mEvReceivingCity.setText(evDeliveryCity);

                break;
            case R.id.Txt_search:

                if (Is_Login()) {
                    // Opens the search screen with fixed query fragments in data and data2, the
                    // receiving city in data1 and the delivery city in data3.
                    String receivingCity = mEvReceivingCity.getText().toString().trim();
                    Intent intent = new Intent(getActivity(), Search_ActivityNew.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("data", "company_name=&logistics_park=");
                    intent.putExtra("data1", receivingCity);
                    intent.putExtra("data2", "&is_auth=&tel=&combine_time=&car_type=&go_and_back=&others=");
                    intent.putExtra("data3", mEvDeliveryCity.getText().toString().trim());
                    Jumstart(intent);
                }
                break;
            case R.id.Rl_search:
                // Falls back to the code set in initData when no CityCode is stored; success shows
                // the result in the logistics popup anchored to mRlSearch.
                Url = "logistics?city=" + SharedUtil.getString("CityCode", "320500");
                diffType = 3;
                presenter.request();
                break;
            default:
                break;
        }
    }

    @Override
    public String reType() {

        if (diffType == 0 || diffType == 1 || diffType == 3 || diffType == 7 || diffType == 8) {
            return "get";
        } else if (diffType == 4 || diffType == 5) {

            return "patch";
        } else if (diffType == 9) {

            return "put";
        }
        return "post";
    }

    @Override
    public void success(HomePagerBeanNew ben) {
        super.success(ben);
        try {
            if (diffType == 0) {

                // The old images are cleared so that a refresh replaces the banner images rather
                // than adding to them; the banner cycles every 3000 ms.
                imagePath.clear();
                for (int i = 0; i < ben.getData().size(); i++) {
                    Log.e("yp>>>>>>>>>>>>:", "" + ben.getData().get(i).getImage());
                    imagePath.add(ben.getData().get(i).getImage());
                }

                mBanner.setImages(imagePath)
                        .setImageLoader(new GlideImageLoader())
                        .setDelayTime(3000)
                        .start();


                // Clears again right before fetching companies, so only the pages loaded after
                // this ad reply end up in the list.
                mDataBeanArrayList.clear();

                get_companies();

            } else if (diffType == 1) {


                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }

                // The server's current_page overwrites the local page, so onLoadMore always steps
                // from the page that was actually returned.
                page = ben.getMeta().getPagination().getCurrent_page();
                total_pages = ben.getMeta().getPagination().getTotal_pages();

                mDataBeanArrayList.addAll(ben.getData());

                commonAdapter_list.setData(mDataBeanArrayList);
                commonAdapter_list.notifyDataSetChanged();

                // The head card is redrawn from index 0 after every page, even when the reply
                // appended a later page.
                setHader(mDataBeanArrayList);

            } else if (diffType == 2) {

                // Posts the same event type that event() below handles, so adding a collection
                // makes this fragment clear and reload its list.
                EventBus.getDefault().post(new BaseEventBenNew("NewCompanyDetailsTwo_ActivityNew"));

            } else if (diffType == 3) {

                PW_PromptNew.getPW_prompt().PwHomePager(getActivity(), mRlSearch, ben.getLists(), ben.getStatistics(), mCity);

            } else if (diffType == 4 || diffType == 5) {


                // mType picks which counter goes up: 1 updates the list entry at position + 1, and
                // any other value raises the head card's share TextView by one.
                if (mType == 1) {
                    mDataBeanArrayList.get(position + 1).getCompany_ext().setShare_times(mDataBeanArrayList.get(position + 1).getCompany_ext().getShare_times() + 1);
                } else {

                    mTxtHomeshare.setText((Integer.parseInt(mTxtHomeshare.getText().toString()) + 1) + "");
                }


                commonAdapter_list.notifyDataSetChanged();


            } else if (diffType == 6) {

                // The phone listener is stopped again after the notification is sent.
                mCallingStateListener.stopListener();

                Toast.makeText(getActivity(), "短信发送成功", Toast.LENGTH_SHORT).show();

            } else if (diffType == 7) {

                // An empty ad reply shows placeholder texts, and the strip's click handler reacts
                // to "联系客服" by offering a phone number; either way the chain continues with
                // system_config.
                if (ObjectUtils.isEmpty(ben)) {

                    getsystem_config();

                    mTvFrom.setText("广告招租");
                    mTvTo.setText("联系客服");

                } else {

                    Company_idto = ben.getCompany_id() + "";
                    mTvFrom.setText(ben.getFrom());
                    mTvTo.setText(ben.getTo());

                    getsystem_config();
                }


            } else if (diffType == 8) {

                Top_color = ben.getTop_color();
                get_ads();

            } else if (diffType == 9) {

                SharedUtil.saveString("access_token", ben.getAccess_token());
                SharedUtil.saveString("bearer", ben.getToken_type());

            }

        } catch (Exception e) {

        }

    }

    private void setHader(ArrayList<HomePagerBeanNew.DataBean> dataBeanArrayList) {

        if (dataBeanArrayList.size() != 0) {
            mRlHead.setVisibility(View.VISIBLE);

            Imag_PromptNew.getImagPrompt().glideIv(getActivity(), dataBeanArrayList.get(0).getLogo(), mImgContent);

            mTxtCompany.setText(dataBeanArrayList.get(0).getShort_name());
            mTxtAddress.setText(dataBeanArrayList.get(0).getAddress());
            mTxtHomewatching.setText(dataBeanArrayList.get(0).getCompany_ext().getView_times() + "");
            mTxtHomethumbs.setText(dataBeanArrayList.get(0).getCompany_ext().getSupport_times() + "");
            mTxtHomeshare.setText(dataBeanArrayList.get(0).getCompany_ext().getShare_times() + "");
            mTxtHomecollect.setText(dataBeanArrayList.get(0).getCompany_ext().getCollection_times() + "");
            mTvMainLine.setText(dataBeanArrayList.get(0).getMain_line());


            // An is_top value of 100 gives a white background; any other value parses Top_color,
            // which the system_config reply must have supplied earlier in the chain.
            if (dataBeanArrayList.get(0).getIs_top() == 100) {

                mRlHeda.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            } else {

                mRlHeda.setBackgroundColor(Color.parseColor(Top_color));
            }
            // The header hides the promotion badge when the text is blank or "未推广", while the
            // discount and holiday badges below are hidden only when blank.
            if (StringUtils.isSpace(dataBeanArrayList.get(0).getIs_promotion_tips()) ||
                    "未推广".equals(dataBeanArrayList.get(0).getIs_promotion_tips())) {

                mTvGeneralize.setVisibility(View.GONE);
            } else {
                mTvGeneralize.setVisibility(View.VISIBLE);

            }


            if (StringUtils.isSpace(dataBeanArrayList.get(0).getToday_discounts())) {

                mTvDiscounts.setVisibility(View.GONE);
            } else {
                mTvDiscounts.setVisibility(View.VISIBLE);

            }

            if (StringUtils.isSpace(dataBeanArrayList.get(0).getHolidays())) {

                mTvMock.setVisibility(View.GONE);
            } else {
                mTvMock.setVisibility(View.VISIBLE);

            }


            // All three exclusive badges are reset first, so sizes other than 1 to 3 show none,
            // the same rule as in bind().
            mTvCompetitive.setVisibility(View.GONE);
            mTvSpecial.setVisibility(View.GONE);
            mTvSpecial1.setVisibility(View.GONE);


            if (dataBeanArrayList.get(0).getExclusive_label().size() == 1) {

                mTvCompetitive.setVisibility(View.VISIBLE);
                mTvCompetitive.setText(dataBeanArrayList.get(0).getExclusive_label().get(0));

            } else if (dataBeanArrayList.get(0).getExclusive_label().size() == 2) {

                mTvCompetitive.setVisibility(View.VISIBLE);
                mTvSpecial.setVisibility(View.VISIBLE);
                mTvCompetitive.setText(dataBeanArrayList.get(0).getExclusive_label().get(0));
                mTvSpecial.setText(dataBeanArrayList.get(0).getExclusive_label().get(1));

            } else if (dataBeanArrayList.get(0).getExclusive_label().size() == 3) {

                mTvCompetitive.setVisibility(View.VISIBLE);
                mTvSpecial.setVisibility(View.VISIBLE);
                mTvSpecial1.setVisibility(View.VISIBLE);
                mTvCompetitive.setText(dataBeanArrayList.get(0).getExclusive_label().get(0));
                mTvSpecial.setText(dataBeanArrayList.get(0).getExclusive_label().get(1));
                mTvSpecial1.setText(dataBeanArrayList.get(0).getExclusive_label().get(2));

            }


            mTvLabel1.setVisibility(View.GONE);
            mTvLabel2.setVisibility(View.GONE);
            mTvLabel3.setVisibility(View.GONE);
            mTvLabel4.setVisibility(View.GONE);
            mTvLabel5.setVisibility(View.GONE);
            mTvLabel6.setVisibility(View.GONE);
            mTvLabel7.setVisibility(View.GONE);
            mTvLabel8.setVisibility(View.GONE);

            // Same rule as in bind(): at most eight labels, one character each, with the label
            // views hidden first.
            for (int i = 0; i < dataBeanArrayList.get(0).getLabels().size(); i++) {

                if (i == 0) {
                    mTvLabel1.setVisibility(View.VISIBLE);
                    mTvLabel1.setText(dataBeanArrayList.get(0).getLabels().get(i).substring(0, 1));
                } else if (i == 1) {
                    mTvLabel2.setVisibility(View.VISIBLE);
                    mTvLabel2.setText(dataBeanArrayList.get(0).getLabels().get(i).substring(0, 1));
                } else if (i == 2) {
                    mTvLabel3.setVisibility(View.VISIBLE);
                    mTvLabel3.setText(dataBeanArrayList.get(0).getLabels().get(i).substring(0, 1));
                } else if (i == 3) {
                    mTvLabel4.setVisibility(View.VISIBLE);
                    mTvLabel4.setText(dataBeanArrayList.get(0).getLabels().get(i).substring(0, 1));
                } else if (i == 4) {
                    mTvLabel5.setVisibility(View.VISIBLE);
                    mTvLabel5.setText(dataBeanArrayList.get(0).getLabels().get(i).substring(0, 1));
                } else if (i == 5) {
                    mTvLabel6.setVisibility(View.VISIBLE);
                    mTvLabel6.setText(dataBeanArrayList.get(0).getLabels().get(i).substring(0, 1));

                } else if (i == 6) {
                    mTvLabel7.setVisibility(View.VISIBLE);
                    mTvLabel7.setText(dataBeanArrayList.get(0).getLabels().get(i).substring(0, 1));

                } else if (i == 7) {
                    mTvLabel8.setVisibility(View.VISIBLE);
                    mTvLabel8.setText(dataBeanArrayList.get(0).getLabels().get(i).substring(0, 1));

                }

            }


        } else {
            mRlHead.setVisibility(View.GONE);
        }

    }

    @Override
    public void error(String error) {
        super.error(error);

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

    }

    @Override
    public void fail(HomePagerBeanNew ben) {
        super.fail(ben);


        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventBenNew ben) {

        if (ben.type.equals("NewCompanyDetailsTwo_ActivityNew")) {

            mDataBeanArrayList.clear();
            get_companies();

        } else if (ben.type.equals("DistrictChooes")) {

            mCity = ben.city;
            mEvDeliveryCity.setText(mCity);
            mDataBeanArrayList.clear();
            getfloatAd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventSharBen resDataBeam) {

        if (resDataBeam.type.equals("share")) {

            if (mSharType == 1) {

                getcompaniesshare(shareid);

            }
        }
    }


    @Override
    public void onBindItemLongClick(View v, ViewHolder holder, int p, int type) {

    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {

        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {

            mCallingStateListener.stopListener();
            Url = Company_id + "/send_notify";
            Log.e("TAG", "onCallStateChanged: >>222222>>>>>" + Company_id);
            diffType = 6;
            hashMap.put("phone", SharedUtil.getString("phone", ""));
            presenter.request();
        }

    }
}
