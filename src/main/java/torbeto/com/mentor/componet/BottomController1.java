package torbeto.com.mentor.componet;

import android.content.Context;
import android.widget.TextView;

import torbeto.com.mentor.pop.PopSelelctWindow;

/**
 * The cascading class, subject, unit and detail picker; the same as MyBottomController.
 */
public class BottomController1 extends MyBottomController {
    public BottomController1(TextView textView1, TextView textView2, TextView textView3, TextView textView4,
                             Context context, PopSelelctWindow popSelelctWindow) {
        super(textView1, textView2, textView3, textView4, context, popSelelctWindow);
    }
}
