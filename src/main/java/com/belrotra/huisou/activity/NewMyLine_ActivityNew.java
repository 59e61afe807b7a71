/*
 * Lists a company's transfer lines. It reads the company id from the launching intent, requests
 * the "exclusive" endpoint through the base activity's presenter, and shows each line's origin
 * with its flattened destinations in a recycler list. Results arrive in success, which refills the
 * backing list and refreshes the adapter. Tapping a row opens that line's details, the add button
 * opens the line-entry screen for the same company, and a "LineInformation" bus event reloads the
 * list. The activity is registered on EventBus from initView until onDestroy.
 */
package com.belrotra.huisou.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.model.MyLineBeanNew;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;

import java.util.ArrayList;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewMyLine_ActivityNew extends NewAppActivity<MyLineBeanNew, Nullable> implements RyItem.BindAdapter<MyLineBeanNew.DataBeanX> {


    RyItem<MyLineBeanNew.DataBeanX> ryItem;
    CommonAdapter<MyLineBeanNew.DataBeanX> commonAdapter_list;
    /**
     * Backing list for the adapter; after setdata creates it, it is only mutated in place, so the
     * adapter built from it keeps seeing the current rows.
     */
    ArrayList<MyLineBeanNew.DataBeanX> arrayMe;
    @BindView(R.id.Rcv_recycwap)
    RecyclerView mRcvRecycwap;

    /**
     * Stays null when the activity was started without this extra, and is then forwarded as null
     * by the add button.
     */
    private String company_id;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myline;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.my_line));
        EventBus.getDefault().register(this);
        // setdata must run before boundControl, because it creates arrayMe, which boundControl
        // receives, and it reads company_id for the add button.
        setdata();
        ryItem = new RyItem();
        ryItem.setBinding(this);
        commonAdapter_list = ryItem.boundControl(null, commonAdapter_list, 1, arrayMe, mRcvRecycwap, this, false, R.layout.item_myline, 1, 1);
        set_exclusive();

    }

    private void setdata() {
        if (getIntent() != null) {
            company_id = getIntent().getStringExtra("company_id");
        }
        arrayMe = new ArrayList<>();
    }

    private void set_exclusive(){
        // Url and diffType are base-class fields set just before presenter.request(), the same
        // sequence every request on these screens follows.
        Url = "exclusive?include=transferLine";
        diffType = 0;
        presenter.request();

    }


    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int itemtype) {
        Intent intent = new Intent(this, SpecialDetails_Actiivty.class);
        intent.putExtra("type", 0);
        // The whole line object goes along as an extra, so its type must be Serializable or
        // Parcelable for putExtra to accept it.
        intent.putExtra("Data", arrayMe.get(position));
        Jumstart(intent);
    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int itemtype) {

    }

    @Override
    public void bind(MyLineBeanNew.DataBeanX line, ViewHolder holder, final int position, int type) {

        holder.setText(R.id.Txt_content, line.getFrom());
        String shuttle = "";
        for (int i = 0; i < line.getTo().size(); i++){
            for (int j = 0; j < line.getTo().get(i).getTo().size(); j++){
                if (!ObjectUtils.isEmpty(line.getTo().get(i).getTo().get(j))) {
                    shuttle += line.getTo().get(i).getTo().get(j) +"  ";
                }
            }
        }
        holder.setText(R.id.Txt_contentto, shuttle);
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int type, int follow) {

    }

    @Override
    public Class classType() {
        return MyLineBeanNew.class;
    }

    @Override
    public String reType() {
        return "get";
    }

    @OnClick(R.id.Txt_increase_shuttle)
    public void onViewClicked() {
        Intent intent = new Intent(this, NewLineInformation_ActivityNew.class);
        intent.putExtra("company_id", company_id);
        Jumstart(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventBenNew event) {
        // Only the "LineInformation" type triggers a reload; other events reaching this subscriber
        // are ignored.
        if (event.type.equals("LineInformation")) {
            set_exclusive();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus stops holding this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void success(MyLineBeanNew mlbn) {
        super.success(mlbn);
        // Clearing before adding replaces the previous result instead of appending to it, so a
        // reload after an event does not duplicate rows.
        arrayMe.clear();
        arrayMe.addAll(mlbn.getData());
        commonAdapter_list.notifyDataSetChanged();
    }
}
