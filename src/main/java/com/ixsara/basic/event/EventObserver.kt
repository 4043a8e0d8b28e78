/*
 * Forwards a Resource's content to the callback only the first time it is taken, so events that
 * were already handled are skipped.
 */
package com.ixsara.basic.event

import androidx.lifecycle.Observer
import event.Resource

/**
 * 仅在事件内容尚未被处理时回调
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Resource<out T>> {
    override fun onChanged(event: Resource<out T>) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
