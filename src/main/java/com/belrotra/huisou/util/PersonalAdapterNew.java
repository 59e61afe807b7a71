/*
 * Renders a sectioned list of FindBeanNew entries, where header entries show their name as a title
 * and other entries bind their wrapped FindItemNew into name and transit-time text.
 */
package com.belrotra.huisou.util;

import android.content.Context;
import android.text.Html;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.belrotra.huisou.R;

import java.util.List;

public class PersonalAdapterNew extends BaseSectionQuickAdapter<FindBeanNew, PerHolderNew> {
    List<FindBeanNew> arrayHome;
    Context context;

    public PersonalAdapterNew(int layoutResId, int sectionHeadResId, List data, Context context) {
        super(layoutResId, sectionHeadResId, data);
        this.arrayHome = data;
        this.context=context;
    }

    public void bind(FindItemNew fin, PerHolderNew phn) {
        // The name is parsed as HTML, so any markup in it is rendered rather than shown literally.
        phn.setText(R.id.tv_item_name, Html.fromHtml(fin.getName()));
        phn.setText(R.id.Txt_ageing, "中转地区时效：" + fin.getAgeing());
    }

    @Override
    protected void convertHead(PerHolderNew helper, FindBeanNew item) {
        helper.setText(R.id.tv_item_title, item.getName());

    }

    @Override
    protected void convert(PerHolderNew helper, FindBeanNew item) {
        // For non-header rows, item.t carries the FindItemNew that bind fills the row from.
        bind(item.t, helper);
    }
}
