/*
 * Shows one month as a grid of day cells in a sectioned RecyclerView and lets the user sign in for
 * today or make up one of the three days before it. dayList holds the cells: leading zeros for
 * blank slots before the first day, then the day numbers 1 to the month's length. monthOffset
 * counts months away from the current month. The header arrows change it, rebuild dayList and call
 * the change-month listener, while every header and item bind recomputes the public month and year
 * from it. Item binding compares each cell's yyyy-MM-dd string with checkInBeans to show signed,
 * made-up or unsigned state, and sends clicks to the sign listener.
 */
package com.ixsara.trader.commonRole.section;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.model.checkIn.QueryCheckIn30080Bean;
import com.ixsara.basic.utils.TimeStringUtils;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class SignDateSection extends Section {

    /**
     * Grid cells in display order; 0 marks a blank slot before day 1 and is hidden when bound. The
     * constructor and both arrow handlers rebuild this same instance in place, and
     * getContentItemsTotal reports its size.
     */
    private List<Integer> dayList = new ArrayList<>();
    /**
     * Set from outside and read only during item binding; null or empty sends every day cell down
     * the no-record path. Setting it does not rebind any views by itself.
     */
    private List<QueryCheckIn30080Bean> checkInBeans;
    /**
     * Months relative to today's month, negative meaning earlier. Every month/year computation
     * adds it to the current month, so it stays correct across year boundaries.
     */
    private int monthOffset = 0;

    /**
     * Type codes passed to OnSignedSuccessListener: SIGN_TODAY is sent with an empty date,
     * SIGN_REPLENISH with the cell's yyyy-MM-dd string.
     */
    private static final int SIGN_TODAY = 1;
    private static final int SIGN_REPLENISH = 2;

    /**
     * Displayed month (1 to 12) and year, overwritten on every header and item bind from
     * monthOffset and the current date.
     */
    public int month = 0;
    public int year = 0;

    private OnSignedSuccessListener onSignedSuccessListener;
    private OnChangeMonthListener onChangeMonthListener;

    private Context context;

    public interface OnSignedSuccessListener{
//        type为1是点击当天补签，type为2是点击3天以内的没签补签
        void onSignedSuccess(int type, String date);
    }

    /**
     * Called after an arrow click has rebuilt dayList. The section makes no adapter refresh call
     * itself, so redrawing the new month is left to this callback.
     */
    public interface OnChangeMonthListener{
        void onChangeMonth();
    }

    /**
     * Private so that instances come from newInstance, which attaches both listeners. The grid
     * starts on the current month: getFirstDayOfMonth() minus one blank cells, then one cell per
     * day.
     */
    private SignDateSection(Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_sign_date)
                .headerResourceId(R.layout.date_title)
                .build());

        this.context = context;

        int maxDay = TimeStringUtils.getCurrentMonthLastDay();

        if (dayList!=null&&!dayList.isEmpty()){
            dayList.clear();
        }

        // If the helper returns 4, three zeros go in before day 1.
        for (int i = 0; i < TimeStringUtils.getFirstDayOfMonth()-1;i++){
            dayList.add(0);
        }

        for (int i = 0; i < maxDay;i++){
            dayList.add(i+1);
        }
    }

    /**
     * Either listener may be null; every call site checks for null before invoking it.
     */
    public static SignDateSection newInstance(Context ctx,
                                              OnSignedSuccessListener onSignedSuccess,
                                              OnChangeMonthListener onChangeMonthListener){

        SignDateSection section = new SignDateSection(ctx);
        section.setOnSignedSuccess(onSignedSuccess);
        section.setOnChangeMonthListener(onChangeMonthListener);
        return section;
    }

    public List<QueryCheckIn30080Bean> getCheckInBeans() {
        return checkInBeans;
    }

    public void setCheckInBeans(List<QueryCheckIn30080Bean> checkInBeans) {
        this.checkInBeans = checkInBeans;
    }

    private void setOnChangeMonthListener(OnChangeMonthListener onChangeMonthListener){
        this.onChangeMonthListener = onChangeMonthListener;
    }



    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public int getContentItemsTotal() {
        return dayList.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new DayViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder itemViewHolder = (HeaderViewHolder) holder;


        itemViewHolder.backwardArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Step back one month; month and year are then derived from the current date plus
                // the offset rather than by decrementing the fields.
                monthOffset --;

                StringBuilder dateString = new StringBuilder();

                int month = TimeStringUtils.getCurrentMonth();
                int year = TimeStringUtils.getCurrentYear();

                // Three cases keep month in 1 to 12: a sum inside 1 to 12 stays in the current
                // year, a sum of 0 or less wraps backward, and a sum of 13 or more wraps forward.
                if (month + monthOffset > 0 && month + monthOffset < 13){

                    SignDateSection.this.month = month + monthOffset;
                    SignDateSection.this.year = year;

                }else if (month+monthOffset <= 0){

                    // Current month 3 with offset -4 gives sum -1; in Java -1 % 12 is -1, so month
                    // becomes 11 and year becomes year + 0 - 1, November of last year. A sum of 0
                    // gives month 12 of year - 1.
                    SignDateSection.this.month = (month + monthOffset) % 12 + 12;
                    SignDateSection.this.year = year +(month+monthOffset)/12 -1;

                }else {
                    SignDateSection.this.month = (month + monthOffset - 1) % 12 + 1;
                    // A sum of 13 gives month 1 of year + 1; a sum of 25 gives month 1 of year +
                    // 2.
                    SignDateSection.this.year = (month+monthOffset-1)/12+year  ;
                }

                // Pads single-digit months with a zero, so month 4 appears as 04 in the title.
                if (SignDateSection.this.month < 10){
                    dateString.append(SignDateSection.this.year).append("年").append("0" + SignDateSection.this.month).append("月");
                }else {
                    dateString.append(SignDateSection.this.year).append("年").append(SignDateSection.this.month).append("月");
                }

                itemViewHolder.title.setText(dateString.toString());

                // Rebuilds the grid for the new month, using that month's first weekday for the
                // blanks and its own length for the days.
                int maxDay = TimeStringUtils.getTotalDayInMonth(SignDateSection.this.year,SignDateSection.this.month);

                if (dayList!=null&&!dayList.isEmpty()){
                    dayList.clear();
                }
//                填充月份首日为星期几之前的空格
                for (int i= 0; i < TimeStringUtils.getFirstDayInMonth(SignDateSection.this.year ,SignDateSection.this.month)-1;i++){
                    dayList.add(0);
                }

                for (int i = 0; i < maxDay;i++){
                    dayList.add(i+1);
                }

                // Fires only after dayList and month/year hold the new month, so a listener
                // reading the section sees the updated grid.
                if (onChangeMonthListener != null){
                    onChangeMonthListener.onChangeMonth();
                }

            }
        });

        itemViewHolder.forwardArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the backward handler, moving the offset one month forward.
                monthOffset ++;

                StringBuilder dateString = new StringBuilder();

                int month = TimeStringUtils.getCurrentMonth();
                int year = TimeStringUtils.getCurrentYear();


                if (month + monthOffset > 0 && month + monthOffset < 13){

                    SignDateSection.this.month = month + monthOffset;
                    SignDateSection.this.year = year;

                }else if (month+monthOffset <= 0){

                    SignDateSection.this.month = (month + monthOffset) % 12 + 12;
                    SignDateSection.this.year = year +(month+monthOffset)/12 -1;

                }else {
                    // With month 11 and offset +3 the sum is 14, giving month 2 and year + 13/12 =
                    // year + 1.
                    SignDateSection.this.month = (month + monthOffset - 1) % 12 + 1;
                    SignDateSection.this.year = (month+monthOffset-1)/12+year  ;
                }


                if (SignDateSection.this.month < 10){
                    dateString.append(SignDateSection.this.year).append("年").append("0" + SignDateSection.this.month).append("月");
                }else {
                    dateString.append(SignDateSection.this.year).append("年").append(SignDateSection.this.month).append("月");
                }

                itemViewHolder.title.setText(dateString.toString());

                int maxDay = TimeStringUtils.getTotalDayInMonth(SignDateSection.this.year,SignDateSection.this.month);

                if (dayList!=null&&!dayList.isEmpty()){
                    dayList.clear();
                }
