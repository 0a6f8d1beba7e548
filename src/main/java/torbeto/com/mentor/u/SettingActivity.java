package torbeto.com.mentor.u;

/**
 * The settings: its content is not part of this program, so the page shows its title and a way back.
 */
public class SettingActivity extends NoticeNullActivity {

    @Override
    protected void initEventAndData() {
        getIntent().putExtra("title", "设置");
        super.initEventAndData();
    }
}
