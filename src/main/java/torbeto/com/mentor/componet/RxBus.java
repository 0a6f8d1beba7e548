/*
 * An in-process event bus built on one serialized PublishSubject, which delivers each event only
 * to subscribers present when it is posted. Tagged posts wrap the value in an immutable entry. The
 * two subscribe methods keep only entries whose key matches their tag and whose tag is still
 * registered in tags. They then pass the value to an RxBusResult once.
 */
package torbeto.com.mentor.componet;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import torbeto.com.mentor.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * RxAndroid实现进程内消息的发送、接收
 */

public class RxBus {
    /**
     * 懒汉模式
     */
    private RxBus(){}

    /**
     * 静态内部类实现单例
     */
    private static class RxBusHolder {
        /**
         * Holder class initialisation creates the instance on the first getDefault call, and the
         * JVM runs that initialisation once.
         */
        private static final RxBus sInstance = new RxBus();
    }
    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }
    /**
     * Serialized so that posts from several threads do not call onNext concurrently.
     */
    private Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());
    private final Map<String, Object> tags = Collections.synchronizedMap(new HashMap<String, Object>());
    /**
     * 发送消息
     */

    public void post(Object o) {
        // Untagged events never reach the tag-based subscribers, because isFor requires an entry.
        bus.onNext(o);
    }
    /**
     * 发送tag消息
     */

    public void post(String tag, Object o) {
        // The event carries its tag, so only that tag's subscribers receive it. The first value
        // posted under the tag is stored and never read.
        if (!tags.containsKey(tag)) {
            tags.put(tag, o);
        }
        bus.onNext(new AbstractMap.SimpleImmutableEntry<>(tag, o));
    }
    /**
     * Holds only the most recent subscription; each subscribe call overwrites it.
     */
    private Subscription s;
    /**
     * 返回特定类型的被观察者
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // Tagged posts arrive as entries, so this type filter passes them only when eventType is
        // compatible with the entry class.
        return bus.ofType(eventType);
    }
    /**
     * 该被观察者就发送Object类型的被观察者 动态类型转换
     */
    public Observable<Object> toObservable() {
        return bus;
    }

    /**
     * MainThread接收消息
     */
    public Subscription toObservableMainThread(final String tag, final RxBusResult rxBusResult) {
        // One-shot: after the first delivered event, onCompleted hands this subscriber to the
        // callback to unsubscribe. Only events posted under this tag pass, while the tag is not removed.
        s = bus.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                rxBusResult.unsubscribe(this);
            }

            @Override
            public void onError(Throwable e) {
                L.e("rxbus-Throwable"+e.toString());
                rxBusResult.unsubscribe(this);

            }

            @Override
            public void onNext(Object o) {
                if (isFor(tag, o)) {
                    rxBusResult.onRxBusResult(((Map.Entry) o).getValue());
                    onCompleted();
                }
            }
        });
        return s;
    }

    /**
     * ChildThread接收消息
     */
    public void toObservableChildThread(final String tag, final RxBusResult rxBusResult) {
        // Same filtering on the io scheduler. No Subscription is returned, so the callback's
        // unsubscribe is the only way to end it.
        s = bus.observeOn(Schedulers.io()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                rxBusResult.unsubscribe(this);

            }

            @Override
            public void onError(Throwable e) {
                L.e("rxbus-Throwable"+e.toString());
                rxBusResult.unsubscribe(this);
            }

            @Override
            public void onNext(Object o) {
                if (isFor(tag, o)) {
                    rxBusResult.onRxBusResult(((Map.Entry) o).getValue());
                    onCompleted();

                }
            }
        });
    }

    /**
     * Removing a tag mutes its subscribers. The next post under that tag registers it again before
     * emitting, so delivery resumes.
     */
    private boolean isFor(String tag, Object o) {
        return o instanceof AbstractMap.SimpleImmutableEntry && tag.equals(((Map.Entry) o).getKey()) && tags.containsKey(tag);
    }

    public void removeObserverable(String tag) {
        if (tags.containsKey(tag)) {
            tags.remove(tag);
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        tags.clear();
        // The singleton keeps a null bus afterwards, so any later post or subscribe call throws
        // NullPointerException.
        bus = null;
        s = null;
    }
}
