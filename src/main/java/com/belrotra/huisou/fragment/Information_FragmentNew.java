package com.belrotra.huisou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belrotra.huisou.R;
import com.belrotra.huisou.activity.NewMessageDetails_ActivityNew;
import com.belrotra.huisou.base.BaseFragment;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.model.MessageListBeanNew;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;
import com.belrotra.network.util.Help;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//消息
public class Information_FragmentNew extends BaseFragment<MessageListBeanNew, Nullable> implements RyItem.BindAdapter<MessageListBeanNew.DataBean> {

    CommonAdapter<MessageListBeanNew.DataBean> commonAdapter_list;
    RecyclerView mRvRefresh;
    RelativeLayout mRlBack;
    TextView mTxtHead;
    TwinklingRefreshLayout mRefresh;

    RyItem<MessageListBeanNew.DataBean> ryItem;

    ArrayList<MessageListBeanNew.DataBean> mDataBeansList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        mRvRefresh = view.findViewById(R.id.Rv_refresh);
        mRlBack = view.findViewById(R.id.Rl_back);
        mTxtHead = view.findViewById(R.id.Txt_head);
        mRefresh = view.findViewById(R.id.refresh);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTxtHead.setText("消息");
        // Help.refresh gets this fragment as the target for its pull-to-refresh and load-more
        // calls.
        Help.getHelp().refresh(mRefresh, this, getActivity());
        mRlBack.setVisibility(View.GONE);
        // The subscription ends in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        mDataBeansList = new ArrayList<>();
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        // The adapter wraps mDataBeansList, and success() refills that same list in place.
        commonAdapter_list = ryItem.boundControl(null, commonAdapter_list, 1, mDataBeansList,
                mRvRefresh, getActivity(),
                true, R.layout.item_information, 1, 1);
        // The first fetch starts while the view is created, before onActivityCreated.
        get_messages();
    }

    //刷新
    @Override
    public void onRefresh() {
        super.onRefresh();
        get_messages();
        // The spinner stops right away, without waiting for the answer.
        mRefresh.finishRefreshing();
    }

    //加载
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // There is no paging, so load-more only stops the indicator.
        mRefresh.finishLoadmore();
    }

    //消息列表
    private void get_messages() {
        // diffType is set to 0 with the Url so each request is described in full.
        Url = "messages";
        diffType = 0;
        presenter.request();
    }

    @Override
    public void bind(MessageListBeanNew.DataBean dataBean, ViewHolder vh, int pos, int viewType) {
        vh.setText(R.id.Txt_title, dataBean.getTitle());
        vh.setText(R.id.Txt_time, dataBean.getCreated_at());
        vh.setText(R.id.Txt_content, dataBean.getContent());
        // The unread marker gets the opposite of is_read.
        vh.setTextV(R.id.tv_unread, !dataBean.isIs_read());
    }

    @Override
    public void onBindItemClick(View v, ViewHolder vh, int pos, int viewType) {
        // pos indexes mDataBeansList, which is also the list the adapter shows.
        MessageListBeanNew.DataBean dataBean = mDataBeansList.get(pos);
        Intent intent = new Intent(getActivity(), NewMessageDetails_ActivityNew.class);
        intent.putExtra("id", dataBean.getId() + "");
        //详情页把消息标为已读
        dataBean.setIs_read(true);
        commonAdapter_list.notifyDataSetChanged();
        Jumstart(intent);
    }

    @Override
    public void onBindItemLongClick(View v, ViewHolder vh, int pos, int viewType) {

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder vh, int pos, int viewId, int viewType) {

    }

    @Override
    public String reType() {
        return "get";
    }

    @Override
    public Class classType() {
        return MessageListBeanNew.class;
    }

    @Override
    public void fail(MessageListBeanNew mlbn) {
        super.fail(mlbn);
        Toast.makeText(getActivity(), mlbn.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(MessageListBeanNew mlbn) {
        super.success(mlbn);
        // The list is cleared first, so a null answer or a null data field leaves the list empty
        // rather than stale.
        mDataBeansList.clear();
        if (mlbn != null && mlbn.getData() != null) {
            mDataBeansList.addAll(mlbn.getData());
        }
        commonAdapter_list.setData(mDataBeansList);
        commonAdapter_list.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventBenNew baeb) {
        // Only a "Jpush" event whose content is "清空" reloads the list, and other events are
        // ignored.
        if ("Jpush".equals(baeb.type) && "清空".equals(baeb.content)) {
            get_messages();
        }
    }
}
