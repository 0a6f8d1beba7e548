package torbeto.com.mentor.u.fragment;

import android.support.v4.app.Fragment;

/**
 * Named only by FragmentComponent; TeachNewActionActivity shows SelectGroupFragment for the group
 * step, so nothing shows this one and it has nothing of its own.
 */
public class TActionReleaseGroupFragment extends Fragment {
}
