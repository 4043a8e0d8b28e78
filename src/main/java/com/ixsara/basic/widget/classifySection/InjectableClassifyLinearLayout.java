/*
 * Base LinearLayout that runs Hilt field injection for a ClassifyCombineFilterView from inside its
 * own constructors. Each constructor calls the matching superclass constructor and then inject().
 * inject() gets the view component through componentManager(), which creates the manager lazily.
 * It casts that component to the ClassifyCombineFilterView_GeneratedInjector entry point and
 * injects this view. The explicit cast to ClassifyCombineFilterView in inject() succeeds only when
 * the runtime object is that class or a subclass of it. Constructing any other subclass therefore
 * throws ClassCastException.
 */
package com.ixsara.basic.widget.classifySection;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableClassifyLinearLayout extends LinearLayout implements GeneratedComponentManagerHolder {

    private ViewComponentManager viewComponentManager;
    /**
     * Makes inject() idempotent, so a subclass that calls it again after construction does not
     * inject twice.
     */
    private boolean injected = false;

    public InjectableClassifyLinearLayout(Context context) {
        super(context);
        inject();
    }

    public InjectableClassifyLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public InjectableClassifyLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @TargetApi(21)
    public InjectableClassifyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }

    /**
     * 检索生成的组件用于执行注入操作。
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * 创建一个ViewComponentManager实例。
     *
     * @return 创建的ViewComponentManager实例
     */
    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(/* view= */ this, false);
    }

    /**
     * 返回{@link ViewComponentManager}。
     *
     * @return ViewComponentManager实例
     */
    @Override
    public final ViewComponentManager componentManager() {
        // Created on first use and cached, so every later call, including the one made during
        // construction, goes through the same manager instance.
        if (viewComponentManager == null) {
            viewComponentManager = createComponentManager();
        }
        return viewComponentManager;
    }

    // 只注入一次
    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before the injection call, so any later call returns early even if that
        // injection threw.
        injected = true;
        ((ClassifyCombineFilterView_GeneratedInjector) generatedComponent())
                .injectClassifyCombineFilterView(((ClassifyCombineFilterView) UnsafeCasts.<Object>unsafeCast(this)));
    }

}
