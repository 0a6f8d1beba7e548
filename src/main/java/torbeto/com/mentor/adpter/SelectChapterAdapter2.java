package torbeto.com.mentor.adpter;

import android.content.Context;

import java.util.List;

import torbeto.com.mentor.p.bean.SubjectChapterBean;

/**
 * The chapter tree of the task center's filter popup: the same tree and listeners as
 * SelectChapterAdapter.
 */
public class SelectChapterAdapter2 extends SelectChapterAdapter {

    public SelectChapterAdapter2(Context context, List<SubjectChapterBean> data) {
        super(context, data);
    }
}
