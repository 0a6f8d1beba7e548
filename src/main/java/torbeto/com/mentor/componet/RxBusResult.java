/*
 * Callback for tagged RxBus values and the subscriber to end.
 */
package torbeto.com.mentor.componet;

import rx.Subscription;

/**
 * 数据返回
 */

public interface RxBusResult<T>{
    void onRxBusResult(T obj);
    void unsubscribe(Subscription s);
}
