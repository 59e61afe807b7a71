/*
 * Requests the help topics with a GET to "helps" as soon as the screen is built, lists their
 * titles, and opens a topic's content in NewHelpHtml_ActivityNew when it is tapped. The adapter is
 * bound to arrayMe before the request, so success() only has to append the reply and notify.
 */
package com.belrotra.huisou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.model.HelpBeanNew;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class NewHelpCenter_ActivityNew extends NewAppActivity<HelpBeanNew, Nullable> implements RyItem.BindAdapter<HelpBeanNew.DataBean> {


    @BindView(R.id.Rcv_recycwap)
    RecyclerView mRcvRecycwap;
    @BindView(R.id.Rcv_recycwap1)
    RecyclerView mRcvRecycwap1;
    RyItem<HelpBeanNew.DataBean> ryItem;
    CommonAdapter<HelpBeanNew.DataBean> commonAdapter_list;
    ArrayList<HelpBeanNew.DataBean> arrayMe;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_helpcenter;
    }

    @Override
    protected void initView() {
        setTitle("帮助中心");
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        arrayMe = new ArrayList<>();
        // Reuses the district row layout; bind() writes the title into its Txt_content view.
        commonAdapter_list = ryItem.boundControl(null, commonAdapter_list, 1, arrayMe, mRcvRecycwap, this, true, R.layout.item_citychoose, 1, 1);
        // This is the only request the screen makes, so success() fills arrayMe once.
        Url = "helps";
        presenter.request();
    }

    @Override
    public void bind(HelpBeanNew.DataBean dataBean, ViewHolder holder, int position, int viewType) {
        holder.setText(R.id.Txt_content, dataBean.getTitle());
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int viewType) {
        Intent intent = new Intent(this, NewHelpHtml_ActivityNew.class);
        // Passes the topic's content itself, not an address, under the "Url" key.
        intent.putExtra("Url", arrayMe.get(position).getContent());
        Jumstart(intent);
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewType, int code) {

    }

    @Override
    public Class classType() {
        return HelpBeanNew.class;
    }

    @Override
    public String reType() {
        return "get";
    }

    @Override
    public void fail(HelpBeanNew helpBeanNew) {
        super.fail(helpBeanNew);
        // Shows the message carried by the failed reply.
        Toast.makeText(this,helpBeanNew.getMessage(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(HelpBeanNew helpBeanNew) {
        super.success(helpBeanNew);
            // The reply is appended without clearing, and the adapter is then told the whole set
            // changed.
            arrayMe.addAll(helpBeanNew.getData());
            commonAdapter_list.notifyDataSetChanged();
    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int viewType) {

    }
}
