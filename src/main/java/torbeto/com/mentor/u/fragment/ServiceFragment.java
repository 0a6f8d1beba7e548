package torbeto.com.mentor.u.fragment;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.SimpleFragment;

/*服务: the page's content is not part of this program; it shows its title.*/
public class ServiceFragment extends SimpleFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initEventAndData() {
    }
}
