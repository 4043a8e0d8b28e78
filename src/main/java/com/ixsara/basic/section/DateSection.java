/*
 * Renders one month as a calendar section: a header showing the year and month with two arrow
 * buttons, and a grid of day cells. The arrows move monthOffset relative to the current month,
 * recompute the month and year fields, rebuild days in place and call onMonthChanged. Item binding
 * reads month and year, which stay 0 until the header has been bound at least once. A day can be
 * chosen only if it is 0 to 30 days from today by DateUtils.dateDiff. A chosen day is stored in
 * selectedDate in unpadded "yyyy-M-d" form and reported through ISelectedDate.selectedDate.
 */
package com.ixsara.basic.section;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.DateUtils;
import com.ixsara.basic.utils.TimeStringUtils;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import toast.ToastUtil;

public class DateSection extends Section {
    private String selectedDate;
    private Context context;
    /**
     * Zeros pad the cells before day 1, then 1..maxDay follow. The size is read in getContentItemsTotal(), and cells
     * bind by index into this list.
     */
    private List<Integer> days = new ArrayList<>();
    private ISelectedDate selectedDateListener;
    /**
     * Months away from the current month; negative for past months. It is shared by both arrows
     * and the header bind.
     */
    private int monthOffset = 0;
    /**
     * Set only in onBindHeaderViewHolder and the arrow handlers, and read by item binding and cell
     * taps.
     */
    public int month = 0;
    public int year = 0;

    public interface ISelectedDate {
        void selectedDate(String date);

        void onMonthChanged();
    }

