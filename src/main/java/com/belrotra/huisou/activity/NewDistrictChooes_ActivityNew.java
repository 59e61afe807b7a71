/*
 * Lists the districts passed in the launching intent under "data". When one is tapped, it posts a
 * BaseEventBenNew tagged "DistrictChooes", carrying the district's name and code, on the default
 * EventBus and then closes. The choice reaches other screens only through that event, not through
 * an activity result.
 */
package com.belrotra.huisou.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.model.CitybenNew;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NewDistrictChooes_ActivityNew extends NewAppActivity implements RyItem.BindAdapter<CitybenNew.ProvinceBean.CityBean.DistrictBean> {

    ArrayList<CitybenNew.ProvinceBean.CityBean.DistrictBean> arrayMe;
    @BindView(R.id.Rv_refresh)
    RecyclerView mRvRefresh;
    RyItem<CitybenNew.ProvinceBean.CityBean.DistrictBean> ryItem;
    CommonAdapter<CitybenNew.ProvinceBean.CityBean.DistrictBean> commonAdapter_list;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_citychoose;
    }

    @Override
    protected void initView() {
        setTitle("选择地区");
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        // If the extra is absent, the cast yields null, and that null replaces the empty list.
        arrayMe = new ArrayList<>();
        if (getIntent() != null) {
            arrayMe = (ArrayList<CitybenNew.ProvinceBean.CityBean.DistrictBean>) getIntent().getSerializableExtra("data");
        }
        // The same list backs the adapter and the click lookup, so a row position indexes arrayMe
        // directly.
        commonAdapter_list = ryItem.boundControl(null, commonAdapter_list, 1, arrayMe, mRvRefresh, this, true, R.layout.item_citychoose, 1, 1);
    }

    @Override
    public void bind(CitybenNew.ProvinceBean.CityBean.DistrictBean districtBean, ViewHolder holder, int position, int viewType) {
        holder.setText(R.id.Txt_content, districtBean.getName());
    }

    /**
     * Sends the tapped district's name and code as an event, then finishes this screen.
     */
    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int viewType) {
        //选中某地区
        EventBus.getDefault().post(new BaseEventBenNew("DistrictChooes", arrayMe.get(position).getName(), arrayMe.get(position).getCode()));
        finish();
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewType, int code) {

    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int viewType) {

    }
}
