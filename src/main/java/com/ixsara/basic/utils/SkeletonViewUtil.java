package com.ixsara.basic.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavel.spruce.b_2;
import com.welsavel.spruce.c_2;
import com.ixsara.basic.section.SkeletonSection;

import java.util.ArrayList;
import java.util.List;

import helper.RecyclerViewHelper;

public class SkeletonViewUtil {
    /**
     * Builds the list's Spruce animator using the RecyclerView's start and end bounds from
     * RecyclerViewHelper.
     */
    public static c_2 initSpruce(RecyclerView recyclerView){
        // 构建列表的 Spruce 动画
        c_2 spruceAnimator = new b_2.b_3(recyclerView)
                .i(new com.welsavel.spruce.sort.c_2(100L))
                .g(RecyclerViewHelper.getStartBound(recyclerView), RecyclerViewHelper.getEndBound(recyclerView))
                .j();
        return spruceAnimator;
    }

    public static SkeletonSection initSkeletonSection(){
        List<Object> placeHolderList = new ArrayList<>();
        // Five placeholder objects make up the skeleton section. Their contents are never read
        // here.
        for (int i = 0; i < 5; i++) {
            placeHolderList.add(new Object());
        }
        SkeletonSection skeletonSection = new SkeletonSection(placeHolderList);
        return skeletonSection;
    }
}
