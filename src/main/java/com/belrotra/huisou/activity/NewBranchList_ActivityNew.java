/*
 * Lists branch companies returned by a "get" request to "company_sub" and opens the add and
 * details screens from that list. Each response replaces the contents of arrayMe, the list the
 * adapter reads. From initView to onDestroy the screen subscribes to AddCompanyEventNew and
 * re-requests whenever an event has IsRefresh set, such as the one the details screen posts after
 * a delete. Tapping a row passes its bean to NewBranchDetails_ActivityNew as "Data", and the add
 * button passes type 0 and company_id to NewCompanyInfoActivityNew.
 */
package com.belrotra.huisou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.AddCompanyEventNew;
import com.belrotra.huisou.model.BranchListBeanNew;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//分公司列表
public class NewBranchList_ActivityNew extends NewAppActivity<BranchListBeanNew,Nullable> implements RyItem.BindAdapter<BranchListBeanNew.DataBean> {
    @BindView(R.id.Txt_increase_shuttle)
    TextView mTxtIncreaseShuttle;
    @BindView(R.id.Rcv_recycwap)
    RecyclerView mRcvRecycwap;
    CommonAdapter<BranchListBeanNew.DataBean> commonAdapter_list;
    RyItem<BranchListBeanNew.DataBean> ryItem;
    /**
     * Read from the intent, defaulting to 0 when absent, and only forwarded to the add screen; the
     * list request does not use it.
     */
    private int company_id;

    /**
     * Created in setdata before the adapter is bound; success refills it in place so the adapter
     * keeps the same list.
     */
    ArrayList<BranchListBeanNew.DataBean> arrayMe;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_branchllist;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.branchList));
        if (getIntent()!=null){
            company_id=getIntent().getIntExtra("company_id",0);
        }
       EventBus.getDefault().register(this);
        setdata();
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        // Bound after the first request is issued, to the same arrayMe instance that success
        // refills.
        commonAdapter_list = ryItem.boundControl(null, commonAdapter_list, 1, arrayMe, mRcvRecycwap, this, true, R.layout.item_branchlist, 1, 1);

    }

    private void setdata() {
        arrayMe=new ArrayList<>();
       Setcompany_sub();
    }

    @OnClick(R.id.Txt_increase_shuttle)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Txt_increase_shuttle:
                Intent intent = new Intent(this, NewCompanyInfoActivityNew.class);
                // type 0 opens the company screen for adding, while the details screen sends type
                // 1 for editing.
                intent.putExtra("type", 0);
                intent.putExtra("company_id",company_id);
                Jumstart(intent);
                break;
        }
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int subPosition) {
        Intent intent=new Intent(this,NewBranchDetails_ActivityNew.class);
        // Sent as a Serializable extra; the details screen casts it back from "Data".
        intent.putExtra("Data",arrayMe.get(position));
        Jumstart(intent);
    }

    @Override
    public void bind(BranchListBeanNew.DataBean dataBean, ViewHolder viewHolder, int position, int subPosition) {
        viewHolder.setText(R.id.Txt_content,dataBean.getFull_name());
    }

    @Override
    public Class classType() {
        return BranchListBeanNew.class;
    }

    @Override
    public String reType() {
        return "get";
    }

    @Override
    public void fail(BranchListBeanNew branchListBeanNew) {
        super.fail(branchListBeanNew);
        Toast.makeText(this,branchListBeanNew.getMessage(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(BranchListBeanNew branchListBeanNew) {
        super.success(branchListBeanNew);
     // Clearing before adding makes each response replace the list, so a reload triggered by an
     // event does not duplicate rows.
     arrayMe.clear();
     arrayMe.addAll(branchListBeanNew.getData());
     commonAdapter_list.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AddCompanyEventNew companyEventNew) {
        // Events without IsRefresh are ignored here.
        if (companyEventNew.IsRefresh) {
            Setcompany_sub();
        }
    }

    private void Setcompany_sub(){
        Url="company_sub";
        diffType = 0;
        presenter.request();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int subPosition) {

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int subPosition, int flag) {

    }
}
