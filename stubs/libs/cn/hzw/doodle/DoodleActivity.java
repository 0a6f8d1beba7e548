/* Stand-in for Doodle's DoodleActivity: draws with a finger on the image at mImagePath; 保存 writes a new JPEG beside it and returns its
   path as the "key_image_path" extra with RESULT_OK; an unreadable image returns RESULT_ERROR. It must be declared in the manifest. */
package cn.hzw.doodle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DoodleActivity extends Activity {
    public static final int RESULT_ERROR = -111;
    private static final String KEY_PARAMS = "key_doodle_params";
    private Bitmap mBitmap;
    private DoodleParams mParams;

    public static void startActivityForResult(Activity activity, DoodleParams params, int requestCode) {
        activity.startActivityForResult(new Intent(activity, DoodleActivity.class).putExtra(KEY_PARAMS, params), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mParams = (DoodleParams) getIntent().getSerializableExtra(KEY_PARAMS);
        Bitmap src = mParams == null || mParams.mImagePath == null || !new File(mParams.mImagePath).isFile()
                ? null : BitmapFactory.decodeFile(mParams.mImagePath);
        if (src == null) {
            setResult(RESULT_ERROR);
            finish();
            return;
        }
        if (mParams.mIsFullScreen) getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        // This stub offers only a red freehand pen on a plain view. The library's editor also has
        // other brushes, shapes, text, colours and undo, which are not offered here.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(new DoodleView(this), new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        bar.addView(button("取消", false), new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(button("保存", true), new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(bar);
        setContentView(root);
    }

    private Button button(String text, final boolean save) {
        Button b = new Button(this);
        b.setText(text);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (save) save();
                else finish();
            }
        });
        return b;
    }

    private void save() {
        File src = new File(mParams.mImagePath);
        File out = new File(src.getParentFile(), "doodle_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 95, os);
            setResult(RESULT_OK, new Intent().putExtra("key_image_path", out.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_ERROR);
        }
        finish();
    }

    /** Shows the bitmap fitted to the view and draws the finger's strokes into it. */
    private final class DoodleView extends View {
        private final Matrix mFit = new Matrix();
        private final Matrix mInverse = new Matrix();
        private final Canvas mCanvas = new Canvas(mBitmap);
        private final Paint mPen = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float[] mLast = new float[2];

        DoodleView(Context context) {
            super(context);
            mPen.setColor(Color.RED);
            mPen.setStyle(Paint.Style.STROKE);
            mPen.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            mFit.setRectToRect(new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight()), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            mFit.invert(mInverse);
            float scale = mInverse.mapRadius(1f);
            mPen.setStrokeWidth(Math.max(1f, mParams.mPaintUnitSize) * getResources().getDisplayMetrics().density * scale);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(mBitmap, mFit, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            float[] p = {e.getX(), e.getY()};
            mInverse.mapPoints(p);
            if (e.getAction() != MotionEvent.ACTION_DOWN) mCanvas.drawLine(mLast[0], mLast[1], p[0], p[1], mPen);
            mLast[0] = p[0];
            mLast[1] = p[1];
            invalidate();
            return true;
        }
    }
}
