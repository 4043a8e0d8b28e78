/*
 * A titled section that lays MineItem tiles into a GridLayout row by row. The constructor inflates
 * the section layout and finds the title and grid; addItem then places each new tile in the next
 * free cell, computed from how many children the grid already has.
 */
package com.ixsara.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;

import com.ixsara.basic.R;

public class MineItemLayout extends LinearLayout {
    public TextView titleView;
    public GridLayout gridLayout;

    public MineItemLayout(Context context) {
        this(context,null);
    }

    public MineItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
       View view =  inflate(context, R.layout.layout_mine_item, this);
       titleView = view.findViewById(R.id.title);
       gridLayout = view.findViewById(R.id.item_grid_layout);
    }

    public void setTitle(String  title){
        titleView.setText(title);
    }

    public void addItem(MineItem view){
        // Cells fill row-major: with 4 columns and 5 existing children, the new item goes to row 5
        // / 4 = 1, column 5 % 4 = 1; the division needs a nonzero column count.
        int childCount = gridLayout.getChildCount();
        int columnCount = gridLayout.getColumnCount();
        // Weight 1 on both specs makes rows and columns share the spare space equally.
        GridLayout.Spec row = GridLayout.spec(childCount / columnCount, 1f);
        GridLayout.Spec col = GridLayout.spec(childCount % columnCount, 1f);
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(row, col);
        // Each tile is centred within its cell.
        layoutParams.setGravity(Gravity.CENTER);
        view.setLayoutParams(layoutParams);
        gridLayout.addView(view);
    }
}
