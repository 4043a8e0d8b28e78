/*
 * A clickable tile showing an icon and a title that reports its section type to a listener when
 * tapped. The constructors chain to one that inflates the item layout, finds the icon and title
 * views and installs a click handler on the whole tile. Callers set the section type, icon, title
 * and colour, and register the listener, in any order before a tap.
 */
package com.ixsara.basic.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsara.basic.R;
import com.ixsara.basic.model.local.MineSectionType;

import org.jetbrains.annotations.NotNull;

public class MineItem extends ConstraintLayout {
    public ImageView iconView;
    public TextView titleView;
    /**
     * Sent to the listener on click; it stays null until setMineItem is called.
     */
    public MineSectionType  sectionType;

    public interface IMineItemClick{
        void onClick(MineSectionType  type);
    }

    private IMineItemClick  listener;

    public MineItem(@NonNull @NotNull Context context) {
        this(context,null);
    }

    public MineItem(@NonNull @NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItem(@NonNull @NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
       View view =  inflate(context, R.layout.item_mine_section, this);
        iconView = view.findViewById(R.id.image_icon);
        titleView = view.findViewById(R.id.title);

        // The click handler reads the listener and sectionType at tap time, so later calls to the
        // setters take effect; with no listener a tap does nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onClick(sectionType);
                }
            }
        });
    }

    public void setMineItem(MineSectionType sectionType){
        this.sectionType  = sectionType;
    }

    public void setImageDrawable(Drawable drawable){
        iconView.setImageDrawable(drawable);
    }

    /**
     * The colour is a resolved colour int, not a resource id.
     */
    public void setTitleAndColor(String title,int color){
        titleView.setText(title);
        titleView.setTextColor(color);
    }



    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setListener(IMineItemClick mListener){
        this.listener = mListener;
    }

}
