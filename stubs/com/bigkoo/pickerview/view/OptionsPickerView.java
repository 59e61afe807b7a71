// Stand-in for Android-PickerView's OptionsPickerView: one to three linked option wheels under a custom layout
// (the layout's "optionspicker" group holds the wheels if it has one); returnData() reports the selected indices.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final View contentView;
    /**
     * The wheels are Android NumberPickers, not the library's WheelView, so the library's styling
     * options (text sizes, colours, labels, cyclic wheels) have no counterpart in this stub's
     * Builder.
     */
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private final int option1;
    private final int option2;
    private final int option3;
    private List<?> options1Items;
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        protected final Context context;
        protected final OnOptionsSelectListener listener;
        protected int layoutRes;
        protected CustomListener customListener;
        protected int option1;
        protected int option2;
        protected int option3;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    public OptionsPickerView(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        option1 = builder.option1;
        option2 = builder.option2;
        option3 = builder.option3;

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = addWheel(wheels);
        wheel2 = addWheel(wheels);
        wheel3 = addWheel(wheels);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        ViewGroup wheelsParent = root;
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
            root.addView(custom);
            int id = context.getResources().getIdentifier("optionspicker", "id", context.getPackageName());
            View group = id != 0 ? custom.findViewById(id) : null;
            if (group instanceof ViewGroup) {
                wheelsParent = (ViewGroup) group;
            }
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        }
        wheelsParent.addView(wheels, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView = root;
        setContentView(root);

        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond(0, 0);
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillThird(0);
            }
        });
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fill(wheel1, options1Items, option1);
        fillSecond(option2, option3);
    }

    /** Reports the selected index of each wheel (0 for a wheel not in use) to the listener. */
    public void returnData() {
        if (listener != null) {
            // The last argument is always the picker's root view; the library passes the view that
            // was clicked to confirm.
            listener.onOptionsSelect(wheel1.getValue(),
                    options2Items == null ? 0 : wheel2.getValue(),
                    options3Items == null ? 0 : wheel3.getValue(), contentView);
        }
    }

    private NumberPicker addWheel(LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void fillSecond(int selected2, int selected3) {
        if (options2Items != null) {
            fill(wheel2, item(options2Items, wheel1.getValue()), selected2);
            fillThird(selected3);
        }
    }

    private void fillThird(int selected3) {
        if (options3Items != null) {
            fill(wheel3, item(item(options3Items, wheel1.getValue()), wheel2.getValue()), selected3);
        }
    }

    private static <E> E item(List<? extends E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        String[] values;
        if (items == null || items.isEmpty()) {
            values = new String[]{""};
        } else {
            values = new String[items.size()];
            for (int i = 0; i < values.length; i++) {
                // Labels are the items' toString(); the library's wheel shows getPickerViewText()
                // for items that implement IPickerViewData.
                values[i] = String.valueOf(items.get(i));
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.max(0, Math.min(selected, values.length - 1)));
    }
}
