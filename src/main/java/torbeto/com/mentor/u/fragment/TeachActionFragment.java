/*
 * Routes the three entries of the teaching-research tab to their screens: the new-action entry
 * opens TeachNewActionActivity, while the other two open the same TeachActionListActivity and
 * differ only in the boolean "join" extra they send.
 */
package torbeto.com.mentor.u.fragment;

import android.content.Intent;
import android.view.View;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.SimpleFragment;
import torbeto.com.mentor.u.TeachActionListActivity;
import torbeto.com.mentor.u.TeachNewActionActivity;

/**
 * 教研活动 tab of the center: release a new action, or open the list of one's own actions or of
 * the ones one takes part in.
 */
public class TeachActionFragment extends SimpleFragment implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teach_action;
    }

    @Override
    protected void initEventAndData() {
        View view = getView();
        view.findViewById(R.id.tv_action_new).setOnClickListener(this);
        view.findViewById(R.id.tv_action_mine).setOnClickListener(this);
        view.findViewById(R.id.tv_action_join).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the three views registered above reach this listener; any other id falls through
        // the switch and nothing happens.
        switch (v.getId()) {
            case R.id.tv_action_new:
                startActivity(new Intent(mContext, TeachNewActionActivity.class));
                break;
            case R.id.tv_action_mine:
                // Both list entries share one activity, so this extra is the only thing that tells
                // the two lists apart.
                startActivity(new Intent(mContext, TeachActionListActivity.class).putExtra("join", false));
                break;
            case R.id.tv_action_join:
                startActivity(new Intent(mContext, TeachActionListActivity.class).putExtra("join", true));
                break;
        }
    }
}
