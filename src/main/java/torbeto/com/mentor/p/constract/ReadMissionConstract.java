/*
 * Six numbered URL-plus-params requests sit beside a class lookup by URL and a resource fetch; the
 * view has six numbered string callbacks, two named ones and one failure hook.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public interface ReadMissionConstract {

    interface Presenter extends BasePresenter<Ui>{
        void link1(String url,String params);
        void link2(String url,String params);
        void link3(String url,String params);
        void link4(String url,String params);
        void link5(String url,String params);
        void link6(String url,String params);
        /**
         * Takes only a URL, so any teacher id must already be inside that string.
         */
        void getClassByTeaId(String url);
        void getTeaRes(String url,String params);

    }

    interface Ui extends BaseView{
        void show1(String result);
        void show2(String result);
        void show3(String result);
        void show4(String result);
        void show5(String result);
        void show6(String result);
        void linkFailed();
        void showClass(String data);
        void showTeaRes(String data);
    }

}
