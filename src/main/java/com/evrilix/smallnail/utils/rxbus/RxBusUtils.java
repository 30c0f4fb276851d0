/*
 * Provides one shared event bus: post pushes any object into a serialized publish relay, and
 * toObservable gives subscribers either the whole stream or only events of one class. A map from a
 * key object to its CompositeDisposable lets unregister dispose of that key's subscriptions and
 * drop the key.
 */
package com.evrilix.smallnail.utils.rxbus;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * RxBus 事件传递
 */
public class RxBusUtils {
    /**
     * Serialized so accept may be called from several threads; a publish relay keeps no past
     * events, so subscribers only see posts made after they subscribe.
     */
    private final Relay<Object> mBus = PublishRelay.create().toSerialized();
    private volatile static RxBusUtils instance;
    private ConcurrentMap<Object, CompositeDisposable> disposableMap = new ConcurrentHashMap<>();

    public static RxBusUtils getInstance() {
        if (null == instance) {
            synchronized (RxBusUtils.class) {
                if (null == instance) {
                    instance = Holder.BUS;
                }
            }
        }
        return instance;
    }

    public void post(Object msg) {
        mBus.accept(msg);
    }

    public <T> io.reactivex.Observable<T> toObservable(Class<T> eventType) {
        // ofType filters with an instanceof check, so subclasses of eventType also pass.
        return mBus.ofType(eventType);
    }

    public io.reactivex.Observable<Object> toObservable() {
        return mBus;
    }

    public boolean hasObservers() {
        return mBus.hasObservers();
    }

    private static class Holder {
        private static final RxBusUtils BUS = new RxBusUtils();
    }

    public void unregister(Object object) {
        if (null == object) {
            return;
        }
        // Holding the map lock keeps the check, dispose and remove together across concurrent
        // unregister calls.
        synchronized (disposableMap) {
            if (!hasRegistered(object)) {
                return;
            }

            CompositeDisposable disposable = disposableMap.get(object);
            if (null != disposable) {
                disposable.dispose();
                disposableMap.remove(object);
            }

        }
    }

    public boolean hasRegistered(Object object) {
        if (null == object) {
            return false;
        }
        return disposableMap.containsKey(object);
    }
}
