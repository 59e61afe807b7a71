/*
 * Lists the user's collected companies in a pull-to-refresh RecyclerView, and lets each row open
 * company details or remove the collection. Every network call goes through the inherited
 * presenter: get_collections or cancel_collections first sets Url and diffType, then calls
 * presenter.request(). reType and success then read diffType back to pick the HTTP method and to
 * decide how to handle the reply. A successful delete posts a BaseEventBenNew that this fragment's
 * own subscriber receives, which clears and reloads the list.
 */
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belrotra.huisou.R;
import com.belrotra.huisou.activity.NewCompanyDetailsTwo_ActivityNew;
import com.belrotra.huisou.base.BaseFragment;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.model.CollectBeanNew;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;
import com.belrotra.network.util.Help;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Collect_FragmentNew extends BaseFragment<CollectBeanNew, Nullable> implements RyItem.BindAdapter<CollectBeanNew.DataBean> {

    /**
     * Starts null and is replaced by the adapter that boundControl returns in initView.
     */
    CommonAdapter<CollectBeanNew.DataBean> commonAdapter_list;
    private Unbinder unbind;
    @BindView(R.id.Rv_refresh)
    RecyclerView mRvRefresh;
    @BindView(R.id.Rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.Txt_head)
    TextView mTxtHead;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;


    RyItem<CollectBeanNew.DataBean> ryItem;
    /**
     * Child view ids handed to boundControl; Rl_collect here is the id onBindFollowStatusChange
     * switches on.
     */
    private ArrayList<Integer> arrayClick = new ArrayList<>();

    /**
     * Backing list shared with the adapter; replies are appended to it, so it is cleared before
     * every reload to avoid duplicate rows.
     */
    ArrayList<CollectBeanNew.DataBean> mDataBeansList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect, container, false);
        unbind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTxtHead.setText(getText(R.string.collect));
        Help.getHelp().refresh(mRefresh, this, getActivity());
        mRlBack.setVisibility(View.GONE);
        // Registration here is paired with the unregister in onDestroyView, so the subscriber
        // lives only while the view does.
        EventBus.getDefault().register(this);

    }

    private void initView() {

        mDataBeansList = new ArrayList<>();

        arrayClick.add(R.id.Rl_collect);

        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        commonAdapter_list = ryItem.boundControl(arrayClick, commonAdapter_list, 1, mDataBeansList,
                mRvRefresh, getActivity(),
                true, R.layout.item_homecollect, 1,1);

        get_collections();
    }


    //刷新
    @Override
    public void onRefresh() {
        super.onRefresh();

        // Clearing first keeps the appended reply from duplicating the old rows.
        mDataBeansList.clear();
        get_collections();
        // The refresh indicator is closed right after the request is sent, not when the reply
        // arrives.
        mRefresh.finishRefreshing();
    }

    //加载
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Nothing more is fetched; the load-more gesture is just closed.
        mRefresh.finishLoadmore();
    }


    //收藏列表
    private void get_collections() {
        // Url and diffType must be set before request(), since reType and success read them back;
        // diffType 0 means a list fetch.
        Url = "collections";
        diffType = 0;
        presenter.request();
    }

    //取消收藏
    private void cancel_collections(String CompanyId) {
        // For example, CompanyId "42" gives Url "collections/42" and diffType 1, which reType maps
        // to "delete".
        Url = "collections/" + CompanyId;
        diffType = 1;
        presenter.request();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbind.unbind();
        EventBus.getDefault().unregister(this);

    }


    @Override
    public void bind(CollectBeanNew.DataBean dataBean, ViewHolder vh, int pos, int viewType) {

        vh.setImageResource(R.id.Img_content,dataBean.getCompany_logo());
        vh.setText(R.id.Txt_company,dataBean.getCompany_name());
        vh.setText(R.id.Txt_address,dataBean.getCompany_address());
        vh.setText(R.id.Txt_time,dataBean.getCreated_at());
        vh.setText(R.id.tv_main_line,dataBean.getMain_line());

    }


    @Override
    public void onBindItemClick(View v, ViewHolder vh, int pos, int viewType) {

        Intent intent = new Intent(getActivity(), NewCompanyDetailsTwo_ActivityNew.class);
        // The company id is sent as a string extra under "id"; appending "" turns the value into
        // text.
        intent.putExtra("id",mDataBeansList.get(pos).getCompany_id()+"");
        Jumstart(intent);

    }



    @Override
    public void onBindItemLongClick(View v, ViewHolder vh, int pos, int viewType) {

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder vh, int pos, int viewId, int viewType) {
        switch (viewId) {
            case R.id.Rl_collect:
                // Deletion uses the item's getId(), not the getCompany_id() used for the details
                // screen.
                cancel_collections(mDataBeansList.get(pos).getId() + "");

                break;
        }
    }


    @Override
    public String reType() {
        // diffType 0 (listing) gives get, 1 (cancel) gives delete, and any other value falls back
        // to post.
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
    public void fail(CollectBeanNew sbb) {
        super.fail(sbb);
        Toast.makeText(getActivity(), sbb.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(CollectBeanNew sbb) {
        super.success(sbb);
        // Branches on the diffType set by the most recent request.
        if (diffType == 0) {
            mDataBeansList.addAll(sbb.getData());
            commonAdapter_list.setData(mDataBeansList);
            commonAdapter_list.notifyDataSetChanged();

        } else if (diffType == 1) {
            Toast.makeText(getActivity(), "取消收藏成功", Toast.LENGTH_SHORT).show();
            // Posting this type triggers this fragment's own event handler, which clears and
            // refetches so the removed row disappears.
            EventBus.getDefault().post(new BaseEventBenNew("NewCompanyDetailsTwo_ActivityNew"));
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventBenNew baeb){

        // Only events whose type equals this string cause a reload; other types are ignored.
        if (baeb.type.equals("NewCompanyDetailsTwo_ActivityNew") ){
            mDataBeansList.clear();
            get_collections();
        }
    }
}
