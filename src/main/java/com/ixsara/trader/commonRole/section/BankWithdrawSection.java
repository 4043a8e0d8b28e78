/*
 * Binds a numbered list of withdrawal steps into a sectioned RecyclerView, with one item_withdraw
 * row per BankWithdrawBean. The owner supplies the list through setWithdrawBeans. The sectioned
 * adapter then asks getContentItemsTotal for the count and onBindItemViewHolder for each row. Each
 * row shows a title, detail text, a step number and connector lines above and below. The first row
 * also turns a marked word in its detail into a link that copies a string to the clipboard. The
 * Context given at construction is used for binding, for resource lookups and for the copy action.
 */
package com.ixsara.trader.commonRole.section;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.model.capital.BankWithdrawBean;
import com.ixsara.basic.utils.SpannableStringUtils;
import com.ixsara.basic.utils.DensityUtil;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class BankWithdrawSection extends Section {

    /**
     * Starts as an empty list, so the section reports zero items before any data is set.
     */
    private List<BankWithdrawBean> withdrawBeans = new ArrayList<>();
    private Context context;

    public BankWithdrawSection(Context context) {

        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_withdraw)
                .build());

        this.context = context;

    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list appear
     * on the next bind; nothing here notifies the adapter.
     */
    public void setWithdrawBeans(List<BankWithdrawBean> withdrawBeans) {
        this.withdrawBeans = withdrawBeans;
    }

    @Override
    public int getContentItemsTotal() {
        return withdrawBeans.size();
    }


    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new WithdrawItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        WithdrawItemViewHolder itemViewHolder = (WithdrawItemViewHolder) holder;
        // The position is relative to this section, so it indexes withdrawBeans directly.
        final BankWithdrawBean withdrawBean = withdrawBeans.get(position);
        itemViewHolder.withdrawTitle.setText(withdrawBean.getTitle());
        itemViewHolder.withdrawDetail.setText(withdrawBean.getContent());

        // Built for every row but attached only on the first row below. On tap it copies
        // getCopiedString, not the visible text, as plain text and shows a short toast. When drawn
        // it keeps the blue link color without underline or shadow.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ClipboardManager cm = (ClipboardManager) getContext(BankWithdrawSection.this).getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("", withdrawBean.getCopiedString());
                cm.setPrimaryClip(mClipData);
                Toast.makeText(getContext(BankWithdrawSection.this), "银行卡号已复制", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getContext(BankWithdrawSection.this).getResources().getColor(R.color.order_color_text_blue));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };

        // Only the first step gets its detail text replaced by a SpannableString in which the word
        // passed to filterClickableMessage becomes clickable. LinkMovementMethod is needed so that
        // taps on the span reach onClick. Other rows keep the plain text set above.
        if (position == 0) {
            itemViewHolder.topLine.setVisibility(View.INVISIBLE);
            SpannableString spannableString = SpannableStringUtils.filterClickableMessage(withdrawBean.getContent(), "复制", clickableSpan);
            itemViewHolder.withdrawDetail.setText(spannableString);
            itemViewHolder.withdrawDetail.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            itemViewHolder.topLine.setVisibility(View.VISIBLE);
        }

        // The connector lines are made invisible rather than gone, so row spacing stays the same.
        // With 3 steps, row 0 hides its top line, row 2 hides its bottom line, and row 1 shows
        // both.
        if (position == withdrawBeans.size() - 1) {
            itemViewHolder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            itemViewHolder.bottomLine.setVisibility(View.VISIBLE);
        }

        // The step badge is 1-based: position 0 shows 1, position 1 shows 2.
        itemViewHolder.circleLine.setText(String.valueOf(position + 1));

        // The last row drops its minimum height to 0 so it wraps its content. Every earlier row is
        // at least 140 dp tall, converted to pixels by DensityUtil.dip2px.
        if (position == withdrawBeans.size() - 1) {
            itemViewHolder.rootView.setMinHeight(DensityUtil.dip2px(context, 0));
        } else {
            itemViewHolder.rootView.setMinHeight(DensityUtil.dip2px(context, 140));
        }


    }

    /**
     * Static accessor that the clickable span uses to reach the section's Context.
     */
    public static Context getContext(BankWithdrawSection section) {
        return section.context;
    }


    /**
     * The Item view holder.
     */
    public static class WithdrawItemViewHolder extends RecyclerView.ViewHolder {
        public TextView withdrawTitle;
        public TextView withdrawDetail;
        public LinearLayout topLine;
        public LinearLayout bottomLine;
        public TextView circleLine;
        public ConstraintLayout rootView;

        /**
         * Looks up each child view once when the holder is created, so binding reuses the
         * references; each id is looked up in the inflated item_withdraw view.
         */
        public WithdrawItemViewHolder(View view) {
            super(view);
            topLine = view.findViewById(R.id.top_line);
            bottomLine = view.findViewById(R.id.bottom_line);
            circleLine = view.findViewById(R.id.circle_line);
            withdrawTitle = view.findViewById(R.id.withdraw_title);
            withdrawDetail = view.findViewById(R.id.withdraw_detail);
            rootView = view.findViewById(R.id.root_view);
        }
    }
}
