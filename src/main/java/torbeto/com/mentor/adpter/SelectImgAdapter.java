/*
 * Feeds a grid of picked album files: each cell shows one file's picture through Glide, and while
 * fewer than nine are held one extra trailing cell shows the add icon. The list reference is held
 * as passed and is swapped by notifyDataSetChanged(files).
 */
package torbeto.com.mentor.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

import torbeto.com.mentor.R;

/**
 * The chosen pictures (up to 9) as a grid, followed by an "add" cell while fewer than 9 are chosen.
 */
public class SelectImgAdapter extends BaseAdapter {

    private final Context mContext;
    private ArrayList<AlbumFile> mFiles;

    public SelectImgAdapter(Context context, ArrayList<AlbumFile> files) {
        mContext = context;
        mFiles = files;
    }

    /**
     * Replaces the held list and redraws; the add cell appears or vanishes as the new size crosses
     * nine.
     */
    public void notifyDataSetChanged(ArrayList<AlbumFile> files) {
        mFiles = files;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list gives 1 (only the add cell), 3 files give 4, and 9 files give 9 with no
        // add cell.
        return mFiles.size() < 9 ? mFiles.size() + 1 : mFiles.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no file behind it, so it yields null.
        return position < mFiles.size() ? mFiles.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item layout's root is used directly as the ImageView, whether recycled or newly
        // inflated.
        ImageView img = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_select_img, parent, false));
        if (position < mFiles.size()) {
            Glide.with(mContext).load(mFiles.get(position).getPath()).error(R.drawable.loadimgerror).into(img);
        } else {
            img.setImageResource(R.drawable.add_img);
        }
        return img;
    }
}
