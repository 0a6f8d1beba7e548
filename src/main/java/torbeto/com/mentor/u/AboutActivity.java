/*
 * Static about screen: it hides the header's title bar, sets a fixed title and version text, and
 * closes on back.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.SimpleActivity;

public class AboutActivity extends SimpleActivity {
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitleRelativeLayout;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initEventAndData() {
        // The header layout is shared, so the title bar that other screens use is hidden here.
        headTitleRelativeLayout.setVisibility(View.GONE);
        headTitleTextView.setText("关于我们");
        tvVersion.setText("版本：1.2.6");
    }

    /**
     * The back button only finishes this screen.
     */
    @OnClick(R.id.head_Back)
    public void onClick() {
        finish();
    }

}
