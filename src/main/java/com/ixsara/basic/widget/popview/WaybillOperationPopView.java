/*
 * Bottom pop-up that shows a waybill's start and end locations, its number with a
 * copy-to-clipboard button, and a list of operation records. The constructor builds the base
 * overlay and inflates the waybill layout into its content container. Callers then fill it through
 * setWaybillInfo and setOperations, and show it with a BasePopView show method.
 */
package com.ixsara.basic.widget.popview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.R;
import com.ixsara.basic.model.OrderOperationBean;
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter;
import com.ixsara.basic.section.WaybillOperationSection;
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 运单详情pop
 */
public class WaybillOperationPopView extends BasePopView {
    public TextView startLocationView;
    public TextView endLocationView;
    public CommonHorizonItemView waybillNoView;
    public TextView copyButton;
    public RecyclerView recyclerView;

    private EmptyRecycleViewSectionAdapter sectionAdapter;
    private WaybillOperationSection operationSection;

    public WaybillOperationPopView(Context context) {
        super(context);
        this.context = context;
        // initView relies on the context already being stored by the superclass constructor.
        initView();
    }

    private void initView() {
        // The order matters here: showAtBottom builds rootView and contentContainer, which
        // loadAnimations, setOutsideCancelable and the inflate into contentContainer all need.
        showAtBottom();
        loadAnimations();
        onPrepare();
        setOutsideCancelable(true);

        // Inflating with contentContainer as the parent attaches the layout to it directly, so the
        // returned view is the container itself.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_view_waybill_opeartion, contentContainer);
        this.startLocationView = view.findViewById(R.id.start_location);
        this.endLocationView = view.findViewById(R.id.end_location);
        this.waybillNoView = view.findViewById(R.id.waybill_no);
        this.copyButton = view.findViewById(R.id.waybill_no_copy);
        this.recyclerView = view.findViewById(R.id.recycle_view);
        setupRecycler();
    }

    public void setWaybillInfo(final String startLocation, final String endLocation, final String wcd) {
        this.startLocationView.setText(startLocation);
        this.endLocationView.setText(endLocation);
        this.waybillNoView.setDetail(wcd);
        // Each call replaces the click listener, so the copy button always copies the latest wcd
        // value.
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("运单编号:", wcd);
                cm.setPrimaryClip(mClipData);
                // Shows a short toast saying the waybill number was copied.
                android.widget.Toast.makeText(context, "运单编号已复制", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The list starts with the adapter's empty section until setOperations supplies data.
     */
    private void setupRecycler() {
        operationSection = WaybillOperationSection.create(context);
        sectionAdapter = new EmptyRecycleViewSectionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(sectionAdapter);
        sectionAdapter.showEmptySection();
    }

    /**
     * Sorts the caller's list in place and then shows it, or shows the empty section when the list
     * has no items.
     */
    public void setOperations(List<OrderOperationBean> orderOperationBeans) {
        //根据时间排序后添加
        Collections.sort(orderOperationBeans, new Comparator<OrderOperationBean>() {
            @Override
            public int compare(OrderOperationBean bean1, OrderOperationBean bean2) {
                // The comparator reverses the natural order of getOptm. For example, if bean1's
                // value compares below bean2's, it returns 1, so bean2 is placed first and the
                // largest value ends up at the top.
                if (bean1.getOptm().compareTo(bean2.getOptm()) < 0) {
                    return 1;
                } else if (bean1.getOptm().compareTo(bean2.getOptm()) == 0) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });

        if (orderOperationBeans.size() == 0) {
            sectionAdapter.showEmptySection();
        } else {
            // The single operation section replaces any sections already in the adapter, and the
            // full notify redraws the list.
            operationSection.setOperations(orderOperationBeans);
            sectionAdapter.removeAllSections();
            sectionAdapter.addSection(operationSection);
            sectionAdapter.notifyDataSetChanged();
        }
    }
}
