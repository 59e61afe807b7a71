/*
 * Shows the details of one line record passed in the intent extra "Data" in two lists. One is a
 * non-scrolling list of alternating name and area/aging rows built from the record's transfer-line
 * entries. The other is a single-row list whose row is filled by bind(). The edit button opens
 * NewLineInformation_ActivityNew. The screen closes itself when an EventBus event of type
 * "LineInformation" arrives. It registers with EventBus in initView and unregisters in onDestroy,
 * so events are only received while it exists.
 */
package com.belrotra.huisou.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.model.MyLineBeanNew;
import com.belrotra.huisou.util.FindBeanNew;
import com.belrotra.huisou.util.FindItemNew;
import com.belrotra.huisou.util.PersonalAdapterNew;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.CustomLinearLayoutManager;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialDetails_Actiivty extends NewAppActivity implements BaseQuickAdapter.OnItemClickListener, RyItem.BindAdapter<MyLineBeanNew.DataBeanX> {


    /**
     * Holds the rows built by getSampleData, shown through personalAdapter.
     */
    @BindView(R.id.Rcv_recycwap)
    RecyclerView RcvRecycwap;
    PersonalAdapterNew personalAdapter;
    List<FindBeanNew> arrayFind;
    /**
     * Read once in initView; setData, getSampleData and onViewClicked all read it afterwards, so
     * it must be set before setData runs.
     */
    private MyLineBeanNew.DataBeanX mDataBeanX;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_specialdetails;
    }

    @BindView(R.id.Rv_nonstop)
    RecyclerView mRvNonstop;
    /**
     * ryItem, commonAdapter_list and arrayMe together drive mRvNonstop, with this activity acting
     * as the binder whose bind() fills each row.
     */
    RyItem<MyLineBeanNew.DataBeanX> ryItem;
    CommonAdapter<MyLineBeanNew.DataBeanX> commonAdapter_list;
    ArrayList<MyLineBeanNew.DataBeanX> arrayMe;

    @Override
    protected void initView() {
        setTitle("专线详情");
        // Registration here is paired with unregister in onDestroy, so events stop once the screen
        // is destroyed.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            // The extra must hold a serialized DataBeanX or the cast fails.
            mDataBeanX = (MyLineBeanNew.DataBeanX) getIntent().getSerializableExtra("Data");
        }
        setData();
    }

    private void setData() {
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        arrayMe = new ArrayList<>();
        // commonAdapter_list is still null when passed in; the adapter returned by boundControl is
        // stored and reads from arrayMe, which is filled below.
        commonAdapter_list = ryItem.boundControl(null, commonAdapter_list, 1, arrayMe, mRvNonstop, this, false, R.layout.item_specialonetwo, 1, 1);    //绑定recycleview item属性
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(SpecialDetails_Actiivty.this, LinearLayoutManager.VERTICAL);
        // Scrolling of this list is switched off, so it does not scroll on its own.
        linearLayoutManager.setScrollEnabled(false);
        RcvRecycwap.setLayoutManager(linearLayoutManager);
        arrayFind = getSampleData();
        personalAdapter = new PersonalAdapterNew(R.layout.item_specialone, R.layout.item_specialone_title, arrayFind, this);
        personalAdapter.setOnItemClickListener(this);
        RcvRecycwap.setAdapter(personalAdapter);
        // arrayMe is filled only after the adapter exists, so the notify call below is needed for
        // the single record to appear.
        arrayMe.clear();
        arrayMe.add(mDataBeanX);
        commonAdapter_list.notifyDataSetChanged();
    }

    public List<FindBeanNew> getSampleData() {
        List<FindBeanNew> list = new ArrayList<>();
        // Each transfer-line entry adds two rows, a header with its name followed by a child with
        // its area and aging. For example, three entries give six rows in the order header, child,
        // header, child, header, child.
        for (int i = 0; i <mDataBeanX.getTransferLine().getData().size() ; i++) {
            FindBeanNew findBeanNew = new FindBeanNew(true, null);
            findBeanNew.setName(mDataBeanX.getTransferLine().getData().get(i).getName());
            list.add(findBeanNew);
            FindItemNew findItem = new FindItemNew();
            findItem.setName(mDataBeanX.getTransferLine().getData().get(i).getArea());
            findItem.setAgeing(mDataBeanX.getTransferLine().getData().get(i).getTransfer_aging());
            list.add(new FindBeanNew(findItem));    //创建一个一级分类及它所拥有的二级分类数据。
        }
        return list;
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder viewHolder, int position, int viewId, int viewType) {

    }

    @Override
    public void bind(MyLineBeanNew.DataBeanX myLineBean, ViewHolder viewHolder, int position, int viewType) {
        viewHolder.setText(R.id.Txt_content, myLineBean.getFrom());
        String toText = "";
        String agingText = "";
        // Joins every non-empty destination across all destination groups, each followed by two
        // spaces. For example, groups [[A, ""], [B]] give "A  B  ".
        for (int i = 0; i < myLineBean.getTo().size(); i++) {
            for (int j = 0; j < myLineBean.getTo().get(i).getTo().size(); j++) {
                if (!ObjectUtils.isEmpty(myLineBean.getTo().get(i).getTo().get(j)))
                    toText = toText + myLineBean.getTo().get(i).getTo().get(j) + "  ";
            }
        }
        viewHolder.setText(R.id.Txt_contentto, toText);
        String carText = "";
        // Description entries, and below them aging entries, are each joined with one trailing
        // space. An empty list yields an empty string.
        for (int i = 0; i < myLineBean.getDescription().size(); i++) {
            carText = carText + myLineBean.getDescription().get(i) + " ";
        }
        viewHolder.setText(R.id.tv_operating_card, carText);
        for (int i = 0; i < myLineBean.getAging().size(); i++) {
            agingText = agingText + myLineBean.getAging().get(i) + " ";
        }
        viewHolder.setText(R.id.tv_arrival_time, agingText);
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int viewType) {

    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int viewType) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Opens the edit screen with type 1, the record id and the whole record.
     */
    @OnClick(R.id.Rl_compile)
    public void onViewClicked() {
        Intent intent = new Intent(this, NewLineInformation_ActivityNew.class);
        intent.putExtra("type", 1);
        intent.putExtra("id", mDataBeanX.getId());
        intent.putExtra("Data", mDataBeanX);
        Jumstart(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventBenNew eventBen) {
        // Only the "LineInformation" type closes the screen; every other type is ignored.
        if (eventBen.type.equals("LineInformation")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
