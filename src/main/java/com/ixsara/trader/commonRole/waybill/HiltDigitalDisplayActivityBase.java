/*
 * Abstract activity base that lazily builds one Hilt ActivityComponentManager per activity and
 * uses it to inject the DigitalDisplayActivity subclass. The constructor registers a
 * context-available listener, so injection runs when the activity first receives its context.
 * componentManager() creates the manager once, and both generatedComponent() and the injection
 * method go through it. The default ViewModel factory is wrapped so Hilt view models can be
 * created for this activity.
 */
package com.ixsara.trader.commonRole.waybill;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * 数字大屏
 * 数字大屏activity基类
 *
 */
abstract class HiltDigitalDisplayActivityBase extends ZXBaseActivity implements GeneratedComponentManagerHolder {

	// 添加volatile关键字，防止指令重排
	private volatile ActivityComponentManager activityComponentManager;
	private final Object componentManagerLock = new Object();
	/**
	 * Set before the injector call so that a repeated context-available callback on the same
	 * activity does not inject the fields a second time.
	 */
	private boolean injected = false;

	/**
	 * The listener must be added here, before onCreate, because context-available callbacks are
	 * dispatched during the activity's creation and a later registration would miss it.
	 */
	public HiltDigitalDisplayActivityBase() {
		registerContextListener();
	}

	private void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override public void onContextAvailable(Context context) {
				injectDigitalDisplay();
			}
		});
	}

	@Override public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	/**
	 * Creates a new component manager to be stored in this {@link HiltDigitalDisplayActivityBase}.
	 */
	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override public final ActivityComponentManager componentManager() {
		// Double-checked locking: the volatile read skips the lock once a manager exists, and the
		// second check inside the lock stops two threads from each creating one.
		if (activityComponentManager == null) {
			synchronized (componentManagerLock) {
				if (activityComponentManager == null) {
					activityComponentManager = createComponentManager();
				}
			}
		}
		return activityComponentManager;
	}

	/**
	 * Hilt 在生成的父类中编写了该方法 的实现
	 * 数字大屏DigitalDisplayActivity注入方法
	 * @see com.ixsara.trader.commonRole.waybill.DigitalDisplayActivity_GeneratedInjector
	 */
	public void injectDigitalDisplay() {
		// The cast below only succeeds when the runtime object is a DigitalDisplayActivity and the
		// component implements its injector interface.
		if (!injected) {
			injected = true;
			((DigitalDisplayActivity_GeneratedInjector) generatedComponent()).injectDigitalDisplayActivity((DigitalDisplayActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
		}
	}

	/**
	 * Hilt's activity factory serves view models registered with Hilt and hands the rest to the
	 * superclass factory.
	 */
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(
				this,
				super.getDefaultViewModelProviderFactory());
	}
}
