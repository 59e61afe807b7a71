/*
 * Gives a fragment base class the same two pickers as the activity version: one single-column and
 * one three-column cascade. The only difference is that the host activity, from getActivity, is
 * used as the context for building the pickers. The data methods fill parallel name and code lists
 * that share indices. The init methods build each picker and wire its title, confirm and cancel
 * views, and setOptionsOne or setOptionsthere then loads the lists and shows it. Confirming maps
 * the wheel indices back to name and code pairs and passes them to the registered listener.
 */
package com.belrotra.huisou.base;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.belrotra.huisou.R;
import com.belrotra.huisou.model.CitybenNew;
import com.belrotra.huisou.model.ConditionsSearchBeanNew;
import com.belrotra.huisou.model.LineInformationBeanNew;
import com.belrotra.huisou.tools.TradePickerView;

import java.util.ArrayList;

public abstract class  BaseTradePickerFragmentNew <T, Y> extends BaseFragment<T,Y>{

    /**
     * City names per province, in the same order as cardItem. options2ItemsInteger holds the codes
     * at the same positions.
     */
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<Integer>> options2ItemsInteger;
    /**
     * District names indexed as [province][city][district]. options3ItemsInteger must keep exactly
     * the same shape.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;
    private ArrayList<ArrayList<ArrayList<Integer>>> options3ItemsInteger;

    public TradePickerView pvOptions1;

    public TradePickerView pvOptions3;

    /**
     * First-column names shared by both pickers. Each loader replaces the whole list.
     */
    public ArrayList<String> cardItem;

    /**
     * Codes matching cardItem index for index.
     */
    public ArrayList<Integer> mIntegers;

    public TextView mTxtpwtitle;
    private TextView mTxtpwtitle3; //三选弹框的标题



