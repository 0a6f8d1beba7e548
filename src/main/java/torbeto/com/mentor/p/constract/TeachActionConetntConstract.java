/*
 * Seven requests each take a URL and an action id; on the view, detail info arrives as a string,
 * comments and member feedback arrive as nested ContentBean types, and four write actions get
 * no-argument success hooks.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.TACommentBean;
import torbeto.com.mentor.p.bean.TAFeedbackDetailBean;

public interface TeachActionConetntConstract {

    interface Presenter extends BasePresenter<Ui>{

        void fetchActionDetailInfoRequest(String url,String actionId);

        void fetchMemberFeedbackRequest(String url,String actionId);

        void submitFeedbackRequest(String url,String actionId);

        void commentPushRequest(String url,String actionId);

        void fetchMoreCommentRequest(String url,String actionId);

        void commentDelRequest(String url,String actionId);

        void commentReplyRequest(String url,String actionId);

    }

    interface Ui extends BaseView{

        void fetchADetailInfoRequestSuccess(String data);

        void fetchCommentSuccess(TACommentBean.BodyBean.ContentBean data);

        /**
         * There are two no-argument failure hooks, fetchCommentFail and requestFail, so an
         * implementation can report a failed comment fetch apart from other failures.
         */
        void fetchCommentFail();

        void fetchMemberFeedbackRequestSuccess(TAFeedbackDetailBean.BodyBean.ContentBean data);

        void requestFail();

        void submitFeedbackRequestSuccess();

        void commentPushRequestSuccess();

        void commentDelRequestSuccess();

        void commentReplyRequestSuccess();
    }

}
