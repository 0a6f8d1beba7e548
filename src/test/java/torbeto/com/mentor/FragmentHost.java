/*
 * Makes one FrameLayout with a fixed id the whole content view, builds the fragment class named by
 * the intent's "fragment" extra and adds it with commitNow, so the fragment's view exists when
 * onCreate returns. An unknown class name ends in IllegalStateException.
 */
package torbeto.com.mentor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

/** A bare screen for tests that shows one fragment (a tab's content) on its own. */
public class FragmentHost extends AppCompatActivity {
    public static final int CONTAINER = 0x7f7f0001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(CONTAINER);
        setContentView(root);
        try {
            Fragment f = (Fragment) Class.forName(getIntent().getStringExtra("fragment")).newInstance();
            getSupportFragmentManager().beginTransaction().add(CONTAINER, f).commitNow();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