//                填充月份首日为星期几之前的空格
                for (int i= 0; i < TimeStringUtils.getFirstDayInMonth(SignDateSection.this.year ,SignDateSection.this.month)-1;i++){
                    dayList.add(0);
                }

                for (int i = 0; i < maxDay;i++){
                    dayList.add(i+1);
                }


                if (onChangeMonthListener != null){
                    onChangeMonthListener.onChangeMonth();
                }
            }
        });

        // Initial title from the stored monthOffset; on the first bind that is 0, which gives
        // today's month.
        StringBuilder dateString = new StringBuilder();

        int month = TimeStringUtils.getCurrentMonth();
        int year = TimeStringUtils.getCurrentYear();

        if (month + monthOffset > 0 && month + monthOffset < 13){

            SignDateSection.this.month = month + monthOffset;
            SignDateSection.this.year = year;

        }else if (month+monthOffset <= 0){

            SignDateSection.this.month = (month + monthOffset) % 12 + 12;
            SignDateSection.this.year = year +(month+monthOffset)/12 -1;

        }else {
            SignDateSection.this.month = (month + monthOffset - 1) % 12 + 1;
            SignDateSection.this.year = (month+monthOffset-1)/12+year  ;
        }


        if (SignDateSection.this.month < 10){
            dateString.append(SignDateSection.this.year).append("年").append("0" + SignDateSection.this.month).append("月");
        }else {
            dateString.append(SignDateSection.this.year).append("年").append(SignDateSection.this.month).append("月");
        }

        itemViewHolder.title.setText(dateString.toString());

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        DayViewHolder itemViewHolder = (DayViewHolder) holder;

        itemViewHolder.dayText.setText(""+String.valueOf(dayList.get(position)));

        // Blank padding cell: hidden, with no state or listener set.
        if (dayList.get(position)==0){
            itemViewHolder.dayLayout.setVisibility(View.GONE);

        }else {
            itemViewHolder.dayLayout.setVisibility(View.VISIBLE);

            StringBuilder dateString = new StringBuilder();

            // Today's year, month and day, compared below to classify each cell as past, recent,
            // today or future.
            int month = TimeStringUtils.getCurrentMonth();
            int year = TimeStringUtils.getCurrentYear();
            int day = TimeStringUtils.getCurrentDay();


            if (month + monthOffset > 0 && month + monthOffset < 13){

                SignDateSection.this.month = month + monthOffset;
                SignDateSection.this.year = year;

            }else if (month+monthOffset <= 0){

                SignDateSection.this.month = (month + monthOffset) % 12 + 12;
                SignDateSection.this.year = year +(month+monthOffset)/12 -1;

            }else {
                SignDateSection.this.month = (month + monthOffset - 1) % 12 + 1;
                SignDateSection.this.year = (month+monthOffset-1)/12+year  ;
            }


            // Builds the cell's yyyy-MM-dd string with zero-padded month and day; month 3 and day
            // 7 give a string ending in -03-07. This string is compared with each record's td and
            // is what a make-up click reports.
            if (SignDateSection.this.month < 10) {
                dateString.append(SignDateSection.this.year).append("-").append("0" + SignDateSection.this.month);
            } else {
                dateString.append(SignDateSection.this.year).append("-").append(SignDateSection.this.month);
            }

            if (dayList.get(position) < 10) {

                dateString.append("-").append("0" + String.valueOf(dayList.get(position)));
            } else {

                dateString.append("-").append(dayList.get(position));
            }


//            有之前的签到，未签和补签都会走这里面
            if (checkInBeans!=null&&checkInBeans.size()>0){

                // Make-up window: only in the current month, and only 1 to 3 days before today.
                // With today the 10th, days 7, 8 and 9 qualify; with today the 2nd, only day 1
                // does, because earlier days fall in another month.
                if (day-dayList.get(position)<=3&&day-dayList.get(position)>0&&SignDateSection.this.year==TimeStringUtils.getCurrentYear()&&SignDateSection.this.month==TimeStringUtils.getCurrentMonth()){

                    itemViewHolder.dayLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (onSignedSuccessListener!=null){
                                onSignedSuccessListener.onSignedSuccess(SIGN_REPLENISH,dateString.toString());
                            }
                        }
                    });

                }else if (day-dayList.get(position)==0&&SignDateSection.this.year==TimeStringUtils.getCurrentYear()&&SignDateSection.this.month==TimeStringUtils.getCurrentMonth()){

                    // Today's own cell reports SIGN_TODAY with an empty date.
                    itemViewHolder.dayLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            if (onSignedSuccessListener!=null){
                                onSignedSuccessListener.onSignedSuccess(SIGN_TODAY,"");
                            }
                        }
                    });

                }else {
                    // Any other day gets a do-nothing listener that replaces one left from an
                    // earlier bind.
                    itemViewHolder.dayLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {



                        }
                    });

                }

                // Days in earlier months or years never match the two branches above, and get a
                // do-nothing listener again here.
                if (SignDateSection.this.year < TimeStringUtils.getCurrentYear()){
                    itemViewHolder.dayLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }else if (SignDateSection.this.year == TimeStringUtils.getCurrentYear() && SignDateSection.this.month < TimeStringUtils.getCurrentMonth()){
                    itemViewHolder.dayLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }

                // Future cells: indicator text cleared, white background, clicks ignored.
                if (SignDateSection.this.year > TimeStringUtils.getCurrentYear()){
                    itemViewHolder.stateIndicator.setText("");
                    itemViewHolder.checkInImage.setBackground(context.getResources().getDrawable(R.color.common_white));

                    itemViewHolder.dayLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }else if (SignDateSection.this.year == TimeStringUtils.getCurrentYear() && SignDateSection.this.month > TimeStringUtils.getCurrentMonth()){

                    itemViewHolder.stateIndicator.setText("");
                    itemViewHolder.checkInImage.setBackground(context.getResources().getDrawable(R.color.common_white));

                    itemViewHolder.dayLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });

                }else if (SignDateSection.this.year == TimeStringUtils.getCurrentYear() && SignDateSection.this.month == TimeStringUtils.getCurrentMonth()){
                    if (day < dayList.get(position)){
                        itemViewHolder.stateIndicator.setText("");
                        itemViewHolder.checkInImage.setBackground(context.getResources().getDrawable(R.color.common_white));

                        itemViewHolder.dayLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                    }
                }

                // Scans the records for this cell's date. Until a match, each non-matching record
                // writes the unsigned look and restores the holder's saved text colors. A match
                // switches to the signed (te 1) or made-up (te 2) look with a toast on click and
                // ends the scan. With no match, the cell stays unsigned.
                for (QueryCheckIn30080Bean bean : checkInBeans){

                    // Exact string comparison, so td must use the same zero-padded yyyy-MM-dd form
                    // for a match.
                    if (bean.getTd().equals(dateString.toString())){


                        if (bean.getTe() == 1){
                            itemViewHolder.stateIndicator.setText("已签");
                            itemViewHolder.stateIndicator.setTextColor(context.getResources().getColor(R.color.common_light_blue));
                            itemViewHolder.dayText.setTextColor(context.getResources().getColor(R.color.common_light_blue));
                            itemViewHolder.checkInImage.setBackground(context.getResources().getDrawable(R.drawable.icon_checked_in));
                        }

                        if (bean.getTe() == 2){
                            itemViewHolder.stateIndicator.setText("补签");
                            itemViewHolder.stateIndicator.setTextColor(context.getResources().getColor(R.color.check_in_replenish));
                            itemViewHolder.dayText.setTextColor(context.getResources().getColor(R.color.check_in_replenish));
                            itemViewHolder.checkInImage.setBackground(context.getResources().getDrawable(R.drawable.icon_replenish_sign));
                        }

                        // Replaces whatever sign listener was set above, so tapping an already
                        // recorded day only shows a toast.
                        itemViewHolder.dayLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                Toast.makeText(context,"已签到，请勿重复签到。",Toast.LENGTH_SHORT).show();
                            }
                        });

                        break;
                    }else {
                        itemViewHolder.stateIndicator.setText("未签");
                        itemViewHolder.stateIndicator.setTextColor(context.getResources().getColor(R.color.common_gray_text));
                        itemViewHolder.dayText.setTextColor(itemViewHolder.dayTextColors);
                        itemViewHolder.checkInImage.setBackground(context.getResources().getDrawable(R.color.common_white));
                    }


                }

            }else {
                // No records are loaded: every day starts unsigned, then gets today, make-up or
                // do-nothing clicks by the same rules as the branch above.
                itemViewHolder.stateIndicator.setText("未签");
                itemViewHolder.checkInImage.setBackground(context.getResources().getDrawable(R.color.common_white));
                itemViewHolder.stateIndicator.setTextColor(context.getResources().getColor(R.color.common_gray_text));

//                没有之前的签到内容，没签和补签都从这里走
                if (day-dayList.get(position)<=3&&day-dayList.get(position)>0&&SignDateSection.this.year==TimeStringUtils.getCurrentYear()&&SignDateSection.this.month==TimeStringUtils.getCurrentMonth()){

                    // Rebuilds the same zero-padded yyyy-MM-dd string as dateString; the make-up
                    // click reports this one.
                    StringBuilder timeString = new StringBuilder();

                    if (SignDateSection.this.month < 10) {
                        timeString.append(SignDateSection.this.year).append("-").append("0" + SignDateSection.this.month);
                    } else {
                        timeString.append(SignDateSection.this.year).append("-").append(SignDateSection.this.month);
                    }

                    if (dayList.get(position) < 10) {

                        timeString.append("-").append("0" + String.valueOf(dayList.get(position)));
                    } else {

                        timeString.append("-").append(dayList.get(position));
                    }


                    itemViewHolder.dayLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (onSignedSuccessListener!=null){
                                onSignedSuccessListener.onSignedSuccess(SIGN_REPLENISH,timeString.toString());
                            }
                        }
                    });

                }else if (day-dayList.get(position)==0&&SignDateSection.this.year==TimeStringUtils.getCurrentYear()&&SignDateSection.this.month==TimeStringUtils.getCurrentMonth()){

                    itemViewHolder.dayLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            if (onSignedSuccessListener!=null){
                                onSignedSuccessListener.onSignedSuccess(SIGN_TODAY,"");
                            }
                        }
                    });

                }else {
                    itemViewHolder.dayLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {



                        }
                    });

                }

            }

