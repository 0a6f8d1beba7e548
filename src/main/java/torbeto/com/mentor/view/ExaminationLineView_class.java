/*
 * Takes the class comparison bean and hands it to setCompared, which reads it as an
 * ExaminayionLookBean for the score and average series.
 */
package torbeto.com.mentor.view;

import android.content.Context;
import android.util.AttributeSet;

import torbeto.com.mentor.p.bean.ExaminayionLookclassBean;

/**
 * One student's scores (blue) beside the class average (orange).
 */
public class ExaminationLineView_class extends ExaminationLineView {

    public ExaminationLineView_class(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExaminationsData(ExaminayionLookclassBean bean) {
        setCompared(bean);
    }
}
