/*
 * Binds MessageCountActivity's return text view, recycler view and empty-state layout from the
 * source view into the target's fields, and sends taps on the return view to target.onClick
 * through a debouncing listener. unbind reverses this by clearing the three fields and the
 * listener. A second unbind call throws IllegalStateException, because target is nulled after the
 * first.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class MessageCountActivity_ViewBinding<T extends MessageCountActivity> implements Unbinder {
    protected T target;

    private View viewTvMessagecountReturn;

    public MessageCountActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.tv_messagecount_return, "field 'tvMessagecountReturn' and method 'onClick'");
        target.tvMessagecountReturn = finder.castView(view, R.id.tv_messagecount_return, "field 'tvMessagecountReturn'", TextView.class);
        // The clicked view is kept here so that unbind can detach its listener without going
        // through the target's field.
        viewTvMessagecountReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.rvMessagecount = finder.findRequiredViewAsType(source, R.id.rv_messagecount, "field 'rvMessagecount'", RecyclerView.class);
        target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvMessagecountReturn = null;
        target.rvMessagecount = null;
        target.llEmpty = null;

        viewTvMessagecountReturn.setOnClickListener(null);
        viewTvMessagecountReturn = null;

        this.target = null;
    }
}
