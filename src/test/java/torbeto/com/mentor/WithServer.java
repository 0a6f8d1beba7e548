package torbeto.com.mentor;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import schoolstub.SchoolServer;
import torbeto.com.mentor.App.Constants;

/**
 * Runs each test against a fresh school server stand-in, which the app reaches through the JVM's
 * HTTP proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WithServer {
    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        server = SchoolServer.start(0);
        SchoolServer.useAsHttpProxy(server);
        Constants.isLogin = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
