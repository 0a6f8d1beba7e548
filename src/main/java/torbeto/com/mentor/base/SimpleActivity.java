package torbeto.com.mentor.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import torbeto.com.mentor.utils.SPUtils;

/**
 * A screen without a presenter: sets its layout, binds its views, then fills them.
 */
public abstract class SimpleActivity extends AppCompatActivity {

    protected Activity mContext;
    /** The logged-in teacher's id, read from the preferences when the screen is made. */
    protected String mUid;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        mUid = (String) SPUtils.get(this, "uid", "");
        onViewCreated();
        initEventAndData();
    }

    protected void onViewCreated() {
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * Back was pressed; a screen that handles back itself overrides this.
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
