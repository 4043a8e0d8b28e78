package com.ixsara.basic.widget.classifySection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;

/**
 * The base layout casts its view component to this type to set fields on
 * ClassifyCombineFilterView.
 */
@InstallIn(ViewComponent.class)
@i3.a_2(
    topLevelClass = ClassifyCombineFilterView.class
)
@j3.b_2
public interface ClassifyCombineFilterView_GeneratedInjector {
  void injectClassifyCombineFilterView(ClassifyCombineFilterView classifyCombineFilterView);
}
