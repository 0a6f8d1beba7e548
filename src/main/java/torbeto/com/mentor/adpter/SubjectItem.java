/*
 * Renders a subject header row in an expandable list, showing subjectName from a
 * SubjectandVersionBean and an arrow icon. A click anywhere on the row calls the base class's
 * doExpandOrUnexpand. The arrow rotates over 300 ms to 180 degrees when the item is expanded and
 * back to 0 when it is collapsed. onUpdateViews replays the current expanded state, so a rebound
 * row's arrow matches its model.
 */
package torbeto.com.mentor.adpter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.SubjectandVersionBean;

public class SubjectItem extends AbstractExpandableAdapterItem {

    private TextView tvsubject;
    private ImageView ivarrow;
    private SubjectandVersionBean subjectandVersionBean;

    @Override
    public int getLayoutResId() {
        return R.layout.item_teachplanlib_selectsubject;
    }

    @Override
    public void onBindViews(View root) {
        tvsubject = (TextView) root.findViewById(R.id.tv_item_subject);
        ivarrow = (ImageView) root.findViewById(R.id.iv_item_arrow);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doExpandOrUnexpand();
            }
        });
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Object model, int position) {
        super.onUpdateViews(model, position);
        onSetViews();
        // Animates for the current state on every update. An already expanded item still animates
        // its arrow from 0 to 180, which leaves it at the correct angle.
        onExpansionToggled(getExpandableListItem().isExpanded());
        // The model must be a SubjectandVersionBean; any other type fails this cast.
        subjectandVersionBean = (SubjectandVersionBean) model;
        tvsubject.setText(subjectandVersionBean.subjectName);
    }


    @Override
    public void onExpansionToggled(boolean expanded) {
        float start, target;
        if (expanded) {
            start = 0;
            target = 180;
        } else {
            start = 180;
            target = 0;
        }
        // Animates the arrow's rotation, so it ends at 180 degrees when expanded and 0 degrees
        // when collapsed.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivarrow, View.ROTATION, start, target);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }
}
