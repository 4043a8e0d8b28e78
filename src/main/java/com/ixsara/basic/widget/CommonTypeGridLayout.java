/*
 * Lays out a titled grid of selectable text chips built from ClassifyItem objects and tracks which
 * ones are chosen. setTip or setTipText set maxSelectCount: above 1, chip taps multi-select up to
 * that count; at 1 or below, including the default 0, they single-select. setItems rebuilds the
 * chips and clears the selection, and setButtonSelected or setData restore highlights later. The
 * getters join the selected items' show or true values with spaces. setItems divides by the grid's
 * column count, so the col attribute or setGridLayoutCol must leave it at 1 or more before items
 * are added.
 */
package com.ixsara.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.gridlayout.widget.GridLayout;

import com.ixsara.basic.R;
import com.ixsara.basic.databinding.CommonTypeLayoutBinding;
import com.ixsara.basic.model.local.ClassifyItem;
import com.ixsara.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;

public class CommonTypeGridLayout extends ConstraintLayout {

    /**
     * Binding for the inflated common_type_layout, which gives access to typeTitle, typeTip and
     * the typeLayout grid.
     */
    private CommonTypeLayoutBinding binding;
    /**
     * Selection limit read by the chip click handlers; it stays 0, which means single-select,
     * until setTip or setTipText runs.
     */
    private int maxSelectCount = 0;
    /**
     * Chip width in pixels from the item_width attribute, falling back to 20 px when the attribute
     * is absent.
     */
    private int itemWidth = 0;
    /**
     * Selected items in the order they were chosen; the getters join them in that order.
     */
    private List<ClassifyItem> selectedItems = new ArrayList<>();

    public CommonTypeGridLayout(Context context, AttributeSet attrs, int defaultType) {
        super(context, attrs, defaultType);
        initView(context, attrs);
    }

    public CommonTypeGridLayout(Context context) {
        this(context, null);
    }

