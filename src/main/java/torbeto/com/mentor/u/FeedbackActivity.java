package torbeto.com.mentor.u;

/**
 * The feedback page: its content is not part of this program, so the page shows its title and a way back.
 */
public class FeedbackActivity extends NoticeNullActivity {

    @Override
    protected void initEventAndData() {
        getIntent().putExtra("title", "意见反馈");
        super.initEventAndData();
    }
}