    private DateSection(Context context, ISelectedDate mSelectedDateListener) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_date)
                .headerResourceId(R.layout.date_title)
                .build());

        this.context = context;

        // Uses the current month even though monthOffset may later change, because every section
        // starts at offset 0.
        int maxDay = TimeStringUtils.getCurrentMonthLastDay();
        if (days != null && !days.isEmpty()) {
            days.clear();
        }
        // Zeros fill the cells before the first day of the month
        for (int i = 0; i < TimeStringUtils.getFirstDayOfMonth() - 1; i++) {
            days.add(0);
        }
        // With a first-day value of 3 and a 30-day month, the list becomes two zeros then 1..30,
        // or 32 entries.
        for (int i = 0; i < maxDay; i++) {
            days.add(i + 1);
        }
        this.selectedDateListener = mSelectedDateListener;
        // Starts as today in unpadded "yyyy-M-d" form.
        selectedDate = DateUtils.dateToStr(new Date(), "yyyy-M-d");

    }

    public static DateSection create(Context context, ISelectedDate mSelectedDateListener) {
        return new DateSection(context, mSelectedDateListener);
    }


    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public int getContentItemsTotal() {
        return days.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new DateViewHolder(view);
    }


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        headerViewHolder.backwardArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one month. Everything after the offset change recomputes from the
                // current month, so repeated taps stay consistent.
                DateSection.this.monthOffset--;
                StringBuilder dateString = new StringBuilder();
                int currentMonth = TimeStringUtils.getCurrentMonth();
                int currentYear = TimeStringUtils.getCurrentYear();
                // Stays in the current year when the offset lands within 1..12. For example, month
                // 5 with offset -2 gives month 3.
                if (currentMonth + monthOffset > 0 && currentMonth + monthOffset < 13) {
                    month = currentMonth + monthOffset;
                    year = currentYear;
                } else if (currentMonth + monthOffset <= 0) {
                    // Java's % keeps the dividend's sign. For current month 3 and offset -4, the
                    // sum is -1, so month = -1 % 12 + 12 = 11 and year = current - 1. For a sum of
                    // -12, month = 0 + 12 = 12 and year = current + (-1) - 1, which is two years
                    // back.
                    month = (currentMonth + monthOffset) % 12 + 12;
                    year = currentYear + (monthOffset + currentMonth) / 12 - 1;
                } else {
                    // For a sum of 13, month = 12 % 12 + 1 = 1 and year = current + 1. For a sum
                    // of 24, month = 23 % 12 + 1 = 12 and year = current + 1.
                    month = (currentMonth + monthOffset - 1) % 12 + 1;
                    year = currentYear + (monthOffset + currentMonth - 1) / 12;
                }
                // Zero-pads single-digit months, so month 3 shows as 03月 and month 11 as 11月.
                if (month < 10) {
                    dateString.append(year).append("年").append("0" + month).append("月");
                } else {
                    dateString.append(year).append("年").append(month).append("月");
                }

                headerViewHolder.titleText.setText(dateString.toString());

                int maxDay = TimeStringUtils.getTotalDayInMonth(year, month);
                // Rebuilt in place, so the same list object getContentItemsTotal() sizes now holds the new month. No
                // adapter notification is made here; onMonthChanged is the only outward signal.
                if (DateSection.this.days != null && !DateSection.this.days.isEmpty()) {
                    DateSection.this.days.clear();
                }
                // Pads with getFirstDayInMonth(year, month) - 1 zero cells, the same layout rule
                // the constructor uses for the current month.
                for (int i = 0; i < TimeStringUtils.getFirstDayInMonth(year, month) - 1; i++) {
                    DateSection.this.days.add(0);
                }
                for (int i = 0; i < maxDay; i++) {
                    DateSection.this.days.add(i + 1);
                }
                if (selectedDateListener != null) {
                    selectedDateListener.onMonthChanged();
                }

            }
        });
        headerViewHolder.forwardArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the backward handler one month ahead. Both handlers share monthOffset,
                // so back-and-forth taps move from the same running position.
                DateSection.this.monthOffset++;
                StringBuilder dateString = new StringBuilder();
                int currentMonth = TimeStringUtils.getCurrentMonth();
                int currentYear = TimeStringUtils.getCurrentYear();
                if (currentMonth + monthOffset > 0 && currentMonth + monthOffset < 13) {
                    month = currentMonth + monthOffset;
                    year = currentYear;
                } else if (currentMonth + monthOffset <= 0) {
                    month = (currentMonth + monthOffset) % 12 + 12;
                    year = currentYear + (monthOffset + currentMonth) / 12 - 1;
                } else {
                    month = (currentMonth + monthOffset - 1) % 12 + 1;
                    year = currentYear + (monthOffset + currentMonth - 1) / 12;
                }
                if (month < 10) {
                    dateString.append(year).append("年").append("0" + month).append("月");
                } else {
                    dateString.append(year).append("年").append(month).append("月");
                }

                headerViewHolder.titleText.setText(dateString.toString());

                int maxDay = TimeStringUtils.getTotalDayInMonth(year, month);

                if (DateSection.this.days != null && !DateSection.this.days.isEmpty()) {
                    DateSection.this.days.clear();
                }
                for (int i = 0; i < TimeStringUtils.getFirstDayInMonth(year, month) - 1; i++) {
                    DateSection.this.days.add(0);
                }
                for (int i = 0; i < maxDay; i++) {
                    DateSection.this.days.add(i + 1);
                }
                if (selectedDateListener != null) {
                    selectedDateListener.onMonthChanged();
                }

            }
        });
        // Runs on every header bind and sets the month and year fields from the current
        // monthOffset. Item binding depends on these fields, so the header must be bound before
        // the day cells show the right month.
        StringBuilder dateString = new StringBuilder();
        int currentMonth = TimeStringUtils.getCurrentMonth();
        int currentYear = TimeStringUtils.getCurrentYear();
        if (currentMonth + monthOffset > 0 && currentMonth + monthOffset < 13) {
            month = currentMonth + monthOffset;
            year = currentYear;
        } else if (currentMonth + monthOffset <= 0) {
            month = (currentMonth + monthOffset) % 12 + 12;
            year = currentYear + (monthOffset + currentMonth) / 12 - 1;
        } else {
            month = (currentMonth + monthOffset - 1) % 12 + 1;
            year = currentYear + (monthOffset + currentMonth - 1) / 12;
        }
        if (month < 10) {
            dateString.append(year).append("年").append("0" + month).append("月");
        } else {
            dateString.append(year).append("年").append(month).append("月");
        }

        headerViewHolder.titleText.setText(dateString.toString());
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DateViewHolder itemViewHolder = (DateViewHolder) holder;
        // Padding cells show "0" here but are hidden below.
        itemViewHolder.weekText.setText("" + String.valueOf(days.get(position)));
        String today = DateUtils.dateToStr(new Date(), "yyyy-MM-dd");
        StringBuilder dateString = new StringBuilder();
        // Builds a zero-padded "yyyy-MM-dd" string to match today's format for dateDiff. For
        // example, month 3 and day 7 give "-03-07" after the year.
        if (month < 10) {
            dateString.append(year).append("-").append(0).append(month).append("-");
        } else {
            dateString.append(year).append("-").append(month).append("-");
        }
        if (days.get(position) < 10 && days.get(position) > 0) {
            dateString.append(0).append(days.get(position));
        } else {
            dateString.append(days.get(position));
        }
        // Zero entries are the leading padding cells.
        if (days.get(position) == 0) {
            itemViewHolder.container.setVisibility(View.GONE);
        } else {
            // Cells from 0 to 30 days out are visible and styled as selectable. Any other real day
            // is shown in gray instead.
            if (DateUtils.dateDiff(dateString.toString(), today, "dd") >= 0
                    && DateUtils.dateDiff(dateString.toString(), today, "dd") < 31) {
                itemViewHolder.container.setVisibility(View.VISIBLE);
                // Compares in unpadded form, so month 3 day 7 checks against "...-3-7". This
                // matches the initial value and what a tap stores. A padded setSelectedDate value
                // would never match.
                if (selectedDate.equals(year + "-" + month + "-" + String.valueOf(days.get(position)))) {
                    itemViewHolder.weekText.setTextColor(context.getResources().getColor(R.color.common_white));
                    itemViewHolder.weekText.setBackground(context.getResources().getDrawable(R.drawable.bg_round_blue));
                } else {
                    itemViewHolder.weekText.setTextColor(context.getResources().getColor(R.color.common_light_blue));
                    itemViewHolder.weekText.setBackgroundColor(context.getResources().getColor(R.color.common_white));
                }
            } else {

                itemViewHolder.weekText.setTextColor(context.getResources().getColor(R.color.common_gray_text));
                itemViewHolder.weekText.setBackgroundColor(context.getResources().getColor(R.color.common_white));
                // Stays visible because a recycled holder may have been set GONE by an earlier
                // padding cell.
                itemViewHolder.container.setVisibility(View.VISIBLE);
            }
        }


        // The handler reads days, month and year when tapped, not when bound, so it uses whatever
        // month is current at tap time.
        itemViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes an unpadded date string to dateDiff here, unlike the padded string used
                // in binding.
                if (DateUtils.dateDiff(year + "-" + month + "-" + days.get(position), today, "dd") >= 0
                        && DateUtils.dateDiff(year + "-" + month + "-" + days.get(position), today, "dd") < 31) {
                    if (days.get(position) == 0) {
                        itemViewHolder.container.setVisibility(View.GONE);
                    } else {
                        // Nothing here rebinds cells. The highlight moves only when the caller
                        // refreshes the adapter, for example from selectedDate.
                        selectedDate = year + "-" + month + "-" + days.get(position);
                        if (selectedDateListener != null) {
                            selectedDateListener.selectedDate(selectedDate);
                        }
                    }
                } else {
                    // Taps on days outside the 0..30-day window show a short "invalid date" toast
                    // and change nothing.
                    ToastUtil.show("无效日期");
                }

            }
        });


    }



    /**
     * Expects the unpadded "yyyy-M-d" form used by the comparison in onBindItemViewHolder. It does
     * not refresh any cells.
     */
    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView forwardArrow;
        public ImageView backwardArrow;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            forwardArrow = itemView.findViewById(R.id.forward_arrow);
            backwardArrow = itemView.findViewById(R.id.backward_arrow);
        }
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout container;
        public TextView weekText;
        public LinearLayout checkInLayout;

        public DateViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.constraintLayout);
            weekText = itemView.findViewById(R.id.tvWeek);
            checkInLayout = itemView.findViewById(R.id.check_in_image);
        }
    }
}
