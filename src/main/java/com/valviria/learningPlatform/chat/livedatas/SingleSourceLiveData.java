/*
 * Forwards values from one swappable LiveData source into this MutableLiveData, keeping its one
 * shared observer on the source only while this object has active observers. onActive and
 * onInactive attach and detach it, and setSource moves it from the old source to the new one.
 */
package com.valviria.learningPlatform.chat.livedatas;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class SingleSourceLiveData<T> extends MutableLiveData<T> {

    private LiveData<T> source;
    private T lastValue;

    private final Observer<T> sourceObserver = new Observer<T>() {
        @Override
        public void onChanged(T t) {
            // A non-null value that is the same reference as the last forwarded one is dropped,
            // while null always passes; lastValue is not reset by setSource, so a new source
            // re-emitting that same instance is skipped too.
            if (t != null && t == lastValue) {
                return;
            }

            lastValue = t;
            setValue(t);
        }
    };

    @Override
    protected void onActive() {
        super.onActive();
        if (source != null) {
            source.observeForever(sourceObserver);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        if (source != null) {
            source.removeObserver(sourceObserver);
        }
    }

    public void setSource(LiveData<T> source) {
        if (this.source == source) {
            return;
        }

        if (this.source != null) {
            this.source.removeObserver(sourceObserver);
        }

        this.source = source;
        // Attach only when someone is observing; otherwise onActive attaches later, so no
        // forever-observer sits on the source while nobody listens.
        if (hasActiveObservers()) {
            this.source.observeForever(sourceObserver);
        }
    }

}
