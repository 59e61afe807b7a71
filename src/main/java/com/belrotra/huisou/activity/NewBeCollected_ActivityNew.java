/*
 * Lists the entries that have collected the current account in a pull-to-refresh RecyclerView.
 * Data comes from a request whose Url is "beCollections" and whose reType is "get". initView binds
 * the adapter to BeCollectedArrayList and issues the first request. success appends the returned
 * data to that list and refreshes the adapter, and fail shows the message in a toast. A pull-down
 * refresh empties the list before requesting again, and load-more only closes its indicator.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.model.BeCollectedBeanNew;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;
import com.belrotra.network.util.Help;

import java.util.ArrayList;

//被收藏列表
public class NewBeCollected_ActivityNew extends NewAppActivity<BeCollectedBeanNew,Nullable> implements RyItem.BindAdapter<BeCollectedBeanNew.DataBean> {
    @BindView(R.id.Rv_refresh)
    RecyclerView mRvRefresh;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;

    CommonAdapter<BeCollectedBeanNew.DataBean> commonAdapter_list;
    RyItem<BeCollectedBeanNew.DataBean> ryItem;
    /**
     * Backing list shared with the adapter, from which bind() draws its rows, so it is only
     * changed in place with clear and addAll and is never replaced.
     */
    ArrayList<BeCollectedBeanNew.DataBean> BeCollectedArrayList;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_becollected;
    }

    @Override
    protected void initView() {
        setTitle("被收藏列表");
        Help.getHelp().refresh(mRefresh,this,this);
        ryItem=new RyItem<>();
        ryItem.setBinding(this);
        BeCollectedArrayList=new ArrayList<>();
        // The adapter is bound before the first request is sent, so it already exists when success
        // calls notifyDataSetChanged.
        commonAdapter_list=ryItem.boundControl(null,commonAdapter_list,1,BeCollectedArrayList,mRvRefresh,this,true,R.layout.item_becollect,1,1);
        setbeCollections();
    }

    private void setbeCollections(){
        // Every load uses diffType 0, and reType supplies the "get" method.
        Url="beCollections";
        diffType = 0;
        presenter.request();
    }

    @Override
    public String reType() {
        return "get";
    }

    @Override
    public void onRefresh() {
        // Clearing first matters because success appends; without it, each refresh would list
        // every entry again.
        BeCollectedArrayList.clear();
        commonAdapter_list.notifyDataSetChanged();
       setbeCollections();
       mRefresh.finishRefreshing();
    }

    @Override
    public void onLoadMore() {
        // No paging is done here, so the indicator is closed and nothing more is loaded.
        mRefresh.finishLoadmore();
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int subPosition) {

    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int subPosition) {

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int subPosition, int flag) {

    }

    @Override
    public Class classType() {
        return BeCollectedBeanNew.class;
    }

    @Override
    public void success(BeCollectedBeanNew bcbn) {
        super.success(bcbn);
        // Appends rather than replaces; onRefresh is what empties the list beforehand.
        BeCollectedArrayList.addAll(bcbn.getData());
        commonAdapter_list.notifyDataSetChanged();
    }

    @Override
    public void fail(BeCollectedBeanNew bcbn) {
        super.fail(bcbn);
        Toast.makeText(this,bcbn.getMessage(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bind(BeCollectedBeanNew.DataBean dataBean, ViewHolder viewHolder, int position, int subPosition) {
        viewHolder.setImageResource(R.id.Img_content,dataBean.getAvatar());
        viewHolder.setText(R.id.Txt_company,dataBean.getName());
        viewHolder.setText(R.id.Txt_time,dataBean.getCreated_at());
    }
}
