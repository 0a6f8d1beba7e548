/*
 * Takes the grade comparison bean and hands it to setCompared, which reads it as an
 * ExaminayionLookBean for the score and average series.
 */
package torbeto.com.mentor.view;

import android.content.Context;
import android.util.AttributeSet;

import torbeto.com.mentor.p.bean.ExaminayionLookgradeBean;

/**
 * One student's scores (blue) beside the grade average (orange).
 */
public class ExaminationLineView_grade extends ExaminationLineView {

    public ExaminationLineView_grade(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExaminationsData(ExaminayionLookgradeBean bean) {
        setCompared(bean);
    }
}
