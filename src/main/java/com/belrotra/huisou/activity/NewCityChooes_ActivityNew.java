/*
 * Shows the cities passed in the "data" extra and reports the one the user taps. A tap stores the
 * city code under "CityCode" through SharedUtil. It then posts a "DistrictChooes" BaseEventBenNew
 * carrying the trimmed name and the code, and closes. While registered, between initView and
 * onDestroy, the screen also closes on any "DistrictChooes" event.
 */
package com.belrotra.huisou.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.model.CitybenNew;
import com.belrotra.network.SharedUtil;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//选择地区
public class NewCityChooes_ActivityNew extends NewAppActivity implements RyItem.BindAdapter<CitybenNew.ProvinceBean.CityBean> {
    @BindView(R.id.Rv_refresh)
    RecyclerView mRvRefresh;
    CommonAdapter<CitybenNew.ProvinceBean.CityBean> commonAdapter_list;
    RyItem<CitybenNew.ProvinceBean.CityBean> ryItem;
    ArrayList<CitybenNew.ProvinceBean.CityBean> arrayMe;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_citychoose;
    }

    @Override
    protected void initView() {
        setTitle("选择地区");
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        arrayMe = new ArrayList<>();
        EventBus.getDefault().register(this);
        if (getIntent()!=null){
            // Replaces the empty list made above with the caller's list; the adapter is bound to
            // whatever arrayMe holds after this.
            arrayMe= (ArrayList<CitybenNew.ProvinceBean.CityBean>) getIntent().getSerializableExtra("data");
        }
        commonAdapter_list = ryItem.boundControl(null, commonAdapter_list, 1, arrayMe, mRvRefresh, this, true, R.layout.item_citychoose, 1, 1);

    }

    /**
     * Saves the tapped city's code as a string, made by appending "", and then reports the city
     * and closes the screen.
     */
    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int subPosition) {
        //存取 code
        SharedUtil.saveString("CityCode",arrayMe.get(position).getCode()+"");
        //截取“市”前面的部分
        String city=arrayMe.get(position).getName().contains("市")?arrayMe.get(position).getName().
                substring(0,arrayMe.get(position).getName().indexOf("市")):arrayMe.get(position).getName();
        // city is the name cut before its first "市", so 南京市 gives 南京; a name without "市" is sent
        // unchanged.
        EventBus.getDefault().post(new BaseEventBenNew("DistrictChooes",city,arrayMe.get(position).getCode()));
        finish();
    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int subPosition) {

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int subPosition, int flag) {

    }

    @Override
    public void bind(CitybenNew.ProvinceBean.CityBean cityBean, ViewHolder holder, int position, int subPosition) {
       holder.setText(R.id.Txt_content,cityBean.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enevt(BaseEventBenNew event) {
        // Matches any "DistrictChooes" event, including one posted from another screen, and closes
        // this one.
        if (event.type.equals("DistrictChooes")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
