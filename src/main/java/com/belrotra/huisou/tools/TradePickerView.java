/*
 * Gives the options picker its own type: the builder's overrides return this builder, so a chain
 * of setLayoutRes and setSelectOptions still ends in a build() that yields a TradePickerView.
 */
package com.belrotra.huisou.tools;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * 条件选择器(单列或省市区三级联动)，布局由setLayoutRes给出
 */
public class TradePickerView extends OptionsPickerView {

    public TradePickerView(Builder builder) {
        super(builder);
    }

    public static class Builder extends OptionsPickerView.Builder {

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context, listener);
        }

        @Override
        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            super.setLayoutRes(layoutRes, customListener);
            return this;
        }

        @Override
        public Builder setSelectOptions(int option1, int option2, int option3) {
            super.setSelectOptions(option1, option2, option3);
            return this;
        }

        /**
         * Hands the configured builder to the constructor, which passes it on to
         * OptionsPickerView.
         */
        @Override
        public TradePickerView build() {
            return new TradePickerView(this);
        }
    }
}
