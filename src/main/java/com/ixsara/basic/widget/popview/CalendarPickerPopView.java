/*
 * Shows a bottom pop-up with a month calendar grid where the user picks a date, then reports that
 * date through ICalendarInterface on confirm. The constructor inflates the layout and wires the
 * buttons first, then builds the grid, because initCalendar needs the RecyclerView found by
 * initPopViews. The chosen date lives in selectedDate. DateSection callbacks and setDate update
 * it, and the submit button hands it to the callback.
 */
package com.ixsara.basic.widget.popview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.R;
import com.ixsara.basic.section.DateSection;
import com.ixsara.basic.utils.DateUtils;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.Date;

public class CalendarPickerPopView extends BasePopView {

    private RecyclerView recyclerView;
    private Button cancelBtn;
    private Button submitBtn;
    private TextView viewTitle;
    private SectionedRecyclerViewAdapter adapter;

    private DateSection dateSection;
    /**
     * A yyyy-MM-dd string; it starts as today's date, and the submit button passes it on
     * unchanged.
     */
    private String selectedDate;

    private ICalendarInterface calendarInterface;


    /**
     * Receives the date only on submit; cancel and outside taps close without a call.
     */
    public interface ICalendarInterface {
        void dateSelected(String date);
    }


    public CalendarPickerPopView(Context context, ICalendarInterface selection) {
        super(context);
        this.calendarInterface = selection;
        initPopViews(context);
        initCalendar(context);

        // Set after the section is built, so a confirm without any pick reports today.
        selectedDate = DateUtils.dateToStr(new Date(), "yyyy-MM-dd");
    }


    private void initPopViews(Context context) {

        showAtBottom();

        loadAnimations();

        onPrepare();

        setOutsideCancelable(true);
        // Inflated straight into the base class's content container, so the views are found from
        // the returned root.
        View mPopView = LayoutInflater.from(context).inflate(R.layout.layout_pop_calendar_picker, contentContainer);
        cancelBtn = mPopView.findViewById(R.id.btnCancel);
        submitBtn = mPopView.findViewById(R.id.btnSubmit);
        viewTitle = mPopView.findViewById(R.id.tvTitle);
        recyclerView = mPopView.findViewById(R.id.recycle_view);

        cancelBtn.setTextColor(context.getResources().getColor(R.color.common_gray_text));
        viewTitle.setTextColor(context.getResources().getColor(R.color.text_deep_primary_color));

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no callback set, submit still closes the pop-up.
                if (calendarInterface != null) {
                    calendarInterface.dateSelected(selectedDate);
                }

                dismiss();
            }
        });

        viewTitle.setText("请选择装货时间");

    }


    private void initCalendar(Context context) {

        adapter = new SectionedRecyclerViewAdapter();


        // Seven columns, one for each day of the week.
        GridLayoutManager rvLayManager = new GridLayoutManager(context, 7);
        rvLayManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getSectionItemViewType(position)) {
                    // header rows span the whole week
                    case SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER:
                        return 7;
                    // Every other row type takes a single column.
                    default:
                        return 1;
                }
            }
        });


        recyclerView.setLayoutManager(rvLayManager);
        recyclerView.setAdapter(adapter);

        dateSection = DateSection.create(context, new DateSection.ISelectedDate() {
            @Override
            public void selectedDate(String date) {
                // Each pick or month change refreshes the whole grid so the selection mark
                // follows.
                selectedDate = date;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onMonthChanged() {
                adapter.notifyDataSetChanged();
            }
        });

        adapter.addSection(dateSection);
        adapter.notifyDataSetChanged();


    }


    /**
     * Updates both this copy and the section's own selection, so the grid highlight and the
     * submitted value agree.
     */
    public void setDate(String date) {
        selectedDate = date;
        dateSection.setSelectedDate(date);
        adapter.notifyDataSetChanged();
    }


}
