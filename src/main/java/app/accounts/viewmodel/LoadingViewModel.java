/*
 * Tracks how many loads are in progress and publishes a single loading flag. acquire raises the
 * count and release lowers it, and the flag flips only on the edges between zero and one. Both run
 * under a lock on the counter, so the count and the flag stay in step.
 */
package app.accounts.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.atomic.AtomicInteger;

public final class LoadingViewModel extends ViewModel {
    public final LiveData<Boolean> loading;
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    public final MutableLiveData<Boolean> mutableLoading = new MutableLiveData<>(Boolean.FALSE);

    public LoadingViewModel() {
        this.loading = mutableLoading;
    }

    public final void acquire() {
        synchronized (pendingCount) {
            AtomicInteger atomicInteger = pendingCount;
            int prevValue = atomicInteger.getAndIncrement();
            if (prevValue == 0) {
                mutableLoading.setValue(Boolean.TRUE);
            }
        }
    }

    public final void release() {
        synchronized (pendingCount) {
            int curValue = pendingCount.get();
            // A release with no pending load is ignored, so the count never goes below zero. For
            // example, two acquires then one release leave it at 1 with loading still true.
            if (curValue > 0) {
                int i = pendingCount.decrementAndGet();
                if (i == 0) {
                    mutableLoading.setValue(Boolean.FALSE);
                }
            }
        }
    }

    /** Same as {@link #acquire()}, for the screens that pass it as their loading callback. */
    public final void startLoading() {
        acquire();
    }

    /** Same as {@link #release()}. */
    public final void finishLoading() {
        release();
    }
}
