package torbeto.com.mentor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Opens the system gallery for a photo (request code 0) or a video (request code 1); the result
 * comes back to the activity's onActivityResult.
 */
public class OpenCameraUtils {
    private final Activity mActivity;

    public OpenCameraUtils(Context context) {
        mActivity = (Activity) context;
    }

    public void openPhotos() {
        mActivity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0);
    }

    public void openVideos() {
        mActivity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), 1);
    }
}
