/*
 * LiveData that delivers each value it is given at most once. Writing a value sets a pending flag,
 * and the first wrapped observer to see that flag clears it and passes the value on.
 */
package com.base.mvvmcore.vm

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData每次有新数据都会分发给观察者，然而对于一些数据变化，我们只需要进行一次接收，例如事件，
 * Toast显示，Dialog显示与隐藏等等。
 * 实现思路：进行数据更新时候，先标记为未分发状态，然后发布更新；观察者只在该标记存在时接收一次。
 */
class SingleLiveEvent<T>() : MutableLiveData<T>() {

    val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only one observer consumes each value, so a second observer mostly receives nothing.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }

        // compareAndSet lets exactly one wrapper consume the pending flag, so other observers and
        // redelivery after a lifecycle restart are skipped.
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun call() {
        // Emits a null value once, for events that carry no data.
        value = null
    }

}
