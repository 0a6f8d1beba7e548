/*
 * Three requests take string maps; the view's two chart callbacks take no arguments, and
 * linkRecsuccess is the only callback that carries a string result.
 */
package torbeto.com.mentor.p.constract;

import java.util.Map;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public interface ExaminationsLookConstract {

    interface Presenter extends BasePresenter<Ui>{

        void linkclassChart(Map<String,String> map);
        void linkgradeChart(Map<String,String> map);
        void linkbottomRec(Map<String,String> map);
    }

    interface Ui extends BaseView{
        void linkclassChart();
        void linkgradeChart();
        void linkRecsuccess(String result);


    }
}