    public CommonTypeGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_type_layout, this);
        // Data binding reads this tag to pick the binding class for the view, so it must be set
        // before bind is called.
        view.setTag("layout/common_type_layout_0");
        binding = DataBindingUtil.bind(view);
        // 获取自定义属性值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTypeGridLayout, 0, 0);
        int colNum = typedArray.getInt(R.styleable.CommonTypeGridLayout_col, 1);
        itemWidth = (int) typedArray.getDimension(R.styleable.CommonTypeGridLayout_item_width, 20);
        typedArray.recycle();
        // The column count defaults to 1 when the col attribute is missing.
        binding.typeLayout.setColumnCount(colNum);
    }

    public void setTitle(String title) {
        binding.typeTitle.setText(title);
    }

    public void setTip(int num) {
        this.maxSelectCount = num;
        // With num 3 the tip reads 至多选择3项 and up to three chips may be chosen. With 1 or less it
        // shows 单选, and each tap replaces the selection.
        if (num > 1) {
            binding.typeTip.setText("至多选择" + num + "项");
        } else {
            binding.typeTip.setText("单选");
        }
    }

    public void setTipText(String tip, int num) {
        // Only num decides single or multi mode; the tip text has no effect on behaviour.
        this.maxSelectCount = num;
        binding.typeTip.setText(tip);
    }

    public void setGridLayoutCol(int column) {
        binding.typeLayout.setColumnCount(column);
    }

    public void setItems(List<ClassifyItem> items) {

        // The chips and the selections made on them are both cleared.
        binding.typeLayout.removeAllViews();
        selectedItems.clear();

        // The row count is items divided by columns, rounded up: 7 items in 3 columns gives 2 with
        // a remainder, so 3 rows.
        int num = items.size() / binding.typeLayout.getColumnCount();
        if (items.size() % binding.typeLayout.getColumnCount() != 0) {
            num += 1;
        }
        binding.typeLayout.setOrientation(GridLayout.HORIZONTAL);
        binding.typeLayout.setUseDefaultMargins(true);
        binding.typeLayout.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        binding.typeLayout.setRowCount(num);

        int viewWidth = getWidth();
        int titleWidth = itemWidth;
        int spacing = (viewWidth - binding.typeLayout.getColumnCount() * titleWidth) / 5;

        Drawable click = getResources().getDrawable(R.drawable.bg_btn_bottom_circle);
        Drawable unclick = getResources().getDrawable(R.drawable.bg_btn_bttom_circle_gray);

        for (int i = 0; i < items.size(); i++) {
            // Chips fill row by row: with 3 columns, item 4 lands at row 1, column 1.
            int row = i / binding.typeLayout.getColumnCount();
            ClassifyItem item = items.get(i);
            GridLayout.Spec rowSpec = GridLayout.spec(row, 1f);
            GridLayout.Spec columnSpec = GridLayout.spec(i % binding.typeLayout.getColumnCount(), 1f);

            TextView textView = new TextView(getContext());
            textView.setBackground(unclick);
            textView.setText(items.get(i).getShowValue());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(getResources().getColor(R.color.text_deep_primary_color));

            // Every chip gets the same fixed width, a 35 dp height and an 11 dp bottom margin,
            // with the dp values converted to pixels through DensityUtil.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
            params.setGravity(Gravity.CENTER);
            params.bottomMargin = DensityUtil.dip2px(getContext(), 11);
            params.height = DensityUtil.dip2px(getContext(), 35);
            params.width = titleWidth;
            textView.setLayoutParams(params);
            binding.typeLayout.addView(textView);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Multi-select toggles the tapped item and refuses additions past
                    // maxSelectCount with a toast. Membership uses ClassifyItem equality, so equal
                    // items share one slot.
                    if (maxSelectCount > 1) {
                        if (selectedItems.contains(item)) {
                            selectedItems.remove(item);
                            textView.setBackground(unclick);
                            textView.setTextColor(getResources().getColor(R.color.text_deep_primary_color));
                        } else {
                            if (selectedItems.size() < maxSelectCount) {
                                selectedItems.add(item);
                                textView.setBackground(click);
                                textView.setTextColor(getResources().getColor(R.color.common_white));
                            } else {
                                ToastUtil.show("最多选择" + maxSelectCount + "项");
                            }
                        }
                    } else {
                        // Single-select replaces the selection with this item and repaints every
                        // chip, highlighting each chip whose text equals the tapped label. Chips
                        // with duplicate labels therefore light up together, although only one
                        // item is stored.
                        selectedItems.clear();
                        selectedItems.add(item);
                        for (int i = 0; i < binding.typeLayout.getChildCount(); i++) {
                            TextView childView = (TextView) binding.typeLayout.getChildAt(i);
                            if (childView.getText().toString().equals(textView.getText().toString())) {
                                childView.setBackground(click);
                                childView.setTextColor(getResources().getColor(R.color.common_white));
                            } else {
                                childView.setBackground(unclick);
                                childView.setTextColor(getResources().getColor(R.color.text_deep_primary_color));
                            }
                        }
                    }
                }
            });
        }

    }

    /**
     * Repaints chips only and leaves selectedItems untouched. Every chip matching any item is
     * highlighted: [A, B] lights both A and B.
     */
    public void setData(List<ClassifyItem> items) {
        Drawable click = getResources().getDrawable(R.drawable.bg_btn_bottom_circle);
        Drawable unclick = getResources().getDrawable(R.drawable.bg_btn_bttom_circle_gray);

        for (int i = 0; i < binding.typeLayout.getChildCount(); i++) {
            TextView childView = (TextView) binding.typeLayout.getChildAt(i);
            boolean selected = false;
            for (ClassifyItem item : items) {
                if (childView.getText().toString().equals(item.getShowValue())) {
                    selected = true;
                }
            }
            if (selected) {
                childView.setBackground(click);
                childView.setTextColor(getResources().getColor(R.color.common_white));
            } else {
                childView.setBackground(unclick);
                childView.setTextColor(getResources().getColor(R.color.text_deep_primary_color));
            }
        }
    }

    /**
     * The given items are not checked against maxSelectCount or against the list from setItems, so
     * they all count as selected even if no chip shows them.
     */
    public void setButtonSelected(List<ClassifyItem> items) {
        // Replaces earlier selections with the given items.
        selectedItems.clear();
        selectedItems.addAll(items);
        setData(items);
    }

    /**
     * Joins the selected show values with single spaces, so [A, B] gives "A B", and no selection
     * gives "". Call it after setItems or setButtonSelected, since setItems empties the selection.
     */
    public String getShowDataString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (ClassifyItem dc : selectedItems) {
            stringBuilder.append(dc.getShowValue()).append(" ");
        }
        // drop the trailing separator, if any
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * Same join as getShowDataString, but over the true values in selection order, so items with
     * true values 3 and 7 give "3 7".
     */
    public String getTrueDataString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (ClassifyItem dc : selectedItems) {
            stringBuilder.append(dc.getTrueValue()).append(" ");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }
}
