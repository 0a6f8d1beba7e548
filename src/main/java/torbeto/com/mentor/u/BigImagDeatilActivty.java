/*
 * Shows a list of image URLs passed in the intent as swipeable, zoomable pages. It opens at the
 * given index and keeps an "n/total" counter in step with the selected page. The inner pager
 * adapter creates one PhotoView per page and loads its URL through GlideImageLoader.
 */
package torbeto.com.mentor.u;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bm.library.PhotoView;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.SimpleActivity;
import torbeto.com.mentor.componet.GlideImageLoader;
import torbeto.com.mentor.utils.L;

public class BigImagDeatilActivty extends SimpleActivity {
    @BindView(R.id.bigimag_deatil_ViewPager)
    ViewPager bigimagDeatilViewPager;
    @BindView(R.id.bigimag_deatil_TextView)
    TextView bigimagDeatilTextView;
    @Override
    protected int getLayout() {
        return R.layout.activity_big_img_deatil;
    }

    @Override
    protected void initEventAndData() {
        // The "readfileList" extra must be present and hold at least one URL, because get(0) runs
        // at once.
        final List<String> readfileList = getIntent().getStringArrayListExtra("readfileList");
        L.e(readfileList.get(0));
        // The extra key is spelled "postion". If it is missing, paging starts at 0.
        int postion = getIntent().getIntExtra("postion", 0);
        bigimagDeatilViewPager.setAdapter(new BIgImagViewPagerAdapter(readfileList));
        bigimagDeatilViewPager.setCurrentItem(postion);
        // The counter is one-based: position 0 of 5 images shows "1/5".
        bigimagDeatilTextView.setText(postion + 1 + "/" + readfileList.size());
        bigimagDeatilViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                L.e(readfileList.get(position));
                // Refreshes the counter on each page change, e.g. selecting index 3 of 5 shows
                // "4/5".
                bigimagDeatilTextView.setText(position + 1 + "/" + readfileList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    class BIgImagViewPagerAdapter extends PagerAdapter {
        List<String> readfileList;

        public BIgImagViewPagerAdapter(List<String> readfileList) {
            this.readfileList = readfileList;
        }

        @Override
        public int getCount() {
            return readfileList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its view, so identity equality is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(mContext);
            // Zooming is enabled on each new PhotoView before its image is loaded.
            photoView.enable();

            String url= readfileList.get(position);
            GlideImageLoader.load(mContext,url,photoView);

            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added, so the pager can recreate it
            // later.
            container.removeView((View) object);
        }
    }
}
