package torbeto.com.mentor.u;

/**
 * The mall: its content is not part of this program, so the page shows its title and a way back.
 */
public class MallActivity extends NoticeNullActivity {

    @Override
    protected void initEventAndData() {
        getIntent().putExtra("title", "商城");
        super.initEventAndData();
    }
}
