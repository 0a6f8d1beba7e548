/*
 * Checks that Robolectric creates the app's App class as the application and that App.getInstance
 * returns that object. It then subscribes to RxBus under one tag on the main thread and posts
 * twice to that tag. The listener's unsubscribe callback ends the subscription it is given. After
 * the main looper is drained, only the first post has arrived, on the main looper's thread.
 */
package torbeto.com.mentor;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import torbeto.com.mentor.App.App;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.componet.RxBusResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    @Test
    public void theHostMakesTheAppAndTheBusDeliversATaggedPostOnTheMainThreadOnce() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());

        final List<Object> got = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();
        RxBus.getDefault().toObservableMainThread("tag", new RxBusResult<Object>() {
            @Override
            public void onRxBusResult(Object obj) {
                got.add(obj);
                threads.add(Thread.currentThread());
            }

            @Override
            public void unsubscribe(Subscription s) {
                s.unsubscribe();
            }
        });
        RxBus.getDefault().post("tag", "first");
        RxBus.getDefault().post("tag", "second");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, got.size());
        assertEquals("first", got.get(0));
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
    }
}