//            未来的日期清空状态且不可点击
            if (SignDateSection.this.year > TimeStringUtils.getCurrentYear()){
                // Runs after both paths, so a future cell ends with empty indicator text even
                // where the record scan wrote the unsigned label into it.
                itemViewHolder.stateIndicator.setText("");
                itemViewHolder.checkInImage.setBackground(context.getResources().getDrawable(R.color.common_white));

                itemViewHolder.dayLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }else if (SignDateSection.this.year == TimeStringUtils.getCurrentYear() && SignDateSection.this.month > TimeStringUtils.getCurrentMonth()){

                itemViewHolder.stateIndicator.setText("");
                itemViewHolder.checkInImage.setBackground(context.getResources().getDrawable(R.color.common_white));

                itemViewHolder.dayLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

            }else if (SignDateSection.this.year == TimeStringUtils.getCurrentYear() && SignDateSection.this.month == TimeStringUtils.getCurrentMonth()){
                // In the current month, only days after today count as future; today and earlier
                // days keep the state set above.
                if (day < dayList.get(position)){
                    itemViewHolder.stateIndicator.setText("");
                    itemViewHolder.checkInImage.setBackground(context.getResources().getDrawable(R.color.common_white));

                    itemViewHolder.dayLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }
            }

        }

    }

    /**
     * Public, unlike the change-month setter, so the sign listener can be replaced after the
     * section is created.
     */
    public void setOnSignedSuccess(OnSignedSuccessListener onSuccess){

        onSignedSuccessListener = onSuccess;
    }

    /**
     * Holds the title and the two arrows whose listeners are reset on each header bind.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView forwardArrow;
        public ImageView backwardArrow;

        public HeaderViewHolder(View view) {
            super(view);

            title = (TextView) view.findViewById(R.id.title);
            forwardArrow = view.findViewById(R.id.forward_arrow);
            backwardArrow = view.findViewById(R.id.backward_arrow);
        }
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {

        public TextView dayText;
        public ConstraintLayout dayLayout;
        public LinearLayout checkInImage;
        public TextView stateIndicator;
        /**
         * The text colors as inflated, captured once per holder so the unsigned state can undo the
         * blue or make-up colors a recycled cell may still carry.
         */
        private final ColorStateList dayTextColors;

        public DayViewHolder(View view) {
            super(view);
            dayLayout = view.findViewById(R.id.constraintLayout);
            dayText = view.findViewById(R.id.tvWeek);
            checkInImage = view.findViewById(R.id.check_in_image);
            stateIndicator = view.findViewById(R.id.check_in_state_indicator);
            dayTextColors = dayText.getTextColors();
        }

    }
}
