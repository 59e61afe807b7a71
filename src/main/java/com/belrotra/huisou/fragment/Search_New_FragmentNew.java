/*
 * A search form fragment. On start it loads local-service entries for the stored city into a list,
 * then loads a keyword set that the "other" picker uses. On submit it builds query strings from
 * the form, and once the search request succeeds it opens Search_ActivityNew with them. All three
 * requests go through the inherited Url, diffType and presenter, and success tells the replies
 * apart by the diffType set before each request. The startup chain runs 0 then 1, and a search
 * sets 2. Picker choices and the two round-trip toggles are held in fields and read only when the
 * search button is tapped, while tapping a list row opens NewLabesHtml_ActivityNew with that row's
 * URL.
 */
package com.belrotra.huisou.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belrotra.huisou.R;
import com.belrotra.huisou.activity.NewLabesHtml_ActivityNew;
import com.belrotra.huisou.activity.Search_ActivityNew;
import com.belrotra.huisou.base.BaseTradePickerFragmentNew;
import com.belrotra.huisou.model.ConditionsSearchBeanNew;
import com.belrotra.network.SharedUtil;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;

import java.util.ArrayList;

public class Search_New_FragmentNew extends BaseTradePickerFragmentNew<ConditionsSearchBeanNew, Nullable> implements RyItem.BindAdapter<ConditionsSearchBeanNew.DataBean> {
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
    @BindView(R.id.Rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.Txt_head)
    TextView mTxtHead;
    private ArrayList<Integer> arrayClick = new ArrayList<>();
    private Unbinder unbind;
    private String companyQuery;
    private String toCity;
    private String optionsQuery;
    /**
     * Round-trip filter sent as go_and_back: empty when neither toggle is on, "101" after img_true
     * is selected, "100" after img_false is selected.
     */
    private String go_and_back = "";
    /**
     * Position picked in the "other" picker, sent as others; it stays 0 until a choice is made.
     */
    private int others;
    /**
     * Selection state of the two toggles; at most one is true, because each tap on one toggle
     * clears the other.
     */
    private boolean Is_True = false;
    private boolean Is_False = false;
    CommonAdapter<ConditionsSearchBeanNew.DataBean> commonAdapter_list;
    RyItem<ConditionsSearchBeanNew.DataBean> ryItem;
    private ArrayList<ConditionsSearchBeanNew.DataBean> mDataBeanArrayList;
    /**
     * Keywords reply kept for the "other" picker; it is null until the diffType 1 reply has
     * arrived, and null is what setKeywordsone receives if tv_other is tapped before then.
     */
    private ConditionsSearchBeanNew mConditionsSearchBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_conditionscearch, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound views; binding must happen
        // here, before onActivityCreated touches mTxtHead.
        unbind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTxtHead.setText("搜索");
        mRlBack.setVisibility(View.GONE);
        // Order matters: initdata creates the list and commonAdapter_list before setlocalService
        // starts the request whose reply refills them.
        initOptionPicker1();
        initdata();
        setlocalService();
    }

    private void initdata() {
        mDataBeanArrayList = new ArrayList<>();
        ryItem = new RyItem();
        ryItem.setBinding(this);
        // The same mDataBeanArrayList passed here is refilled in success and read by position in
        // onBindItemClick; the returned adapter is kept so success can notify it.
        commonAdapter_list = ryItem.boundControl(arrayClick, commonAdapter_list, 1, mDataBeanArrayList, mRcvRecycwap, getActivity(), false, R.layout.item_conditionscearch, 3, 1);
    }


    private void setlocalService() {
        // Falls back to "320500" when no CityCode is stored; diffType 0 routes the reply to the
        // list refill in success, which then chains the keywords request.
        Url = "localService?city=" + SharedUtil.getString("CityCode", "320500");
        diffType = 0;
        presenter.request();
    }


    //隐藏键盘
    public void Hide_keyboard(EditText et) {
        // Any view in the fragment's window supplies the token, so passing mEtCompanyname hides
        // the keyboard whichever field has focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    @OnClick({R.id.Txt_increase_shuttle, R.id.tv_Platform_certification, R.id.img_true, R.id.img_false, R.id.tv_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Txt_increase_shuttle:
                // Each free-text value is Uri-encoded on its own, so an "&" or "=" typed by the
                // user cannot break the query; company "A&B" becomes company_name=A%26B.
                // companyQuery has no leading "&" because setsearch adds it.
                companyQuery = "company_name=" + Uri.encode(mEtCompanyname.getText().toString().trim()) + "&logistics_park=" +
                        Uri.encode(mEvLogisticsPark.getText().toString().trim());
                toCity = mEvVertical.getText().toString().trim();
                String auth = "";
                // Only the two exact label texts map to codes ("是" to "101", "否" to "100"); an
                // unset label sends an empty is_auth.
                if (mTvPlatformCertification.getText().toString().trim().equals("是")) {
                    auth = "101";
                } else if (mTvPlatformCertification.getText().toString().trim().equals("否")) {
                    auth = "100";
                } else {
                    auth = "";
                }
                // Example: label "是", img_true selected, picker position 2 and empty phone, time
                // and car fields give
                // "&is_auth=101&tel=&combine_time=&car_type=&go_and_back=101&others=2".
                optionsQuery = "&is_auth=" + auth + "&tel=" + Uri.encode(mEvPhoneone.getText().toString().trim()) + "&combine_time=" + Uri.encode(mEvCabane.getText().toString().trim()) +
                        "&car_type=" + Uri.encode(mEvCartype.getText().toString().trim()) + "&go_and_back=" + go_and_back + "&others=" + others;
                setsearch();
                break;
            case R.id.tv_Platform_certification:
                Hide_keyboard(mEtCompanyname);
                // setWhether and setOptionsOne prepare the inherited picker; the callback
                // registered through SetDataOne writes the chosen text into the label that the
                // search branch later compares.
                setWhether();
                setOptionsOne("");
                SetDataOne(new setDataOne() {
                    @Override
                    public void setData(String whether, int position) {
                        mTvPlatformCertification.setText(whether);
                    }
                });
                break;
            case R.id.img_true:
                // Tapping a selected toggle clears it to empty, and tapping an unselected one
                // selects it; either way the other toggle is deselected. Trace: img_true, then
                // img_false leaves go_and_back "100", Is_True false, Is_False true.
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
            case R.id.tv_other:
                Hide_keyboard(mEtCompanyname);
                setKeywordsone(mConditionsSearchBean);
                setOptionsOne("");
                SetDataOne(new setDataOne() {
                    @Override
                    public void setData(String other, int position) {
                        // Only the picker position goes into the query; the text is just
                        // displayed.
                        others = position;
                        mTvOther.setText(other);
                    }

                });
                break;
        }
    }

    //搜索提交
    private void setsearch() {
        // Example: company "X", empty park and destination "Y" give
        // "search?include=company_ext,company_galleries&company_name=X&logistics_park=&to=Y&is_auth=…".
        // toCity is encoded here, while success passes the raw value on.
        Url = "search?include=company_ext,company_galleries&" + companyQuery + "&to=" + Uri.encode(toCity) + optionsQuery;
        // diffType 2 makes success open the results screen instead of touching the list.
        diffType = 2;
        presenter.request();
    }

    @Override
    public String reType() {
        return "get";
    }

    @Override
    public Class classType() {
        return ConditionsSearchBeanNew.class;
    }

    @Override
    public void success(ConditionsSearchBeanNew mConditionsSearchBean) {
        // The parameter shadows the field of the same name, hence the explicit this. in the
        // diffType 1 branch.
        super.success(mConditionsSearchBean);
        // Dispatches on whichever diffType the most recently started request set.
        if (diffType == 0) {
            mDataBeanArrayList.clear();
            // Replaces rather than appends, so a repeated reply does not duplicate rows.
            mDataBeanArrayList.addAll(mConditionsSearchBean.getData());
            commonAdapter_list.notifyDataSetChanged();
            // The keywords request starts only after the local-service reply, so
            // mConditionsSearchBean is filled second.
            Url = "keywords";
            diffType = 1;
            presenter.request();
        } else if (diffType == 1) {
            this.mConditionsSearchBean = mConditionsSearchBean;
        } else if (diffType == 2) {
            //搜索跳转
            Intent intent = new Intent(getActivity(), Search_ActivityNew.class);
            intent.putExtra("type", 2);
            // The query parts are passed as built: companyQuery and optionsQuery are already
            // encoded, while toCity is raw.
            intent.putExtra("data", companyQuery);
            intent.putExtra("data1", toCity);
            intent.putExtra("data2", optionsQuery);
            Jumstart(intent);
        }
    }

    @Override
    public void fail(ConditionsSearchBeanNew csbn) {
        super.fail(csbn);
        // Shows the server message carried by the failed reply.
        Toast.makeText(getActivity(), csbn.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void error(String error) {
        super.error(error);
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int viewType) {

    }

    @Override
    public void bind(ConditionsSearchBeanNew.DataBean dataBean, ViewHolder holder, int position, int viewType) {
        holder.setText(R.id.tv_content, dataBean.getName());
    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int viewType) {

    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int viewType) {
        Intent intent = new Intent(getActivity(), NewLabesHtml_ActivityNew.class);
        // The row position indexes mDataBeanArrayList directly, so any change to that list must be
        // followed by notifying commonAdapter_list, as success does.
        intent.putExtra("Url", mDataBeanArrayList.get(position).getUrl());
        Jumstart(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, and a second unbind call throws.
        unbind.unbind();
    }
}
