/*
 * Loads one company's details by the id from the launching intent and fills counters, text rows, a
 * photo banner, several lists and a map marker; it also lets the user collect, like, share and
 * call listed numbers. Every server call sets the shared Url and diffType fields and then calls
 * presenter.request(). reType turns diffType into an HTTP verb, and success branches on the same
 * diffType, so diffType must not change between a request and its response. The loaded bean is
 * kept in mTwoBean for later click handlers. List rows go through RyItem/CommonAdapter, whose bind
 * and click callbacks branch on a view-type index from 0 to 4.
 */
package com.belrotra.huisou.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.model.CompanyDetailsTwoBeanNew;
import com.belrotra.huisou.tools.CollapsibleTextViewNew;
import com.belrotra.huisou.tools.PW_PromptNew;
import com.belrotra.huisou.util.FindBeanNew;
import com.belrotra.huisou.util.FindItemNew;
import com.belrotra.huisou.util.PersonalAdapterNew;
import com.belrotra.network.SharedUtil;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.CustomLinearLayoutManager;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;
import com.belrotra.network.custom.GlideImageLoader;
import com.belrotra.network.custom.MyRecyclerView;
import com.belrotra.network.util.EventSharBen;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件描述：公司详情
 */
public class NewCompanyDetailsTwo_ActivityNew extends NewAppActivity<CompanyDetailsTwoBeanNew, Nullable> implements RyItem.BindAdapter<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX>, BaseQuickAdapter.OnItemClickListener {
    /**
     * The four Txt_home* counters are filled from company_ext and later parsed back with
     * Integer.parseInt when a share or like succeeds, so they must keep holding plain integers.
     */
    @BindView(R.id.Txt_homewatching)
    TextView mTxtHomewatching;
    @BindView(R.id.Txt_homethumbs)
    TextView mTxtHomethumbs;
    @BindView(R.id.Txt_homeshare)
    TextView mTxtHomeshare;
    @BindView(R.id.Txt_homecollect)
    TextView mTxtHomecollect;
    @BindView(R.id.img_renzheng)
    ImageView mImgRenzheng;
    @BindView(R.id.Txt_companyname)
    TextView mTxtCompanyname;
    @BindView(R.id.Txt_companyname1)
    TextView mTxtCompanyname1;
    @BindView(R.id.Txt_companyname2)
    TextView mTxtCompanyname2;
    @BindView(R.id.Txt_phone_number)
    TextView mTxtPhoneNumber;
    @BindView(R.id.Txt_address)
    TextView mTxtAddress;
    @BindView(R.id.Txt_logistics)
    TextView mTxtLogistics;
    /**
     * recycwap holds freight routes (type 1), recycwap0 custom contacts (type 0), recycwap2
     * sub-companies (type 2), recycwap3 qualification images (type 3) and recycwap4 labels (type
     * 4); recycwap1 gets the separate transfer-line adapter built in setAdapterList.
     */
    @BindView(R.id.Rcv_recycwap)
    RecyclerView mRcvRecycwap;
    @BindView(R.id.Rcv_recycwap0)
    MyRecyclerView mRcvRecycwap0;
    @BindView(R.id.Rcv_recycwap1)
    RecyclerView mRcvRecycwap1;
    @BindView(R.id.Rcv_recycwap2)
    RecyclerView mRcvRecycwap2;
    @BindView(R.id.Rcv_recycwap3)
    RecyclerView mRcvRecycwap3;
    @BindView(R.id.Rcv_recycwap4)
    RecyclerView mRcvRecycwap4;
    /**
     * These four tabs pick which photo set the banner shows; onViewClicked highlights the chosen
     * one.
     */
    @BindView(R.id.tv_exterior)
    TextView mTvExterior;
    @BindView(R.id.tv_interior)
    TextView mTvInterior;
    @BindView(R.id.tv_vehicle)
    TextView mTvVehicle;
    @BindView(R.id.tv_warehouse)
    TextView mTvWarehouse;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.Txt_compile)
    TextView mTxtCompile;
    @BindView(R.id.Txt_telephone)
    TextView mTxtTelephone;
    @BindView(R.id.Txt_phone_complaints)
    TextView mTxtPhoneComplaints;
    @BindView(R.id.Txt_phone_information)
    TextView mTxtPhoneInformation;
    @BindView(R.id.Txt_phone_freight)
    TextView mTxtPhoneFreight;
    @BindView(R.id.Txt_hairmodels)
    TextView mTxtHairmodels;
    @BindView(R.id.Txt_class_time)
    TextView mTxtClassTime;
    @BindView(R.id.Txt_andforth)
    TextView mTxtAndforth;
    @BindView(R.id.Txt_Todaypreferential)
    TextView mTxtTodaypreferential;
    @BindView(R.id.Txt_Holidays)
    TextView mTxtHolidays;
    @BindView(R.id.Txt_operations)
    TextView mTxtOperations;
    @BindView(R.id.Txt_storage)
    TextView mTxtStorage;
    @BindView(R.id.Txt_other)
    TextView mTxtOther;
    @BindView(R.id.Txt_custom)
    TextView mTxtCustom;
    @BindView(R.id.Txt_renz)
    TextView mTxtRenz;
    @BindView(R.id.Txt_telephonehead)
    TextView mTxtTelephonehead;
    @BindView(R.id.Txt_logisticshead)
    TextView mTxtLogisticshead;
    @BindView(R.id.Ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.Ll_otherfiliale)
    LinearLayout mLlOtherfiliale;
    /**
     * Shows the company introduction, capped at three lines by success before the content is set.
     */
    @BindView(R.id.collapsibletextview)
    CollapsibleTextViewNew mCollapsibletextview;
    @BindView(R.id.Ll_custom)
    LinearLayout mLlCustom;
    /**
     * Made visible together with the custom contact section when both auth checks in setCorporate
     * equal 101.
     */
    @BindView(R.id.Ll_unverified)
    LinearLayout mLlUnverified;
    @BindView(R.id.Ll_other)
    LinearLayout mLlOther;
    @BindView(R.id.Ll_logistics)
    LinearLayout mLlLogistics;
    /**
     * Starts as true, so a tap on Txt_compile before the details arrive shows the
     * already-collected toast instead of sending a request.
     */
    private boolean isHas_been_collected = true;
    /**
     * Each photo list holds either image paths from the gallery or one drawable resource id as a
     * placeholder, which is why the element type is Object.
     */
    private ArrayList<Object> Outside_photosimagePath;//门头照
    private ArrayList<Object> Inside_photosimagePath;//内部图
    private ArrayList<Object> Storage_photosimagePath;//仓库图
    private ArrayList<Object> Car_photosimagePath;//车队图
    /**
     * Each list uses an adapter, a backing list and a RyItem. The lists are filled in place and
     * then followed by notifyDataSetChanged, so these list objects must not be replaced after
     * setdata wires them.
     */
    CommonAdapter<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> throughrouteAdapter_list;
    ArrayList<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> throughrouteArrayMe;
    RyItem<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> throughrouteRyItem;
    CommonAdapter<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> PhoneAdapter_list;
    ArrayList<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> PhoneList;
    RyItem<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> PhoneRyItem;
    CommonAdapter<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> company_subsAdapter_list;
    ArrayList<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> company_subsArrayList;
    RyItem<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> company_subsRyItem;
    CommonAdapter<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> qualification_imgsAdapter_list;
    ArrayList<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> qualification_imgsList;
    RyItem<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> qualification_imgsRyItem;
    CommonAdapter<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> labeAdapter_list;
    ArrayList<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> labeList;
    RyItem<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> labeRyItem;
    /**
     * Accumulates the display text of the mobile numbers and contacts in setCorporate; it starts
     * empty so that the first entry needs no separator.
     */
    String phone = "";
    /**
     * Rows built by getSampleData, where each header row is followed by one detail row.
     */
    List<FindBeanNew> arrayFind;
    PersonalAdapterNew personalAdapter;
    /**
     * Points to the same bean as mTwoBean; getSampleData reads transfer lines from it, so it must
     * be set before setAdapterList runs.
     */
    CompanyDetailsTwoBeanNew twoBean;
    /**
     * Local like state, seeded from the details response and flipped after each successful like
     * request; it decides whether the counter goes up or down.
     */
    private boolean has_been_supported;

    //高德地图
    AMap aMap;
    /**
     * Looked up in onCreate, and it receives every lifecycle call forwarded below; aMap is taken
     * from it once.
     */
    TextureMapView mMap;
    private Marker marker;
    private UiSettings mUiSettings;
    private static MarkerOptions markerOptions;
    /**
     * The address text drawn into the marker bitmap; setLocation sets it before addmark reads it.
     */
    private String full_address;//标点的地址

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_companydetailstwo;
    }

    @Override
    protected void initView() {
        // Registers for the share event before loading; onDestroy unregisters to balance this
        // call.
        setTitle("公司详情");
        EventBus.getDefault().register(this);
        setdata();
    }

    /**
     * View ids inside a sub-company row whose taps reach onBindFollowStatusChange as followId.
     */
    private ArrayList<Integer> arrayClick = new ArrayList<>();
    private String mId;
    List<String> strings = new ArrayList<>();
    /**
     * Sent as a query parameter with the details request; it stays empty unless the intent
     * supplies one.
     */
    private String keyword = "";

    /**
     * Reads the intent extras, creates the lists and RyItems, and wires each list to its recycler
     * view. Only then does it fire the details request, so that success finds every adapter and
     * photo list ready to fill.
     */
    private void setdata() {
        if (getIntent() != null) {
            mId = getIntent().getStringExtra("id");
            keyword = getIntent().getStringExtra("keyword");
        }
        // A buffer shared by the call popups; each handler clears it before refilling, so it holds
        // only the numbers of the most recent popup.
        phonelist = new ArrayList<>();

        throughrouteRyItem = new RyItem<>();
        company_subsRyItem = new RyItem<>();
        qualification_imgsRyItem = new RyItem<>();
        labeRyItem = new RyItem<>();
        // Makes this activity the bind and click callback for rows built through these RyItems.
        throughrouteRyItem.setBinding(this);
        company_subsRyItem.setBinding(this);
        qualification_imgsRyItem.setBinding(this);
        labeRyItem.setBinding(this);

        throughrouteArrayMe = new ArrayList<>();
        company_subsArrayList = new ArrayList<>();
        qualification_imgsList = new ArrayList<>();
        PhoneList = new ArrayList<>();
        PhoneRyItem = new RyItem<>();
        labeList = new ArrayList<>();

        arrayClick.add(R.id.Txt_phone);
        arrayClick.add(R.id.Txt_phoneone);

        // All five lists are bound through throughrouteRyItem. The third argument, 0 to 4, matches
        // the typeView that bind and the click callbacks branch on, and only the sub-company list
        // passes arrayClick. The returned adapters replace the null fields.
        PhoneAdapter_list = throughrouteRyItem.boundControl(null, PhoneAdapter_list, 0, PhoneList, mRcvRecycwap0, this, false, R.layout.item_detailsphone, 1, 1);
        throughrouteAdapter_list = throughrouteRyItem.boundControl(null, throughrouteAdapter_list, 1, throughrouteArrayMe, mRcvRecycwap, this, false, R.layout.item_specialonetwo, 1, 1);
        company_subsAdapter_list = throughrouteRyItem.boundControl(arrayClick, company_subsAdapter_list, 2, company_subsArrayList, mRcvRecycwap2, this, false, R.layout.item_helpcentertherr, 1, 1);
        qualification_imgsAdapter_list = throughrouteRyItem.boundControl(null, qualification_imgsAdapter_list, 3, qualification_imgsList, mRcvRecycwap3, this, false, R.layout.item_qualification_imgs, 5, 1);
        labeAdapter_list = throughrouteRyItem.boundControl(null, labeAdapter_list, 4, labeList, mRcvRecycwap4, this, false, R.layout.item_lable, 6, 1);

        // These lists must exist before the request, because setHeadImg appends to them on
        // success.
        Outside_photosimagePath = new ArrayList<>();
        Inside_photosimagePath = new ArrayList<>();
        Storage_photosimagePath = new ArrayList<>();
        Car_photosimagePath = new ArrayList<>();

        // The details request comes last so that the response can only arrive after the setup
        // above.
        setcompaniestwo();
    }

    @OnClick({R.id.LL_homecollect, R.id.Ll_homeshare, R.id.Txt_compile, R.id.Ll_homethumbs, R.id.Txt_phone_number, R.id.Txt_telephone,
            R.id.tv_exterior, R.id.tv_interior, R.id.tv_vehicle, R.id.tv_warehouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sends the collect request directly, without the isHas_been_collected check that
            // Txt_compile makes.
            case R.id.LL_homecollect://收藏
                get_collections();
                break;
            case R.id.Ll_homeshare:// 分享
                // Builds the share text from the loaded bean, so this case expects mTwoBean to be
                // set already.
                String route = "";
                String phoneone = "";

                // Route text comes from the first freight route and at most two destinations of
                // its first group. For example, from A with destinations [B, C, D] it gives "【A-B
                // C】", and with [B] it gives "【A-B】".
                if (mTwoBean.getExclusive().getData().size() != 0) {
                    String from = mTwoBean.getExclusive().getData().get(0).getFrom();
                    if (mTwoBean.getExclusive().getData().get(0).getTo().size() != 0) {
                        if (mTwoBean.getExclusive().getData().get(0).getTo().get(0).getTo().size() >= 2) {
                            from = from + "-" + mTwoBean.getExclusive().getData().get(0).getTo().get(0).getTo().get(0) + " " + mTwoBean.getExclusive().getData().get(0).getTo().get(0).getTo().get(1);
                        } else if (mTwoBean.getExclusive().getData().get(0).getTo().get(0).getTo().size() >= 1) {
                            from = from + "-" + mTwoBean.getExclusive().getData().get(0).getTo().get(0).getTo().get(0);
                        }
                    }
                    route = "【" + from + "】";
                }
                // Only the first mobile entry goes into the share text.
                if (mTwoBean.getPhones().size() != 0) {
                    phoneone = "电话:" + mTwoBean.getPhones().get(0).getPhone();
                }
                // Uses the company logo as the share image when its string form is non-empty, and
                // otherwise falls back to the app launcher icon; both popups show at the bottom of
                // the window holding mLlCustom.
                if ( !StringUtils.isEmpty(mTwoBean.getLogo().toString())) {
                    PW_PromptNew.getPW_prompt().PwShare1(this, "https://www.company-share.example/manage/company/" + mId + "/share", mTwoBean.getShort_name(),
                            route + "\n" + phoneone + "\n地址:" + mTwoBean.getFull_address(), mTwoBean.getLogo().toString()).showAtLocation(mLlCustom, Gravity.BOTTOM, 0, 0);
                }else {
                    PW_PromptNew.getPW_prompt().PwShare(this, "https://www.company-share.example/manage/company/" + mId + "/share", mTwoBean.getShort_name(),
                            route + "\n" + phoneone + "\n地址:" + mTwoBean.getFull_address(), R.drawable.ic_launcher).showAtLocation(mLlCustom, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.Ll_homethumbs://点赞取消点赞
                getcompaniessupport();
                break;
            // Sends the collect request only when the company is not yet collected; otherwise it
            // just tells the user.
            case R.id.Txt_compile://收藏
                if (isHas_been_collected) {
                    Toast.makeText(this, "您已收藏过此公司", Toast.LENGTH_SHORT).show();
                } else {
                    get_collections();
                }
                break;
            // Gathers the number of every non-empty phone entry into the shared buffer and opens
            // the call picker with them.
            case R.id.Txt_phone_number://电话
                phonelist.clear();
                for (int i = 0; i < mTwoBean.getPhones().size(); i++) {
                    if (!ObjectUtils.isEmpty(mTwoBean.getPhones().get(i)))
                        phonelist.add(mTwoBean.getPhones().get(i).getPhone());
                }
                PW_PromptNew.getPW_prompt().PwItmeCall(mLlCustom, phonelist);
                break;
            // The same flow as above, but over the landline list.
            case R.id.Txt_telephone://电话

                phonelist.clear();
                for (int i = 0; i < mTwoBean.getTel().size(); i++) {
                    if (!ObjectUtils.isEmpty(mTwoBean.getTel().get(i)))
                        phonelist.add(mTwoBean.getTel().get(i));
                }
                PW_PromptNew.getPW_prompt().PwItmeCall(mLlCustom, phonelist);
                break;
            // The banner switches first, then all tabs are reset to the neutral color and the
            // chosen one is highlighted; reversing the last two steps would erase the highlight.
            case R.id.tv_exterior:
                setBannerData(Outside_photosimagePath);
                setHeadTvBg();
                mTvExterior.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_headblue));
                break;
            case R.id.tv_interior:
                setBannerData(Inside_photosimagePath);
                setHeadTvBg();
                mTvInterior.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_headblue));
                break;
            case R.id.tv_vehicle:
                setBannerData(Car_photosimagePath);
                setHeadTvBg();
                mTvVehicle.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_headblue));
                break;
            case R.id.tv_warehouse:
                setBannerData(Storage_photosimagePath);
                setHeadTvBg();
                mTvWarehouse.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_headblue));
                break;
        }
    }

    /**
     * DELETE on collections/{id}; diffType 2 makes reType pick "delete" and success show the
     * cancel toast.
     */
    private void cancel_collections(String id) {
        Url = "collections/" + id;
        diffType = 2;
        presenter.request();
    }

    /**
     * POST to collections with the company id in the shared parameter map; diffType 1 falls
     * through to reType's default "post".
     */
    private void get_collections() {
        Url = "collections";
        diffType = 1;
        hashMap.put("company_id", mId);
        presenter.request();
    }

    /**
     * Resets all four photo tabs to the neutral background.
     */
    private void setHeadTvBg() {
        mTvExterior.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_30));
        mTvInterior.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_30));
        mTvVehicle.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_30));
        mTvWarehouse.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_30));
    }

    /**
     * Maps each diffType to a verb: 0 gives get, 2 gives delete, 3 and 4 give patch, and anything
     * else, including 1, gives post.
     */
    @Override
    public String reType() {
        if (diffType == 0) {
            return "get";
        } else if (diffType == 2) {
            return "delete";
        } else if (diffType == 3 || diffType == 4) {
            return "patch";
        }
        return "post";
    }

    @Override
    public Class classType() {
        return CompanyDetailsTwoBeanNew.class;
    }

    /**
     * Shows the server's message from the failed response as a toast.
     */
    @Override
    public void fail(CompanyDetailsTwoBeanNew companyBean) {
        super.fail(companyBean);
        Toast.makeText(this, companyBean.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private CompanyDetailsTwoBeanNew mTwoBean;

    /**
     * Handles every request type, using diffType, which still holds the value set by the request
     * that produced this response.
     */
    @Override
    public void success(CompanyDetailsTwoBeanNew mTwoBean) {
        super.success(mTwoBean);
        // Order matters in the details branch: setHeadImg must fill the photo lists before
        // setBannerData shows them, and twoBean must be set before setAdapterList reads it. Any
        // exception stops every later step, such as the lists and the map, and the empty catch
        // reports nothing.
        if (diffType == 0) {
            mLlContent.setVisibility(View.VISIBLE);
            this.mTwoBean = mTwoBean;
            try {
                isHas_been_collected = mTwoBean.getMeta().isHas_been_collected();
                if (isHas_been_collected) {
                    mTxtCompile.setText("已收藏");//  这里动态设置收藏和已收藏
                } else {
                    mTxtCompile.setText("收藏");
                }
                setHeadImg(mTwoBean);
                setBannerData(Outside_photosimagePath);
                setCompany_ext(mTwoBean);
                setCorporate(mTwoBean);
                setThroughTouteData(mTwoBean);
                mCollapsibletextview.setMaxLineCount(3);
                mCollapsibletextview.setContent(mTwoBean.getIntroduce());
                has_been_supported = mTwoBean.isHas_been_supported();
                twoBean = mTwoBean;
                setAdapterList();
                company_subs(mTwoBean);
                setLocation(mTwoBean);//设置地图
            } catch (Exception e) {
            }
        } else if (diffType == 1) {//收藏成功
            // Marks the company collected and posts an event so that other screens listening for
            // it can refresh.
            Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
            isHas_been_collected = true;
            mTxtCompile.setText("已收藏");//   这里动态设置收藏和已收藏
            EventBus.getDefault().post(new BaseEventBenNew("NewCompanyDetailsTwo_ActivityNew"));//更新我的收藏
        } else if (diffType == 2) {//取消收藏
            // The toast and event only; collected state and the button text are left as they were.
            Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new BaseEventBenNew("NewCompanyDetailsTwo_ActivityNew"));//更新我的收藏
        } else if (diffType == 3) {//分享成功
            // Adds one to the displayed share count, for example from 7 to 8, instead of reloading
            // the details.
            int share = Integer.parseInt(mTxtHomeshare.getText().toString()) + 1;
            mTxtHomeshare.setText("" + share);
            EventBus.getDefault().post(new BaseEventBenNew("NewCompanyDetailsTwo_ActivityNew"));

        } else if (diffType == 4) {//点赞或取消点赞成功
            // Flips the local like state and adjusts the counter to match. For example, liked with
            // a count of 10 becomes not liked with 9, and not liked with 10 becomes liked with 11.
            if (has_been_supported) {
                has_been_supported = false;
                int support = Integer.parseInt(mTxtHomethumbs.getText().toString()) - 1;
                mTxtHomethumbs.setText("" + support);
            } else {
                has_been_supported = true;
                int support = Integer.parseInt(mTxtHomethumbs.getText().toString()) + 1;
                mTxtHomethumbs.setText("" + support);

            }
            EventBus.getDefault().post(new BaseEventBenNew("NewCompanyDetailsTwo_ActivityNew"));

        }
    }

    /**
     * GET the company, because diffType is 0. The include list requests the related objects that
     * success reads: company_ext, galleries, sub-companies, exclusive routes and transfer lines.
     */
    private void setcompaniestwo() {
        //   公司详情
        diffType = 0;
        Url = "companies/" + mId + "?keyword=" + keyword + "&include=company_ext,company_galleries,company_subs,exclusive,transfer_line";
        presenter.request();

    }

    /**
     * PATCH that raises the share count on the server; it is fired by the share event rather than
     * by a click.
     */
    private void getcompaniesshare() {
        //  公司分享次数加 1
        //[PATCH] /companies/:id/shareTimes
        Url = "companies/" + mId + "/shareTimes";
        diffType = 3;
        presenter.request();
    }

    /**
     * PATCH whose success branch flips has_been_supported, so one call serves both liking and
     * unliking.
     */
    private void getcompaniessupport() {
        //  点赞 取消点赞
        //[PATCH] /companies/:id/supportTimes
        Url = "companies/" + mId + "/supportTimes";
        diffType = 4;
        presenter.request();
    }

    //分公司与资质图片
    private void company_subs(CompanyDetailsTwoBeanNew companyBean) {
        // Each sub-company is carried in a route bean: full name in from, address in created_at,
        // landlines in fentel, plus phone and contact. bind type 2 reads these same slots back.
        company_subsArrayList.clear();
        for (int i = 0; i < companyBean.getCompany_subs().getData().size(); i++) {
            CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX dataBeanX = new CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX();
            dataBeanX.setFrom(companyBean.getCompany_subs().getData().get(i).getFull_name());
            dataBeanX.setCreated_at(companyBean.getCompany_subs().getData().get(i).getFull_address());
            dataBeanX.setFentel(companyBean.getCompany_subs().getData().get(i).getTel());
            dataBeanX.setPhone(companyBean.getCompany_subs().getData().get(i).getPhone());
            dataBeanX.setContact(companyBean.getCompany_subs().getData().get(i).getContact());
            company_subsArrayList.add(dataBeanX);
        }
        // Each qualification image value becomes one bean for the image list (type 3); this list
        // is appended to without being cleared first.
        for (int i = 0; i < companyBean.getQualification_imgs().size(); i++) {
            CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX dataBeanX = new CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX();
            dataBeanX.setQualification_imgs(companyBean.getQualification_imgs().get(i));
            qualification_imgsList.add(dataBeanX);
        }
        company_subsAdapter_list.notifyDataSetChanged();
        qualification_imgsAdapter_list.notifyDataSetChanged();
    }

    //专线 数据
    public List<FindBeanNew> getSampleData() {
        // Each transfer line yields two rows, a header with its name and then a detail row with
        // its area and aging. For example, two lines give four rows.
        List<FindBeanNew> items = new ArrayList<FindBeanNew>();
        items.clear();
        for (int i = 0; i < twoBean.getTransfer_line().getData().size(); i++) {
            FindBeanNew header = new FindBeanNew(true, null);
            header.setName(twoBean.getTransfer_line().getData().get(i).getName());
            items.add(header);
            FindItemNew findItem = new FindItemNew();
            findItem.setName(twoBean.getTransfer_line().getData().get(i).getArea());
            findItem.setAgeing(twoBean.getTransfer_line().getData().get(i).getTransfer_aging());
            items.add(new FindBeanNew(findItem));
        }
        return items;
    }

    //添加专线 列表
    private void setAdapterList() {
        // Builds a fresh vertical layout manager with scrolling turned off and a new adapter over
        // the rows from getSampleData.
        CustomLinearLayoutManager cus = new CustomLinearLayoutManager(this, CustomLinearLayoutManager.VERTICAL);
        cus.setScrollEnabled(false);//禁止滑动
        mRcvRecycwap1.setLayoutManager(cus);
        arrayFind = getSampleData();
        personalAdapter = new PersonalAdapterNew(R.layout.item_specialone, R.layout.item_specialone_title, arrayFind, this);
        personalAdapter.setOnItemClickListener(this);
        mRcvRecycwap1.setAdapter(personalAdapter);
    }

    //常年货运线路  适配器
    private void setThroughTouteData(CompanyDetailsTwoBeanNew mTwoBean) {
        // Replaces the route list with the exclusive routes before notifying the adapter.
        throughrouteArrayMe.clear();
        throughrouteArrayMe.addAll(mTwoBean.getExclusive().getData());
        throughrouteAdapter_list.notifyDataSetChanged();
    }

    //浏览、点赞、分享、收藏次数
    private void setCompany_ext(CompanyDetailsTwoBeanNew mTwoBean) {
        // The counters are prefixed with "" so that the numbers are set as text.
        mTxtHomewatching.setText("" + mTwoBean.getCompany_ext().getView_times());
        mTxtHomethumbs.setText("" + mTwoBean.getCompany_ext().getSupport_times());
        mTxtHomeshare.setText("" + mTwoBean.getCompany_ext().getShare_times());
        mTxtHomecollect.setText("" + mTwoBean.getCompany_ext().getCollection_times());
    }

    //返回的属性
    private void setCorporate(CompanyDetailsTwoBeanNew mTwoBean) {
        // A count of 0 shows the uncertified label; otherwise the count is shown in years, for
        // example 3 gives 平台认证3年.
        if (mTwoBean.getPurchase_platform_auth_count() == 0) {
            mTxtRenz.setText("未认证");
        } else {
            mTxtRenz.setText("平台认证" + mTwoBean.getPurchase_platform_auth_count() + "年");
        }
        // Both 100 and 101 show the platform badge; only 101 also reveals the other-branch
        // section.
        if (mTwoBean.getIs_auth() == 100) {
            mImgRenzheng.setImageResource(R.drawable.ic_pingtai);
        } else if (mTwoBean.getIs_auth() == 101) {
            mImgRenzheng.setImageResource(R.drawable.ic_pingtai);
            mLlOtherfiliale.setVisibility(View.VISIBLE);
        }
        mTxtCompanyname.setText("公司简称：" + mTwoBean.getShort_name());
        mTxtCompanyname1.setText("公司名称：" + mTwoBean.getFull_name());

        mTxtCompanyname2.setText("公司名称：" + mTwoBean.getFull_name_alias());
        // Joins the landlines with line breaks and skips empty entries after the first. For
        // example, [111, "", 222] gives "111\n222".
        String telhos = "";
        for (int i = 0; i < mTwoBean.getTel().size(); i++) {
            if (i == 0) {
                telhos = mTwoBean.getTel().get(i);
            } else {
                if (!ObjectUtils.isEmpty(mTwoBean.getTel().get(i)))
                    telhos = telhos + "\n" + mTwoBean.getTel().get(i);
            }
        }
        // An empty result hides both the value and its heading; the text is still set afterward.
        if (ObjectUtils.isEmpty(telhos)) {
            mTxtTelephone.setVisibility(View.GONE);
            mTxtTelephonehead.setVisibility(View.GONE);
        }
        mTxtTelephone.setText(telhos);
        // Each phone entry adds its number plus two spaces, then its contact, with entries after
        // the first starting on a new line. For example, {111, K} and {222, M} give "111  K\n222
        // M".
        for (int i = 0; i < mTwoBean.getPhones().size(); i++) {
            if (i == 0) {
                if (!ObjectUtils.isEmpty(mTwoBean.getPhones().get(i).getPhone()))
                    phone = mTwoBean.getPhones().get(i).getPhone() + "  ";
                if (!ObjectUtils.isEmpty(mTwoBean.getPhones().get(i).getContact()))
                    phone = phone + mTwoBean.getPhones().get(i).getContact();
            } else {
                if (!ObjectUtils.isEmpty(mTwoBean.getPhones().get(i).getPhone()))
                    phone = phone + "\n" + mTwoBean.getPhones().get(i).getPhone() + "  ";
                if (!ObjectUtils.isEmpty(mTwoBean.getPhones().get(i).getContact()))
                    phone = phone + mTwoBean.getPhones().get(i).getContact();
            }
        }
        // Hides the mobile row when no number or contact was found.
        if (ObjectUtils.isEmpty(phone)) {
            mTxtPhoneNumber.setVisibility(View.GONE);
        }
        mTxtPhoneNumber.setText(phone);
        mTxtAddress.setText(mTwoBean.getFull_address());
        String logisticsPark = "";
        // Joins the logistics parks, one per line.
        for (int i = 0; i < mTwoBean.getLogistics_park().size(); i++) {

            if (i == 0) {
                logisticsPark = mTwoBean.getLogistics_park().get(i);
            } else {
                logisticsPark = logisticsPark + "\n" + mTwoBean.getLogistics_park().get(i);
            }
        }
        if (ObjectUtils.isEmpty(logisticsPark)) {
            mTxtLogistics.setVisibility(View.GONE);
            mTxtLogisticshead.setVisibility(View.GONE);
        }
        mTxtLogistics.setText(logisticsPark);
        // Each optional row below is hidden when its value is empty, and its text is set either
        // way.
        if (ObjectUtils.isEmpty(mTwoBean.getCar_type())) {
            mTxtHairmodels.setVisibility(View.GONE);
        }
        mTxtHairmodels.setText("主发车型：" + mTwoBean.getCar_type());
        if (ObjectUtils.isEmpty(mTwoBean.getCombine_time())) {
            mTxtClassTime.setVisibility(View.GONE);
        }
        mTxtClassTime.setText("卡班：" + mTwoBean.getCombine_time());
        if (ObjectUtils.isEmpty(mTwoBean.getForth_back_line())) {
            mTxtAndforth.setVisibility(View.GONE);
        }
        mTxtAndforth.setText("往返：" + mTwoBean.getForth_back_line());
        // Discounts and holidays are also hidden when the server sends 无.
        if (ObjectUtils.isEmpty(mTwoBean.getToday_discounts())||"无".equals(mTwoBean.getToday_discounts())) {
            mTxtTodaypreferential.setVisibility(View.GONE);
        }
        mTxtTodaypreferential.setText("优惠：" + mTwoBean.getToday_discounts());
        if (ObjectUtils.isEmpty(mTwoBean.getHolidays())||"无".equals(mTwoBean.getHolidays())) {
            mTxtHolidays.setVisibility(View.GONE);
        }
        mTxtHolidays.setText("节假日：" + mTwoBean.getHolidays());
        // Years are parsed as a double and truncated, so 3.0 shows 3 and 2.9 shows 2.
        if (ObjectUtils.isEmpty(mTwoBean.getBusiness_years())) {
            mTxtOperations.setVisibility(View.GONE);
        } else {
            mTxtOperations.setText("专线运营年限：" + (int) Double.parseDouble(mTwoBean.getBusiness_years().toString()) + "年");
        }
        if (ObjectUtils.isEmpty(mTwoBean.getStorage_area())) {
            mTxtStorage.setVisibility(View.GONE);
        }
        mTxtStorage.setText("仓库面积：" + mTwoBean.getStorage_area() + "平方米");


        // The others section stays in its layout state unless the text is non-empty.
        if (!ObjectUtils.isEmpty(mTwoBean.getOthers())) {
            mLlOther.setVisibility(View.VISIBLE);
            mTxtOther.setText(mTwoBean.getOthers());
        }
        // The custom section appears only when the stored auth_status and the company's is_auth
        // are both 101; otherwise it is hidden.
        if (SharedUtil.getInt("auth_status", 0) == 101 && mTwoBean.getIs_auth() == 101) {
            mLlCustom.setVisibility(View.VISIBLE);
            mLlUnverified.setVisibility(View.VISIBLE);
            // Each custom contact becomes a type 0 row with its key, phone and name.
            for (int i = 0; i < mTwoBean.getCompany_ext().getCustom_fields_contact().size(); i++) {
                CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX dataBeanX = new CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX();
                dataBeanX.setKey(mTwoBean.getCompany_ext().getCustom_fields_contact().get(i).getKey());
                dataBeanX.setKeyphone(mTwoBean.getCompany_ext().getCustom_fields_contact().get(i).getValue().getPhone());
                dataBeanX.setKeyname(mTwoBean.getCompany_ext().getCustom_fields_contact().get(i).getValue().getName());
                PhoneList.add(dataBeanX);
            }
            PhoneAdapter_list.notifyDataSetChanged();
            String custom_fields_others = "";
            // Only pairs whose key and value are both non-empty are used; the first such pair
            // starts the text and later ones follow on new lines. For example, (a,1), (b,""),
            // (c,3) give "a  1\nc  3".
            for (int i = 0; i < mTwoBean.getCompany_ext().getCustom_fields_others().size(); i++) {
                if (custom_fields_others.equals("") && !ObjectUtils.isEmpty(mTwoBean.getCompany_ext().getCustom_fields_others().get(i).getKey()) && !ObjectUtils.isEmpty(mTwoBean.getCompany_ext().getCustom_fields_others().get(i).getValue())) {
                    custom_fields_others = mTwoBean.getCompany_ext().getCustom_fields_others().get(i).getKey() + "  " + mTwoBean.getCompany_ext().getCustom_fields_others().get(i).getValue();
                } else {
                    if (!ObjectUtils.isEmpty(mTwoBean.getCompany_ext().getCustom_fields_others().get(i).getKey()) && !ObjectUtils.isEmpty(mTwoBean.getCompany_ext().getCustom_fields_others().get(i).getValue()))
                        custom_fields_others = custom_fields_others + "\n" + mTwoBean.getCompany_ext().getCustom_fields_others().get(i).getKey() + "  " + mTwoBean.getCompany_ext().getCustom_fields_others().get(i).getValue();
                }
            }
            mTxtCustom.setText(custom_fields_others);
        } else {
            mLlCustom.setVisibility(View.GONE);
        }

        // Each label becomes a type 4 row.
        if (!ObjectUtils.isEmpty(mTwoBean.getLabels())) {
            for (int i = 0; i < mTwoBean.getLabels().size(); i++) {
                CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX dataBeanX = new CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX();
                dataBeanX.setLabe(mTwoBean.getLabels().get(i));
                labeList.add(dataBeanX);
            }
            labeAdapter_list.notifyDataSetChanged();
        }
    }

    /**
     * Each photo category gets every gallery path, or one placeholder drawable when it has none,
     * so the banner never receives an empty list.
     */
    private void setHeadImg(CompanyDetailsTwoBeanNew mTwoBean) {

        if (mTwoBean.getCompany_galleries().getOutside_photos().size() != 0) {
            for (int i = 0; i < mTwoBean.getCompany_galleries().getOutside_photos().size(); i++) {
                Outside_photosimagePath.add(mTwoBean.getCompany_galleries().getOutside_photos().get(i).getPath());
            }
        } else {
            Outside_photosimagePath.add(R.drawable.bg_homeserch);
        }
        if (mTwoBean.getCompany_galleries().getInside_photos().size() != 0) {
            for (int i = 0; i < mTwoBean.getCompany_galleries().getInside_photos().size(); i++) {
                Inside_photosimagePath.add(mTwoBean.getCompany_galleries().getInside_photos().get(i).getPath());
            }
        } else {
            Inside_photosimagePath.add(R.drawable.bg_homeserch);
        }
        if (mTwoBean.getCompany_galleries().getStorage_photos().size() != 0) {
            for (int i = 0; i < mTwoBean.getCompany_galleries().getStorage_photos().size(); i++) {
                Storage_photosimagePath.add(mTwoBean.getCompany_galleries().getStorage_photos().get(i).getPath());
            }
        } else {
            Storage_photosimagePath.add(R.drawable.bg_homeserch);
        }
        if (mTwoBean.getCompany_galleries().getCar_photos().size() != 0) {
            for (int i = 0; i < mTwoBean.getCompany_galleries().getCar_photos().size(); i++) {
                Car_photosimagePath.add(mTwoBean.getCompany_galleries().getCar_photos().get(i).getPath());
            }
        } else {
            Car_photosimagePath.add(R.drawable.bg_homeserch);
        }
    }

    /**
     * Shows the given images with a 3000 ms delay between pages, loading them with
     * GlideImageLoader.
     */
    private void setBannerData(ArrayList<Object> Photosdata) {
        //设置加载器
        mBanner.setImages(Photosdata).setImageLoader(new GlideImageLoader()).setDelayTime(3000).start();
    }

    /**
     * findViewById here relies on super.onCreate having set the content view, and the map must
     * receive the saved state in its own onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMap = findViewById(R.id.map);
        mMap.onCreate(savedInstanceState);//必须要写

        // Hides the zoom buttons and blocks scrolling, zooming, tilting and rotating, so the map
        // only displays the marked spot.
        if (aMap == null) {
            //实例化地图
            aMap = mMap.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);//不显示默认的地图放大按钮

            //禁止滑动
            mUiSettings.setScrollGesturesEnabled(false);
            //禁止缩放
            mUiSettings.setZoomGesturesEnabled(false);
            //禁止倾斜
            mUiSettings.setTiltGesturesEnabled(false);
            //禁止旋转
            mUiSettings.setRotateGesturesEnabled(false);
        }
    }

    /**
     * Fills one row according to its list type: 0 custom contacts, 1 freight routes, 2
     * sub-companies, 3 qualification images, 4 labels.
     */
    @Override
    public void bind(CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX o, ViewHolder holder, int position, int typeView) {
        // Key and phone are set only when both are present; the name is set on its own.
        if (typeView == 0) {
            if (!ObjectUtils.isEmpty(o.getKey())&&!ObjectUtils.isEmpty(o.getKeyphone())) {
                holder.setText(R.id.tv_key, o.getKey());
                holder.setText(R.id.tv_phone, o.getKeyphone());
            }
            if (!ObjectUtils.isEmpty(o.getKeyname())) {

                holder.setText(R.id.tv_name, o.getKeyname());
            }
        } else if (typeView == 1) {

            // Joins every non-empty destination of every group, each followed by a space. For
            // example, groups [B, C] and [D] give "B C D ".
            holder.setText(R.id.Txt_content, o.getFrom());
            String to = "";
            for (int k = 0; k < o.getTo().size(); k++) {

                for (int j = 0; j < o.getTo().get(k).getTo().size(); j++) {
                    if (!ObjectUtils.isEmpty(o.getTo().get(k).getTo().get(j)))
                        to = to + o.getTo().get(k).getTo().get(j) + " ";
                }
            }
            holder.setText(R.id.Txt_contentto, to);
            String description = "";
            for (int k = 0; k < o.getDescription().size(); k++) {
                if (!ObjectUtils.isEmpty(o.getDescription().get(k)))
                    description = description + o.getDescription().get(k) + " ";
            }
            holder.setText(R.id.tv_operating_card, description);
            String aging = "";
            for (int k = 0; k < o.getAging().size(); k++) {
                if (!ObjectUtils.isEmpty(o.getAging().get(k)))
                    aging = aging + o.getAging().get(k) + " ";
            }
            holder.setText(R.id.tv_arrival_time, aging);
        } else if (typeView == 2) {
            // created_at holds the sub-company address, as set in company_subs.
            holder.setText(R.id.tv_item_name, o.getFrom());
            holder.setText(R.id.Txt_ageing, "地址：" + o.getCreated_at());
            String Fentel = "";
            // Every landline is followed by a space. For example, [1, 2] gives "1 2 ".
            for (int i = 0; i < o.getFentel().size(); i++) {
                if (i == 0) {
                    Fentel = o.getFentel().get(i) + " ";
                } else {
                    Fentel = Fentel + o.getFentel().get(i) + " ";
                }

            }
            if (!ObjectUtils.isEmpty(Fentel))
                holder.setText(R.id.Txt_phone, "电话：" + Fentel);

            holder.setText(R.id.Txt_phoneone, "手机号码：" + o.getPhone());
            holder.setText(R.id.Txt_phonename, "联系人：" + o.getContact());


            // Each field is shown only when non-empty; setTextV is called only for present values.
            if (!ObjectUtils.isEmpty(o.getCreated_at())) {
                holder.setTextV(R.id.Txt_ageing, true);
            }
            if (!ObjectUtils.isEmpty(Fentel)) {
                holder.setTextV(R.id.Txt_phone, true);
            }
            if (!ObjectUtils.isEmpty(o.getPhone())) {
                holder.setTextV(R.id.Txt_phoneone, true);
            }
            if (!ObjectUtils.isEmpty(o.getContact())) {
                holder.setTextV(R.id.Txt_phonename, true);
            }

        } else if (typeView == 3) {
            // The qualification value is passed straight to the image view of the row.
            holder.setImageResource(R.id.Img_content, o.getQualification_imgs());
        } else if (typeView == 4) {
            holder.setText(R.id.tv_label, o.getLabe());
            // Colors cycle by position modulo 4. For example, position 5 gives 1, which is the
            // pale background.
            int s = position % 4;

            if (s == 0) {
                holder.setTxtBgColor(R.id.tv_label, R.drawable.bg_minebule);
            } else if (s == 1) {
                holder.setTxtBgColor(R.id.tv_label, R.drawable.bg_minepale);
            } else if (s == 2) {
                holder.setTxtBgColor(R.id.tv_label, R.drawable.bg_minereseda);
            } else if (s == 3) {
                holder.setTxtBgColor(R.id.tv_label, R.drawable.bg_mineorange);
            }
        }
    }

    /**
     * Tapping a custom contact row opens the call picker with that row's phone only.
     */
    @Override
    public void onBindItemClick(View view, ViewHolder viewHolder, int position, int typeView) {
        if (typeView == 0) {
            phonelist.clear();
            phonelist.add(PhoneList.get(position).getKeyphone());
            PW_PromptNew.getPW_prompt().PwItmeCall(mLlCustom, phonelist);
        }
    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder viewHolder, int position, int typeView) {

    }

    private List<String> phonelist;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder viewHolder, int position, int followId, int typeView) {
        // Handles the two ids registered in arrayClick on sub-company rows: Txt_phone offers every
        // landline of that row, and Txt_phoneone offers its mobile number.
        if (typeView == 2) {
            if (followId == R.id.Txt_phone) {
                PW_PromptNew.getPW_prompt().PwItmeCall(mLlCustom, company_subsArrayList.get(position).getFentel());
            } else if (followId == R.id.Txt_phoneone) {
                ArrayList<String> phonelist = new ArrayList<>();
                phonelist.add(company_subsArrayList.get(position).getPhone());
                PW_PromptNew.getPW_prompt().PwItmeCall(mLlCustom, phonelist);
            }
        }
    }

    /**
     * The coordinate is split at its last comma, latitude before it and longitude after it. For
     * example, "30.5,120.1" gives 30.5 and 120.1. A value without a comma makes substring throw,
     * which ends in the catch in success.
     */
    private void setLocation(CompanyDetailsTwoBeanNew mTwoBean) {


        if (!StringUtils.isSpace(mTwoBean.getCoordinate())) {
            full_address = mTwoBean.getFull_address();
            double latitude = Double.parseDouble(mTwoBean.getCoordinate().substring(0, mTwoBean.getCoordinate().lastIndexOf(",")));

            double longitude = Double.parseDouble(mTwoBean.getCoordinate().substring(mTwoBean.getCoordinate().lastIndexOf(",") + 1));
            moveMapCamera(latitude, longitude);
        }
    }

    /**
     * 放大地图到某个位置
     */
    private void moveMapCamera(double latitude, double longitude) {
        // Centers the camera at zoom level 14 and then places the marker.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 14));
        addmark(latitude, longitude);

    }

    private void addmark(double latitude, double longitude) {
        // The marker is created only once; later calls leave the first marker in place.
        if (marker == null) {
            View modelView = View.inflate(this, R.layout.display, null);
            TextView textView = modelView.findViewById(R.id.inforwindow_text);
            textView.setText(full_address);
            Bitmap bitmap = convertViewToBitmap(modelView);
            markerOptions = new MarkerOptions().position(new LatLng(latitude, longitude)).draggable(true).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            marker = aMap.addMarker(markerOptions);
        }
    }

    /**
     * Runs on the main thread; a share event raises the share count through the PATCH request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventSharBen mBen) {

        if (mBen.type.equals("share")) {
            getcompaniesshare();
        }
    }

    //处理自定义marker点
    public static Bitmap convertViewToBitmap(View view) {
        // The view is never attached, so it is measured without limits and laid out at its
        // measured size before its drawing cache can supply a bitmap.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here balances the registration in initView; the map is destroyed along
        // with the activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mMap.onDestroy();
    }

    @Override
    protected void onResume() {
        // The map view must receive resume, pause and save-state calls along with the activity.
        super.onResume();
        mMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards results to UMShareAPI so that the share SDK can finish its callbacks.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