    /**
     * Must be called while the fragment is attached, because getActivity supplies the context. It
     * must also run before setOptionsOne, which uses pvOptions1 and mTxtpwtitle.
     */
    public void initOptionPicker1() {//条件单选
        pvOptions1 = new TradePickerView.Builder(getActivity(), new TradePickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Looks up the name and the code at the same index. A listener must already be set
                // through SetDataOne.
                mSetDataOne.setData(cardItem.get(options1),mIntegers.get(options1));
            }
        })

                .setLayoutRes(R.layout.pickerview, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final RelativeLayout Rl_delete = (RelativeLayout) v.findViewById(R.id.Rl_pickerview_delete);
                        final RelativeLayout Rl_wancheng = (RelativeLayout) v.findViewById(R.id.Rl_pickerview_opposite);
                        mTxtpwtitle = (TextView) v.findViewById(R.id.Txt_Title);
                        Rl_wancheng.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm calls returnData, which leads to onOptionsSelect. Cancel
                                // only dismisses the picker, so the listener is not called.
                                pvOptions1.returnData();
                                pvOptions1.dismiss();
                            }
                        });
                        Rl_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions1.dismiss();
                            }
                        });
                    }
                })
                .setSelectOptions(0, 0, 0)
                .build();
    }

    /**
     * Receives a confirmed single-column choice as a name and its code.
     */
    public interface setDataOne{
        void setData(String title,int code);
    }



    /**
     * Builds the cascading picker and assigns mTxtpwtitle3. It must run before setOptionsthere.
     */
    public void initOptionPicker3() {//条件三选
        pvOptions3 = new TradePickerView.Builder(getActivity(), new TradePickerView.OnOptionsSelectListener() {
            // The three indices reach down the nested lists. Placeholders from setDataCity make
            // sure every province and city has at least one child to select.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mSetDatathere.setData(cardItem.get(options1),mIntegers.get(options1), options2Items.get(options1).get(option2), options2ItemsInteger.get(options1).get(option2), options3Items.get(options1).get(option2).get(options3), options3ItemsInteger.get(options1).get(option2).get(options3));
            }
        })

                .setLayoutRes(R.layout.pickerview, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final RelativeLayout Rl_delete = (RelativeLayout) v.findViewById(R.id.Rl_pickerview_delete);
                        final RelativeLayout Rl_wancheng = (RelativeLayout) v.findViewById(R.id.Rl_pickerview_opposite);
                        mTxtpwtitle3 = (TextView) v.findViewById(R.id.Txt_Title);

                        Rl_wancheng.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                pvOptions3.returnData();
                                pvOptions3.dismiss();
                            }
                        });
                        Rl_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions3.dismiss();

                            }
                        });
                    }
                })
                .setSelectOptions(0, 0, 0)
                .build();
    }

    public interface setDatathere{
        void setData(String op1,int code1, String op2, int code2 ,String op3, int code3);
    }

    /**
     * Rebuilds all six lists from the region tree and throws away any earlier data.
     */
    public void setDataCity(CitybenNew cn) {
        cardItem = new ArrayList<>();
        mIntegers = new ArrayList<>();
        options2Items = new ArrayList<>();
        options2ItemsInteger = new ArrayList<>();
        options3Items = new ArrayList<>();
        options3ItemsInteger = new ArrayList<>();
        for(int i = 0; i < cn.getProvince().size(); i++){//遍历省份
            cardItem.add(cn.getProvince().get(i).getName());//省级数据
            mIntegers.add(cn.getProvince().get(i).getCode());
            ArrayList<String> city_list = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<Integer> city_listInteger = new ArrayList<>();//该省的城市列表（第二级）

            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            ArrayList<ArrayList<Integer>> province_AreaListInteger = new ArrayList<>();//该省的所有地区列表（第三极）
            // With no cities, the province gets one "" city with code 0 and one matching
            // placeholder district row, so the columns never go empty.
            if (cn.getProvince().get(i).getCity() != null) {
                for (int c = 0; c < cn.getProvince().get(i).getCity().size(); c++) {//遍历该省份的所有城市
                    String cityName = cn.getProvince().get(i).getCity().get(c).getName();
                    city_list.add(cityName);//添加城市
                    Integer cityCode = cn.getProvince().get(i).getCity().get(c).getCode();
                    city_listInteger.add(cityCode);//添加城市

                    //该城市的所有地区列表
                    ArrayList<String> city_AreaList = new ArrayList<>();
                    ArrayList<Integer> city_AreaListInteger = new ArrayList<>();
                    // A city without districts gets a single "" district with code 0.
                    if (cn.getProvince().get(i).getCity().get(c).getDistrict() != null) {

                        for (int zq = 0; zq < cn.getProvince().get(i).getCity().get(c).getDistrict().size(); zq++) {
                            String AreaName = cn.getProvince().get(i).getCity().get(c).getDistrict().get(zq).getName();
                            city_AreaList.add(AreaName);//添加该城市所有地区数据
                            Integer AreaCode = cn.getProvince().get(i).getCity().get(c).getDistrict().get(zq).getCode();
                            city_AreaListInteger.add(AreaCode);//添加该城市所有地区数据
                        }

                    } else {
                        city_AreaList.add("");
                        city_AreaListInteger.add(0);
                    }

                    province_AreaList.add(city_AreaList);//添加该城市所有地区数据
                    province_AreaListInteger.add(city_AreaListInteger);//添加该城市所有地区数据
                }
            } else {
                city_list.add("");
                city_listInteger.add(0);

                ArrayList<String> city_AreaList = new ArrayList<>();
                ArrayList<Integer> city_AreaListInteger = new ArrayList<>();

                city_AreaList.add("");
                city_AreaListInteger.add(0);
                province_AreaList.add(city_AreaList);//添加该城市所有地区数据
                province_AreaListInteger.add(city_AreaListInteger);//添加该城市所有地区数据
            }

            // The four nested lists grow together here, which keeps position i matched with
            // cardItem and mIntegers.
            options2Items.add(city_list);
            options2ItemsInteger.add(city_listInteger);
            options3Items.add(province_AreaList);
            options3ItemsInteger.add(province_AreaListInteger);

        }
    }

    /**
     * Fills only the first-level lists from each entry's name and id. The nested lists are left
     * unchanged.
     */
    public void setKeywords(LineInformationBeanNew libn){
        cardItem = new ArrayList<>();
        mIntegers = new ArrayList<>();
        for(int k = 0; k< libn.getData().size(); k++){
             cardItem.add(libn.getData().get(k).getName());
             mIntegers.add(libn.getData().get(k).getId());
        }
    }

    /**
     * The same single-level loading as setKeywords, but from the search-conditions response.
     */
    public void setKeywordsone(ConditionsSearchBeanNew csbn){
        cardItem = new ArrayList<>();
        mIntegers = new ArrayList<>();
        for(int k = 0; k < csbn.getData().size(); k++){
            cardItem.add(csbn.getData().get(k).getName());
            mIntegers.add(csbn.getData().get(k).getId());
        }
    }

    /**
     * Builds a fixed pair of choices for the single-column picker.
     */
    public void setWhether(){
        cardItem = new ArrayList<>();
        mIntegers = new ArrayList<>();
        cardItem.add("是");
        mIntegers.add(0);
        cardItem.add("否");
        mIntegers.add(0);

    }

    /**
     * Loads the current cardItem into the wheel and sets the heading before showing the picker.
     */
    public void setOptionsOne(String titlt){
        mTxtpwtitle.setText(titlt);
        pvOptions1.setPicker(cardItem);
        pvOptions1.show();

    }

    /**
     * Needs setDataCity first, because the nested lists are only filled there.
     */
    public void setOptionsthere(String titlt){
        mTxtpwtitle3.setText(titlt);
        pvOptions3.setPicker(cardItem, options2Items, options3Items);
        pvOptions3.show();
    }

    public setDataOne mSetDataOne;
    /**
     * Registers the single-choice receiver. Each call replaces the previous one.
     */
    public void SetDataOne(setDataOne setDataOne) {
        mSetDataOne = setDataOne;
    }

    public setDatathere mSetDatathere;
    /**
     * Registers the three-level receiver. Each call replaces the previous one.
     */
    public void SetDatathere(setDatathere setDatathere) {
        mSetDatathere = setDatathere;
    }

}
