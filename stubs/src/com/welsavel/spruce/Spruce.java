// Stand-in for Spruce's Spruce / SpruceBuilder (vendored as com.welsavel.spruce; members this app uses):
// runs the given animators on every child of a view group, each child delayed by the sort function.
package com.welsavel.spruce;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import com.welsavel.spruce.sort.SortFunction;

import java.util.ArrayList;
import java.util.List;

public final class Spruce {
    private Spruce() {
    }

    public static class SpruceBuilder {
        private final ViewGroup viewGroup;
        private SortFunction sortFunction;
        private Animator[] animators = new Animator[0];

        public SpruceBuilder(ViewGroup viewGroup) {
            this.viewGroup = viewGroup;
        }

        public SpruceBuilder sortWith(SortFunction sortFunction) {
            this.sortFunction = sortFunction;
            return this;
        }

        public SpruceBuilder animateWith(Animator... animators) {
            this.animators = animators;
            return this;
        }

        /** Starts and returns one AnimatorSet holding a copy of each animator per child. */
        public Animator start() {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                children.add(viewGroup.getChildAt(i));
            }
            long[] offsets = sortFunction == null ? new long[children.size()]
                    : sortFunction.getTimeOffsets(viewGroup, children);
            List<Animator> all = new ArrayList<>();
            for (int i = 0; i < children.size(); i++) {
                for (Animator animator : animators) {
                    Animator copy = animator.clone();
                    copy.setTarget(children.get(i));
                    copy.setStartDelay(offsets[i]);
                    all.add(copy);
                }
            }
            AnimatorSet set = new AnimatorSet();
            set.playTogether(all);
            set.start();
            return set;
        }
    }
}
