package torbeto.com.mentor.u.fragment;

import android.support.v4.app.Fragment;

/**
 * Named only by FragmentComponent; the search screen shows GoodResourcesFragment itself (it tells its
 * host apart), so nothing shows this one and it has nothing of its own.
 */
public class Search_GoodResourcesFragment extends Fragment {
}
