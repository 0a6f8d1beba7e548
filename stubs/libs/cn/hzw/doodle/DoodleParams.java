/* Stand-in for Doodle's DoodleParams: what DoodleActivity opens. Only the fields this app sets. */
package cn.hzw.doodle;

import java.io.Serializable;

public class DoodleParams implements Serializable {
    public boolean mIsFullScreen;
    public String mImagePath;
    /** The pen's width, in dp on the screen. */
    public float mPaintUnitSize;
}
