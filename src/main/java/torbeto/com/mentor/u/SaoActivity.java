/*
 * Runs one decode at a time on the barcode view, and each result opens LoginConfirmActivity for a
 * result. The callback picks the extra: a hierarchical URI with a non-empty uuid parameter sends
 * that uuid, and anything else sends the raw text. When the confirm screen returns 109 the scanner
 * decodes once more; any other result closes this screen. The camera preview follows the
 * activity's resume and pause.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.google.zxing.ResultPoint;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.SimpleActivity;

/**
 * Scans a QR code. A web portal's log-in code (a link with a uuid) goes to the confirm screen as
 * "uuid"; any other code is shown there as "ScanResult".
 */
public class SaoActivity extends SimpleActivity {
    /**
     * Matched in onActivityResult to tell the confirm screen's result apart from others.
     */
    private static final int REQUEST_CONFIRM = 108;

    @BindView(R.id.dbv_custom)
    DecoratedBarcodeView mDbvCustom;
    @BindView(R.id.head_title_TextView)
    TextView mHeadTitleTextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout mHeadTitleRelativeLayout;

    final BarcodeCallback mCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            String text = result.getText();
            Intent intent = new Intent(mContext, LoginConfirmActivity.class);
            Uri uri = Uri.parse(text);
            String uuid = uri.isHierarchical() ? uri.getQueryParameter("uuid") : null;
            if (uuid != null && !uuid.isEmpty()) {
                intent.putExtra("uuid", uuid);
            } else {
                intent.putExtra("ScanResult", text);
            }
            startActivityForResult(intent, REQUEST_CONFIRM);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_sao;
    }

    @Override
    protected void initEventAndData() {
        mHeadTitleRelativeLayout.setVisibility(View.GONE);
        mHeadTitleTextView.setText("扫一扫");
        // decodeSingle stops after one result, so each scan launches exactly one confirm screen.
        mDbvCustom.decodeSingle(mCallback);
    }

    /**
     * Back from the confirm screen by cancel (result 109): scan again; otherwise the scan is done.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 109 comes back from the confirm screen and means scan again.
        if (requestCode == REQUEST_CONFIRM && resultCode == 109) {
            mDbvCustom.decodeSingle(mCallback);
        } else if (requestCode == REQUEST_CONFIRM) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDbvCustom.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDbvCustom.pause();
    }

    public void onClick() {
        finish();
    }
}
