/*
 * Two static helpers. One reports whether the device has an active network that is available. The
 * other waits 50 seconds and then cancels a coroutine Job if it is still running, notifying an
 * optional IChangePage listener after the cancel.
 */
package com.ixsara.basic.data.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Job;

public class WeakNetworkResolveUtil {

    /**
     * Returns false for a null context and when there is no active network, since
     * getActiveNetworkInfo returns null in that case.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        if (mContext != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }


    /**
     * cancel coroutine if operation take too long.
     */
    public static void cancelJobAfterTimeout(final Job job, final IChangePage changePageListener) {
        // The timer emits once after 50 seconds on the io scheduler, and its value is observed on
        // the main thread, so cancelled() is always called on the main thread.
        Observable.timer(50L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // A job that has already finished or been cancelled is left alone, and the
                        // listener is not called.
                        if (job.isActive() && !job.isCompleted()) {
                            job.cancel(new CancellationException());
                            if (changePageListener != null) {
                                changePageListener.cancelled();
                            }
                        }
                    }
                });
    }

    public interface IChangePage {
        void cancelled();
    }
}
