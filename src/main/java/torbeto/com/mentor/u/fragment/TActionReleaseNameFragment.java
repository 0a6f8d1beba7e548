/*
 * Captures the action name for the release flow by writing the box's trimmed text into the
 * TNewActionBean singleton on every edit, so the value lives outside this view.
 */
package torbeto.com.mentor.u.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.SimpleFragment;
import torbeto.com.mentor.p.bean.TNewActionBean;

/**
 * 发布活动_名称: the first step; the typed name goes into the shared TNewActionBean.
 */
public class TActionReleaseNameFragment extends SimpleFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action_release_name;
    }

    @Override
    protected void initEventAndData() {
        EditText etName = (EditText) getView().findViewById(R.id.et_action_release_name);
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s holds the whole current text, not only the change, so "  研讨 " is stored as
                // "研讨" and an emptied box stores an empty string.
                TNewActionBean.getInstance().name = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
