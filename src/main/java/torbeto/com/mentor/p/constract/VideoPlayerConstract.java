/*
 * Six requests, each a service id plus a JSON string, and each with its own success callback on
 * the screen. Only the details and the comment list come back with data; saving, replying and
 * collecting report success alone.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.CommentsBean;
import torbeto.com.mentor.p.bean.VideoPalyerBean;

/**
 * One resource's detail screens (the video player and the image/document view): its details, its
 * comments, commenting, replying, deleting one's own comment and collecting it.
 */
public interface VideoPlayerConstract {

    interface Presenter extends BasePresenter<Ui> {
        void findByResIdRequest(String serviceId, String json);

        void findUserCommentsRequest(String serviceId, String json);

        void findSaveCommentsRequest(String serviceId, String json);

        void findreplyCommentsRequest(String serviceId, String json);

        /**
         * position is part of the call, and findDeleteCommentsRequestSuccess also receives a
         * position, which identifies the comment row to remove. If the list shifts before the
         * reply arrives, that index can point at a different row.
         */
        void findDeleteCommentsRequest(String serviceId, String json, int position);

        void findsaveCollectRequest(String serviceId, String json);
    }

    interface Ui extends BaseView {
        void findByResIdRequestSuccess(VideoPalyerBean.BodyBean.ContentBean content);

        void findUserCommentsRequestSuccess(CommentsBean.BodyBean.ContentBean content);

        void findSaveCommentsRequestSuccess();

        void findreplyCommentsRequestSuccess();

        void findDeleteCommentsRequestSuccess(int position);

        void findsaveCollectRequestSuccess();
    }
}
