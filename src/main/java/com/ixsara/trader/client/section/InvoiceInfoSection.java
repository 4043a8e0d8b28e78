/*
 * Shows invoice records as rows in a sectioned RecyclerView, one item_invoice_info layout per
 * InvoiceBean. The list comes from setInvoiceBeans and its size sets the row count.
 * onBindItemViewHolder fills each row's ItemViewHolder from the bean at that position. Tapping a
 * row's edit icon passes that row's bean to the callback from setEditButtonCallback, if one is
 * set.
 */
package com.ixsara.trader.client.section;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.model.invoice.InvoiceBean;
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class InvoiceInfoSection extends Section {

    private Context context;
    /**
     * Starts empty rather than null, so a section shown before setInvoiceBeans is called reports
     * zero rows.
     */
    private List<InvoiceBean> invoiceBeans = new ArrayList<>();

    /**
     * Stores the caller's list itself, not a copy, so later changes to it show up on the next
     * bind. Passing null makes getContentItemsTotal() throw.
     */
    public void setInvoiceBeans(List<InvoiceBean> invoiceBeans) {
        this.invoiceBeans = invoiceBeans;
    }

    public InvoiceInfoSection(Context context) {
        // Only the row layout is given to the builder, with no header or footer layout.
        super(SectionParameters.builder().itemResourceId(R.layout.item_invoice_info).build());
        this.context = context;
    }

    @Override
    public int getContentItemsTotal() {
        return invoiceBeans.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // i must be below invoiceBeans.size(), the count getContentItemsTotal() returns.
        InvoiceBean invoiceBean = invoiceBeans.get(i);

        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // The company and bank fields are shown exactly as returned, with no placeholder for empty
        // values.
        itemViewHolder.companyName.setText(invoiceBean.getCom());
        itemViewHolder.taxNo.setDetail(invoiceBean.getTfn());
        itemViewHolder.companyAddress.setDetail(invoiceBean.getAdd());
        itemViewHolder.companyPhone.setDetail(invoiceBean.getBm());
        itemViewHolder.bankName.setDetail(invoiceBean.getBn());
        itemViewHolder.bankAccount.setDetail(invoiceBean.getBac());

        // The four delivery fields show -- when empty, so a blank value reads as absent: getPadd()
        // returning an empty string shows --, while any other text shows as is. None of these
        // getters may return null, because isEmpty is called on the result directly.
        itemViewHolder.deliveryAddress.setDetail(invoiceBean.getPadd().isEmpty()?"--":invoiceBean.getPadd());
        itemViewHolder.deliveryName.setDetail(invoiceBean.getRc().isEmpty()?"--":invoiceBean.getRc());
        itemViewHolder.deliveryPhone.setDetail(invoiceBean.getRcp().isEmpty()?"--":invoiceBean.getRcp());

        itemViewHolder.deliveryCode.setDetail(invoiceBean.getPstc().isEmpty()?"--":invoiceBean.getPstc());

        // The listener is replaced on every bind, so a recycled holder always edits the bean it
        // now shows. The callback is read at click time, so one set after binding still takes
        // effect.
        itemViewHolder.editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editButtonCallback != null){
                    editButtonCallback.editVoice(invoiceBean);
                }
            }
        });

    }

    /**
     * Null until setEditButtonCallback runs, and edit taps do nothing while it is null.
     */
    private IEditButtonCallback editButtonCallback;

    public void setEditButtonCallback(IEditButtonCallback callback) {
        this.editButtonCallback = callback;
    }


    /**
     * Looks up each child view once, so binding only sets values. Each cast throws if
     * item_invoice_info gives that id a different view type.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView editIcon;
        public TextView companyName;
        public CommonHorizonItemView taxNo;
        public CommonHorizonItemView companyAddress;
        public CommonHorizonItemView companyPhone;
        public CommonHorizonItemView bankName;
        public CommonHorizonItemView bankAccount;

        public CommonHorizonItemView deliveryAddress;
        public CommonHorizonItemView deliveryCode;
        public CommonHorizonItemView deliveryName;
        public CommonHorizonItemView deliveryPhone;


        public ItemViewHolder(View view) {
            super(view);

            editIcon = (ImageView) view.findViewById(R.id.invoice_edit);
            companyName = (TextView) view.findViewById(R.id.company_name);
            taxNo = (CommonHorizonItemView) view.findViewById(R.id.tax_no);
            companyAddress = (CommonHorizonItemView) view.findViewById(R.id.company_add);
            companyPhone = (CommonHorizonItemView) view.findViewById(R.id.company_phone);
            bankName = (CommonHorizonItemView) view.findViewById(R.id.bank_name);
            bankAccount = (CommonHorizonItemView) view.findViewById(R.id.bank_acc);

            deliveryAddress = (CommonHorizonItemView) view.findViewById(R.id.delivery_add);
            deliveryCode = (CommonHorizonItemView) view.findViewById(R.id.delivery_code);
            deliveryName = (CommonHorizonItemView) view.findViewById(R.id.delivery_name);
            deliveryPhone = (CommonHorizonItemView) view.findViewById(R.id.delivery_phone);

        }
    }

    /**
     * Receives the bean of the row whose edit icon was tapped.
     */
    public interface IEditButtonCallback {
        void editVoice(InvoiceBean mBean);
    }
}
