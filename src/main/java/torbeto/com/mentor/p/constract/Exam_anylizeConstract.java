/*
 * One request takes its parameters as a string map; the view gets either the raw string result or
 * a no-argument failure.
 */
package torbeto.com.mentor.p.constract;

import java.util.Map;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public interface Exam_anylizeConstract {

    interface Presenter extends BasePresenter<Ui>{

        void linkExan_anylizeChart(Map<String,String> map);


    }

    interface Ui extends BaseView{

        void linkSucces(String result);

        void linkFail();

    }



}
