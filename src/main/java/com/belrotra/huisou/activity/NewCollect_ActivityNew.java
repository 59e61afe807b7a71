/*
 * Shows the user's collected companies in a refreshable list and lets each entry be uncollected.
 * Requests go through the inherited presenter. get_collections and cancel_collections set the
 * shared Url and diffType fields, and reType() turns diffType into the verb. success() tells the
 * two replies apart by whether data is present. A list reply appends rows. An empty reply posts a
 * BaseEventBenNew that this same registered activity receives in event(), which clears and reloads
 * the list.
 */
package com.belrotra.huisou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.model.CollectBeanNew;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * CollectBeanNew is the reply type for both requests; the BindAdapter side fills and reacts to
 * rows built from its DataBean items.
 */
public class NewCollect_ActivityNew extends NewAppActivity<CollectBeanNew,Nullable> implements RyItem.BindAdapter<CollectBeanNew.DataBean> {
    @BindView(R.id.Rv_refresh) RecyclerView mRvRefresh;
    @BindView(R.id.Rl_back) RelativeLayout mRlBack;
    @BindView(R.id.Txt_head) TextView mTxtHead;
    @BindView(R.id.refresh) TwinklingRefreshLayout mRefresh;

    private Unbinder unbind;

    CommonAdapter<CollectBeanNew.DataBean> commonAdapter_list;
    ArrayList<CollectBeanNew.DataBean> mDataBeansList;
    RyItem<CollectBeanNew.DataBean> ryItem;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_collect;
    }

    /**
     * View ids handed to boundControl; R.id.Rl_collect is the one onBindFollowStatusChange acts
     * on.
     */
    private ArrayList<Integer> arrayClick = new ArrayList<>();
    @Override
    protected void initView() {
        setTitle(getString(R.string.collect));
        EventBus.getDefault().register(this);
        // The list must exist before boundControl receives it; this same instance is later
        // cleared, appended to and indexed by position.
        mDataBeansList = new ArrayList<>();
        arrayClick.add(R.id.Rl_collect);

        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        // commonAdapter_list is still null when passed here; the returned adapter is the one every
        // later notify and setData call uses.
        commonAdapter_list = ryItem.boundControl( arrayClick,
                commonAdapter_list, 1,  mDataBeansList,
                 mRvRefresh, this,
                true, R.layout.item_homecollect,
                1,1);
        get_collections();
    }
    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clearing before the new request keeps success(), which only appends, from showing rows
        // twice.
        mDataBeansList.clear();
        commonAdapter_list.notifyDataSetChanged();
        get_collections();
        mRefresh.finishRefreshing();
    }
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // No further page is requested; the indicator is only closed.
        mRefresh.finishLoadmore();


    }
    private void get_collections() {
        // diffType 0 makes reType() return "get"; both fields are shared with cancel_collections,
        // so whichever ran last decides the next request.
        Url = "collections";
        diffType = 0;
        presenter.request();
    }

    private void cancel_collections(String id) {
        // For id 42 this gives Url "collections/42", and diffType 1 makes reType() return
        // "delete".
        Url = "collections/" + id;
        diffType = 1;
        presenter.request();
    }


    @Override
    public void bind(CollectBeanNew.DataBean dataBean, ViewHolder rHolder, int position, int viewType) {
        rHolder.setImageResource(R.id.Img_content, dataBean.getCompany_logo());
        rHolder.setText(R.id.Txt_company, dataBean.getCompany_name());
        rHolder.setText(R.id.Txt_address, dataBean.getCompany_address());
        rHolder.setText(R.id.Txt_time, dataBean.getCreated_at());
        rHolder.setText(R.id.tv_main_line, dataBean.getMain_line());

    }

    @Override
    public void onBindItemClick(View v, ViewHolder holder, int position, int viewType) {

        Intent intent = new Intent(this, NewCompanyDetailsTwo_ActivityNew.class);
        // The company id, not the collection id used for cancelling, goes out as a string extra,
        // e.g. 7 becomes "7".
        intent.putExtra("id","" + mDataBeansList.get(position).getCompany_id());
        Jumstart(intent);
    }

    @Override
    public void onBindItemLongClick(View v, ViewHolder holder, int position, int viewType) {

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int viewType) {
        // Any other view id falls through the switch and does nothing.
        switch (viewId) {
            case R.id.Rl_collect:
                cancel_collections(mDataBeansList.get(position).getId()+"");
                break;
        }
    }

    @Override
    public String reType() {
        // Only 0 and 1 are set in this class; any other value yields "post".
        if (diffType == 0) {
            return "get";
        } else if (diffType == 1) {
            return "delete";
        } else {
            return "post";
        }
    }

    @Override
    public Class classType() {
        return CollectBeanNew.class;
    }

    @Override
    public String getHint() {
        return super.getHint();
    }

    @Override
    public void fail(CollectBeanNew collectBeanNew) {
        super.fail(collectBeanNew);

        Toast.makeText(this, collectBeanNew.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(CollectBeanNew collectBeanNew) {
        super.success(collectBeanNew);
        if (collectBeanNew != null && collectBeanNew.getData() != null){//列表的回复有数据，取消收藏的回复为空
            // Appending relies on the list having been cleared by onRefresh or event() before the
            // request.
            mDataBeansList.addAll(collectBeanNew.getData());
            commonAdapter_list.setData(mDataBeansList);
            commonAdapter_list.notifyDataSetChanged();
        }
        else {
            Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
            // This activity is registered, so its own event() receives this post and requests the
            // list again.
            EventBus.getDefault().post(new BaseEventBenNew("NewCompanyDetailsTwo_ActivityNew"));
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initView, so a destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventBenNew bebn) {
        if (bebn.type.equals("NewCompanyDetailsTwo_ActivityNew")) {
            mDataBeansList.clear();
            commonAdapter_list.notifyDataSetChanged();
            get_collections();
        }
    }
}
