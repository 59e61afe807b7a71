/*
 * Lets the user pick a province. It fetches the region tree from a regions endpoint with OkGo,
 * lists the province names, and on a tap passes that province's city list to the city picker. When
 * a "DistrictChooes" event arrives on the bus, this screen finishes itself. It stays registered on
 * EventBus from initView until onDestroy.
 */
package com.belrotra.huisou.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.model.CitybenNew;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;
import com.belrotra.network.data.net.StartCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProvinceChooes_ActivityNew extends NewAppActivity implements RyItem.BindAdapter<CitybenNew.ProvinceBean> {


    @BindView(R.id.Rv_refresh)
    RecyclerView mRvRefresh;
    RyItem<CitybenNew.ProvinceBean> ryItem;
    CommonAdapter<CitybenNew.ProvinceBean> commonAdapter_list;
    ArrayList<CitybenNew.ProvinceBean> arrayMe;

    private List<CitybenNew.ProvinceBean.CityBean> mCityBeanList;  //市级数据

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_citychoose;
    }

    @Override
    protected void initView() {
        setTitle("选择地区");
        ryItem = new RyItem();
        ryItem.setBinding(this);
        // Both lists are created before boundControl so the adapter receives a non-null backing
        // list. The request starts only afterwards, so its callback always finds
        // commonAdapter_list assigned.
        arrayMe = new ArrayList<>();
        mCityBeanList = new ArrayList<>();
        EventBus.getDefault().register(this);
        commonAdapter_list = ryItem.boundControl(null, commonAdapter_list, 1, arrayMe, mRvRefresh, this, true, R.layout.item_citychoose, 1, 1);
        SetData();
    }



    private void SetData() {
        //获取数据
        OkGo.<CitybenNew>get("https://www.app.example/api/regions").tag(this)
                .execute(new StartCallback<CitybenNew>(CitybenNew.class, this, "网络请求中", true) {
                    @Override
                    public void onSuccess(Response<CitybenNew> response) {
                        List<CitybenNew.ProvinceBean> provinceBeans = response.body().getProvince();
                        // The contents are replaced in place rather than the list being
                        // reassigned, because the adapter was given this list object.
                        arrayMe.clear();
                        arrayMe.addAll(provinceBeans);
                        commonAdapter_list.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void bind(CitybenNew.ProvinceBean province, ViewHolder holder, final int position, int type) {

        holder.setText(R.id.Txt_content, province.getName());
    }


    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int itemtype) {
        Intent intent = new Intent(this, NewCityChooes_ActivityNew.class);
        // The cast picks the Serializable overload of putExtra. It succeeds only if the runtime
        // list type is serializable, as ArrayList is.
        intent.putExtra("data", (Serializable) arrayMe.get(position).getCity());
        Jumstart(intent);
    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int itemtype) {

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int type) {

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enevt(BaseEventBenNew eventBen) {
        // Other event types are ignored, and only this one closes the screen.
        if (eventBen.type.equals("DistrictChooes")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
