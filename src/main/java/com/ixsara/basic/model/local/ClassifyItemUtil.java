/*
 * Builds fixed option lists of ClassifyItem: one for the next seven calendar days starting today,
 * and one for five time-of-day ranges. Each call returns a new list, so callers may change it
 * freely.
 */
package com.ixsara.basic.model.local;

import com.ixsara.basic.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClassifyItemUtil {


    public static List<ClassifyItem> initLoadingDay(){
        List<ClassifyItem> items=new ArrayList<>();
        int day = 6;
        Date date = new Date();
        // The bound is inclusive, so i runs 0 through 6 and gives seven items, today first; each i
        // also becomes that item's id.
        for(int i = 0; i  <= day; i++){
            Date dayDate = DateUtils.dateAddCompute(date,i,"dd");
            // The display text and the yyyy-MM-dd value both come from the same dayDate, so they
            // always name the same day.
            String dayText = DateUtils.dateToStr(dayDate,"MM月dd日");
            String dayValue = DateUtils.dateToStr(dayDate, "yyyy-MM-dd");
            ClassifyItem item=new ClassifyItem(i,dayText, dayValue);
            items.add(item);

        }
        return items;
    }


    public static List<ClassifyItem> initLoadingConditionTimeRange(){
        List<ClassifyItem> items=new ArrayList<>();
        // Id 0 covers the whole day, and ids 1 to 4 split it into four six-hour blocks.
        items.add(new ClassifyItem(0,"00:00-24:00"));
        items.add(new ClassifyItem(1,"00:00-06:00"));
        items.add(new ClassifyItem(2,"06:00-12:00"));
        items.add(new ClassifyItem(3,"12:00-18:00"));
        items.add(new ClassifyItem(4,"18:00-24:00"));

        return items;
    }
}
