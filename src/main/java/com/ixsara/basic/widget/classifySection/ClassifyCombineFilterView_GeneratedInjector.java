/*
 * Hilt entry point installed in the view component; InjectableClassifyLinearLayout casts its
 * component to this type to inject a ClassifyCombineFilterView.
 */
package com.ixsara.basic.widget.classifySection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;

@InstallIn(ViewComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ClassifyCombineFilterView.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ClassifyCombineFilterView_GeneratedInjector {
  void injectClassifyCombineFilterView(ClassifyCombineFilterView classifyCombineFilterView);
}
