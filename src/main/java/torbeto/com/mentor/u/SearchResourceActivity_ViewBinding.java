/*
 * Binds a SearchResourceActivity's layout views into that activity's fields and routes clicks on
 * twenty-two of them to the activity's single onClick method. The constructor looks up each view
 * by resource id through the Finder, casts it to the field's widget type and stores it on the
 * target. For each clickable view, it also keeps the view in a private field of this binder and
 * attaches a DebouncingOnClickListener that passes the clicked view to target.onClick, so the
 * activity must tell the views apart by their ids. unbind is meant to run once after construction:
 * it nulls the target's fields, detaches every listener and clears target, so a second call throws
 * IllegalStateException.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

/**
 * The bound T may be SearchResourceActivity or any subclass, so a subclass with the same fields
 * and onClick can reuse this binder.
 */
public class SearchResourceActivity_ViewBinding<T extends SearchResourceActivity>
        implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind relies on the null state to detect
     * that it has already run.
     */
    protected T target;
    /**
     * These private references repeat the clickable views already stored on the target, because
     * unbind nulls the target's fields first and still needs a handle on each view to remove its
     * listener.
     */
    private View headBackView;
    private View r1View;
    private View r2View;
    private View r3View;
    private View lTime1View;
    private View lTime2View;
    private View searchImageView;
    private View textAllView;
    private View textTeacherView;
    private View textStudentView;
    private View textParentsView;
    private View textQbgsView;
    private View textQbWeikeView;
    private View textWeikeXxView;
    private View textWeikeCzView;
    private View textWeikeGzView;
    private View textQbgsF3View;
    private View backBlackView;
    private View searchTextView;
    private View textQksjView;
    private View imagePop1View;
    private View imagePop2View;

    /**
     * source is whatever the Finder searches for ids, and the views are bound in the order below.
     * If an id is missing or has the wrong widget type, ButterKnife throws, and the description
     * string only serves to name the field in that error; fields assigned before the failure stay
     * set.
     */
    public SearchResourceActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.headLeftImageView = finder.findRequiredViewAsType(source, R.id.head_left_ImageView, "field 'headLeftImageView'", ImageView.class);
        target.headBackTextView = finder.findRequiredViewAsType(source, R.id.head_Back_TextView, "field 'headBackTextView'", TextView.class);
        // One local is reused for every clickable view; it only carries the looked-up view from
        // findRequiredView to castView, the private field and setOnClickListener.
        View view;
        // Clickable views are looked up untyped first so the same View object can go both to the
        // typed target field (through castView's type check) and to the private field used later
        // by unbind.
        view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onClick'");
        target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
        headBackView = view;
        // The anonymous listener captures the final target, so each clickable view holds a
        // reference to the activity until unbind removes the listener. The debouncing base class
        // ignores a click that arrives before the previous one has been handled, then calls
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view itself, not a per-view callback, is passed on, so a single
                // onClick must branch on p0's id to know which of the twenty-two views fired.
                target.onClick(p0);
            }
        });
        target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
        target.allResouce = finder.findRequiredViewAsType(source, R.id.all_resouce, "field 'allResouce'", TextView.class);
        target.bottom1 = finder.findRequiredViewAsType(source, R.id.bottom_1, "field 'bottom1'", TextView.class);
        // R1, R2 and R3 follow the same clickable pattern as headBack, each paired with a
        // non-clickable TextView and bottom TextView bound just before it.
        view = finder.findRequiredView(source, R.id.R1, "field 'R1' and method 'onClick'");
        target.R1 = finder.castView(view, R.id.R1, "field 'R1'", RelativeLayout.class);
        r1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.microClass = finder.findRequiredViewAsType(source, R.id.micro_class, "field 'microClass'", TextView.class);
        target.bottom2 = finder.findRequiredViewAsType(source, R.id.bottom_2, "field 'bottom2'", TextView.class);
        view = finder.findRequiredView(source, R.id.R2, "field 'R2' and method 'onClick'");
        target.R2 = finder.castView(view, R.id.R2, "field 'R2'", RelativeLayout.class);
        r2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.goodResouces = finder.findRequiredViewAsType(source, R.id.good_resouces, "field 'goodResouces'", TextView.class);
        target.bottom3 = finder.findRequiredViewAsType(source, R.id.bottom_3, "field 'bottom3'", TextView.class);
        view = finder.findRequiredView(source, R.id.R3, "field 'R3' and method 'onClick'");
        target.R3 = finder.castView(view, R.id.R3, "field 'R3'", RelativeLayout.class);
        r3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // lTime1 and lTime2 are clickable LinearLayouts; their clicks go to the same onClick as
        // every other clickable view here.
        view = finder.findRequiredView(source, R.id.l_time1, "field 'lTime1' and method 'onClick'");
        target.lTime1 = finder.castView(view, R.id.l_time1, "field 'lTime1'", LinearLayout.class);
        lTime1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.l_time2, "field 'lTime2' and method 'onClick'");
        target.lTime2 = finder.castView(view, R.id.l_time2, "field 'lTime2'", LinearLayout.class);
        lTime2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three EditTexts are bound as plain typed fields with no click handler, so any
        // reading of their text happens in the activity, not here.
        target.editGjz = finder.findRequiredViewAsType(source, R.id.edit_gjz, "field 'editGjz'", EditText.class);
        target.textKssj = finder.findRequiredViewAsType(source, R.id.text_kssj, "field 'textKssj'", EditText.class);
        target.textJssj = finder.findRequiredViewAsType(source, R.id.text_jssj, "field 'textJssj'", EditText.class);
        // searchImage and searchText, bound further down, both forward to onClick, so the activity
        // sees two distinct ids for what may be the same action.
        view = finder.findRequiredView(source, R.id.search_image, "field 'searchImage' and method 'onClick'");
        target.searchImage = finder.castView(view, R.id.search_image, "field 'searchImage'", ImageView.class);
        searchImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // textAll, textTeacher, textStudent and textParents are four separate clickable TextViews.
        // The activity must switch on each id, since the binder gives them no shared grouping.
        view = finder.findRequiredView(source, R.id.text_all, "field 'textAll' and method 'onClick'");
        target.textAll = finder.castView(view, R.id.text_all, "field 'textAll'", TextView.class);
        textAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_teacher, "field 'textTeacher' and method 'onClick'");
        target.textTeacher = finder.castView(view, R.id.text_teacher, "field 'textTeacher'", TextView.class);
        textTeacherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_student, "field 'textStudent' and method 'onClick'");
        target.textStudent = finder.castView(view, R.id.text_student, "field 'textStudent'", TextView.class);
        textStudentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_parents, "field 'textParents' and method 'onClick'");
        target.textParents = finder.castView(view, R.id.text_parents, "field 'textParents'", TextView.class);
        textParentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // LineGeshi is bound as a layout field only; it receives no listener and has no matching
        // private field here.
        target.LineGeshi = finder.findRequiredViewAsType(source, R.id.Line_geshi, "field 'LineGeshi'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.text_qbgs, "field 'textQbgs' and method 'onClick'");
        target.textQbgs = finder.castView(view, R.id.text_qbgs, "field 'textQbgs'", TextView.class);
        textQbgsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // L2 and L3 are bound for direct use by the activity and, like every non-clickable field,
        // are only nulled during unbind.
        target.L2 = finder.findRequiredViewAsType(source, R.id.L_2, "field 'L2'", LinearLayout.class);
        target.L3 = finder.findRequiredViewAsType(source, R.id.L_3, "field 'L3'", LinearLayout.class);
        // The four weike TextViews each get their own listener and private field, so all four also
        // appear in unbind's detach sequence.
        view = finder.findRequiredView(source, R.id.text_qb_weike, "field 'textQbWeike' and method 'onClick'");
        target.textQbWeike = finder.castView(view, R.id.text_qb_weike, "field 'textQbWeike'", TextView.class);
        textQbWeikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_weike_xx, "field 'textWeikeXx' and method 'onClick'");
        target.textWeikeXx = finder.castView(view, R.id.text_weike_xx, "field 'textWeikeXx'", TextView.class);
        textWeikeXxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_weike_cz, "field 'textWeikeCz' and method 'onClick'");
        target.textWeikeCz = finder.castView(view, R.id.text_weike_cz, "field 'textWeikeCz'", TextView.class);
        textWeikeCzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_weike_gz, "field 'textWeikeGz' and method 'onClick'");
        target.textWeikeGz = finder.castView(view, R.id.text_weike_gz, "field 'textWeikeGz'", TextView.class);
        textWeikeGzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // textQbgsF3 repeats the textQbgs pattern under a different id; both route to onClick,
        // where the id decides which one was pressed.
        view = finder.findRequiredView(source, R.id.text_qbgs_f3, "field 'textQbgsF3' and method 'onClick'");
        target.textQbgsF3 = finder.castView(view, R.id.text_qbgs_f3, "field 'textQbgsF3'", TextView.class);
        textQbgsF3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // LineGeshiF3 and L4 are plain LinearLayout fields with no click handling.
        target.LineGeshiF3 = finder.findRequiredViewAsType(source, R.id.Line_geshi_f3, "field 'LineGeshiF3'", LinearLayout.class);
        target.L4 = finder.findRequiredViewAsType(source, R.id.L_4, "field 'L4'", LinearLayout.class);
        // backBlack is a TextView, yet it is still clickable through the same forwarding listener
        // as the layouts above, since setOnClickListener works on any View.
        view = finder.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onClick'");
        target.backBlack = finder.castView(view, R.id.back_black, "field 'backBlack'", TextView.class);
        backBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // pop1, pop2, LinearlayoutSearch and mainFrameLayout are container fields only, bound here
        // so the activity can use them without its own lookups.
        target.pop1 = finder.findRequiredViewAsType(source, R.id.pop_1, "field 'pop1'", LinearLayout.class);
        target.pop2 = finder.findRequiredViewAsType(source, R.id.pop_2, "field 'pop2'", LinearLayout.class);
        target.LinearlayoutSearch = finder.findRequiredViewAsType(source, R.id.Linearlayout_search, "field 'LinearlayoutSearch'", LinearLayout.class);
        target.mainFrameLayout = finder.findRequiredViewAsType(source, R.id.main_FrameLayout, "field 'mainFrameLayout'", FrameLayout.class);
        view = finder.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onClick'");
        target.searchText = finder.castView(view, R.id.search_text, "field 'searchText'", TextView.class);
        searchTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // textQksj is the last clickable TextView before the arrow images; like the others, it
        // keeps a private reference for unbind.
        view = finder.findRequiredView(source, R.id.text_qksj, "field 'textQksj' and method 'onClick'");
        target.textQksj = finder.castView(view, R.id.text_qksj, "field 'textQksj'", TextView.class);
        textQksjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // hengxian and the three jiantou ImageViews are bound without listeners, so clicks on them
        // are not forwarded to onClick.
        target.hengxian = finder.findRequiredViewAsType(source, R.id.hengxian, "field 'hengxian'", TextView.class);
        target.jiantou1 = finder.findRequiredViewAsType(source, R.id.jiantou_1, "field 'jiantou1'", ImageView.class);
        target.jiantou2 = finder.findRequiredViewAsType(source, R.id.jiantou_2, "field 'jiantou2'", ImageView.class);
        target.jiantou3 = finder.findRequiredViewAsType(source, R.id.jiantou_3, "field 'jiantou3'", ImageView.class);
        // imagePop1 and imagePop2 are cast to TextView even though their names suggest images;
        // castView enforces TextView, so a layout that uses another widget type for these ids
        // fails at bind time.
        view = finder.findRequiredView(source, R.id.image_pop_1, "field 'imagePop1' and method 'onClick'");
        target.imagePop1 = finder.castView(view, R.id.image_pop_1, "field 'imagePop1'", TextView.class);
        imagePop1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.image_pop_2, "field 'imagePop2' and method 'onClick'");
        target.imagePop2 = finder.castView(view, R.id.image_pop_2, "field 'imagePop2'", TextView.class);
        imagePop2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy keeps the field accesses below going through one checked reference while
        // this.target stays set until the very end.
        T target = this.target;
        // The null check makes unbind one-shot: after a successful call, target is null and any
        // later call fails here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field, including the clickable ones also held privately, lets the
        // activity drop its view references, for example after its layout is torn down.
        target.headLeftImageView = null;
        target.headBackTextView = null;
        target.headBack = null;
        target.headTitleTextView = null;
        target.allResouce = null;
        target.bottom1 = null;
        target.R1 = null;
        target.microClass = null;
        target.bottom2 = null;
        target.R2 = null;
        target.goodResouces = null;
        target.bottom3 = null;
        target.R3 = null;
        target.lTime1 = null;
        target.lTime2 = null;
        target.editGjz = null;
        target.textKssj = null;
        target.textJssj = null;
        target.searchImage = null;
        target.textAll = null;
        target.textTeacher = null;
        target.textStudent = null;
        target.textParents = null;
        target.LineGeshi = null;
        target.textQbgs = null;
        target.L2 = null;
        target.L3 = null;
        target.textQbWeike = null;
        target.textWeikeXx = null;
        target.textWeikeCz = null;
        target.textWeikeGz = null;
        target.textQbgsF3 = null;
        target.LineGeshiF3 = null;
        target.L4 = null;
        target.backBlack = null;
        target.pop1 = null;
        target.pop2 = null;
        target.LinearlayoutSearch = null;
        target.mainFrameLayout = null;
        target.searchText = null;
        target.textQksj = null;
        target.hengxian = null;
        target.jiantou1 = null;
        target.jiantou2 = null;
        target.jiantou3 = null;
        target.imagePop1 = null;
        target.imagePop2 = null;

        // Removing each listener before dropping the private reference breaks the view-to-activity
        // link created by the anonymous listener; nulling only the field would leave the view
        // still holding the target. Every one of the twenty-two stored views is handled the same
        // way, so none of them may be null here.
        headBackView.setOnClickListener(null);
        headBackView = null;
        r1View.setOnClickListener(null);
        r1View = null;
        r2View.setOnClickListener(null);
        r2View = null;
        r3View.setOnClickListener(null);
        r3View = null;
        lTime1View.setOnClickListener(null);
        lTime1View = null;
        lTime2View.setOnClickListener(null);
        lTime2View = null;
        searchImageView.setOnClickListener(null);
        searchImageView = null;
        textAllView.setOnClickListener(null);
        textAllView = null;
        textTeacherView.setOnClickListener(null);
        textTeacherView = null;
        textStudentView.setOnClickListener(null);
        textStudentView = null;
        textParentsView.setOnClickListener(null);
        textParentsView = null;
        textQbgsView.setOnClickListener(null);
        textQbgsView = null;
        textQbWeikeView.setOnClickListener(null);
        textQbWeikeView = null;
        textWeikeXxView.setOnClickListener(null);
        textWeikeXxView = null;
        textWeikeCzView.setOnClickListener(null);
        textWeikeCzView = null;
        textWeikeGzView.setOnClickListener(null);
        textWeikeGzView = null;
        textQbgsF3View.setOnClickListener(null);
        textQbgsF3View = null;
        backBlackView.setOnClickListener(null);
        backBlackView = null;
        searchTextView.setOnClickListener(null);
        searchTextView = null;
        textQksjView.setOnClickListener(null);
        textQksjView = null;
        imagePop1View.setOnClickListener(null);
        imagePop1View = null;
        imagePop2View.setOnClickListener(null);
        imagePop2View = null;

        // Cleared last, so an exception in any step above leaves target set and the binder still
        // marked as bound.
        this.target = null;
    }
}
