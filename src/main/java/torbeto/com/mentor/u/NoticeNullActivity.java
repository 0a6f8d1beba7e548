/*
 * Screen that shows a header with a title taken from the "title" intent extra, and closes when the
 * header's back area is tapped.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.SimpleActivity;

public class NoticeNullActivity extends SimpleActivity {
    @BindView(R.id.head_title_TextView)
    TextView mHeadTitleTextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout mHeadTitleRelativeLayout;

    @Override
    protected int getLayout() {
        return R.layout.activity_notice_null;
    }

    @Override
    protected void initEventAndData() {
        // If the extra is missing, title is null and the TextView shows empty text.
        String title = getIntent().getStringExtra("title");
        mHeadTitleTextView.setText(title);
        // The title layout is hidden as soon as the screen is set up.
        mHeadTitleRelativeLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.head_Back)
    public void onClick() {
        finish();
    }
}
