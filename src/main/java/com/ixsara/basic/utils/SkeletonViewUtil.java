/*
 * Placeholder helpers: one starts a Spruce entry animation over a RecyclerView's children, and the
 * other builds a SkeletonSection backed by five empty placeholder items.
 */
package com.ixsara.basic.utils;

import androidx.recyclerview.widget.RecyclerView;

import android.animation.Animator;

import com.welsavel.spruce.Spruce;
import com.welsavel.spruce.sort.DefaultSort;
import com.ixsara.basic.section.SkeletonSection;

import java.util.ArrayList;
import java.util.List;

import helper.RecyclerViewHelper;

public class SkeletonViewUtil {
    public static Animator initSpruce(RecyclerView recyclerView){
        // 构建列表的 Spruce 动画
        return new Spruce.SpruceBuilder(recyclerView)
                .sortWith(new DefaultSort(100L))
                .animateWith(RecyclerViewHelper.getStartBound(recyclerView), RecyclerViewHelper.getEndBound(recyclerView))
                .start();
    }

    public static SkeletonSection initSkeletonSection(){
        List<Object> placeHolderList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            placeHolderList.add(new Object());
        }
        return new SkeletonSection(placeHolderList);
    }
}
