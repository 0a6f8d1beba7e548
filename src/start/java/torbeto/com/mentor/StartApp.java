/*
 * Starts a SchoolServer, routes the JVM's HTTP traffic to it, then launches the app's launcher
 * activity under Robolectric with native graphics so screens draw real pictures. Each screen
 * reached is saved as a PNG under target/start and its visible texts are printed, both through
 * Screen. The log-in step runs only when the login.user property is set. The server is stopped in
 * the finally block, so the early returns stop it too.
 */
package torbeto.com.mentor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import schoolstub.SchoolServer;
import torbeto.com.mentor.pop.PopLodingWindow;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the school server stand-in, then the app under Robolectric from its manifest, as a
 * device would start it from the launcher. Prints what each screen reached shows and saves a
 * picture of it under target/start. With -Dlogin.user and -Dlogin.password it logs in.
 * Run: mvn -q test -Dtest=StartApp [-Dlogin.user=... -Dlogin.password=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SchoolServer server = SchoolServer.start(0);
        SchoolServer.useAsHttpProxy(server);
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            final Activity login = open(launch);
            // The login screen may show a loading popup at start, so the picture is taken only
            // once the popup is gone or was never made.
            Screen.waitFor(() -> PopLodingWindow.getmPopLodingWindow() == null || !PopLodingWindow.getmPopLodingWindow().isShowing());
            show(login, "login");

            String user = System.getProperty("login.user");
            if (user == null) {
                return;
            }
            ((EditText) login.findViewById(R.id.loginActivity_name_EditText)).setText(user);
            ((EditText) login.findViewById(R.id.loginActivity_pwd_EditText)).setText(System.getProperty("login.password", ""));
            Screen.click(login.findViewById(R.id.loginActivity_Login_TextView));
            // A successful log-in finishes the login screen, and a failed one is expected to leave
            // a toast, whose text is printed below.
            Screen.waitFor(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
            Intent next = shadowOf(login).getNextStartedActivity();
            if (next == null) {
                System.out.println("Not logged in: " + ShadowToast.getTextOfLatestToast());
                return;
            }
            Activity main = open(next);
            // The sleep gives the io threads time to answer, and a waitFor whose condition already
            // holds then drains the main looper once before the picture is taken.
            Thread.sleep(1000);
            Screen.waitFor(() -> true);
            show(main, "main");
        } finally {
            server.stop();
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void show(Activity activity, String name) throws Exception {
        File png = new File("target/start/" + name + ".png");
        Screen.save(activity, png);
        System.out.println("== " + activity.getClass().getSimpleName() + " (picture: " + png.getPath() + ")");
        for (String text : Screen.texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }
}
