/*
 * Binds a WellFragment's view fields to views looked up under a layout root, routes taps on nine
 * image views to the fragment's onViewClicked, and undoes both in unbind. The constructor mixes
 * typed lookups for text inputs, text views and a toggle with untyped lookups for the clickable
 * images. Each clickable image is also kept in a private field so its listener can be removed
 * after the fragment's fields are nulled. ButterKnife's Utils helpers throw on a missing or
 * mistyped view, so the layout must provide every id. An instance binds once; after unbind, target
 * is null and a further unbind throws.
 */
package com.zenvarex.monitor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvarex.monitor.R;

/**
 * Holds the fragment from construction until unbind; unbind sets target to null, and that null is
 * the only record that clearing already happened.
 */
public class WellFragment_ViewBinding implements Unbinder {
    private WellFragment target;

    /**
     * Keeps the untyped View for each of the nine listener-bearing images, so unbind can reach
     * them after it has nulled the fragment's imageView fields.
     */
    private View imageView2Clickable;
    private View imageView31Clickable;
    private View imageView32Clickable;
    private View imageView33Clickable;
    private View imageView34Clickable;
    private View imageView35Clickable;
    private View imageView36Clickable;
    private View imageView37Clickable;
    private View imageView38Clickable;

    /**
     * Precondition: source is the inflated root holding all 21 ids. Bindings are set in the order
     * written, so an exception partway leaves the earlier fields filled and the later ones unset.
     */
    public WellFragment_ViewBinding(WellFragment target, View source) {
        this.target = target;

        // date1 and its TextInputLayout are plain typed lookups; a view with the right id but
        // another class throws here, just as a missing one does.
        target.date1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date1'", TextInputEditText.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
        View view;
        // The untyped View is taken first because it is needed twice: cast into the imageView2
        // field and given a listener. The message names both uses, so an error reports each.
        view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
        target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
        imageView2Clickable = view;
        // ButterKnife's debouncing listener drops clicks that arrive before its re-enable step,
        // posted to the main thread, has run, so a rapid burst of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The nine images share this one handler, which receives the tapped view, so the
                // fragment has to tell them apart by that view, for example by its id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView31, "field 'imageView31' and method 'onViewClicked'");
        target.imageView31 = Utils.castView(view, R.id.imageView31, "field 'imageView31'", ImageView.class);
        imageView31Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Nine text views are bound between the clickable images. They are not in numeric order
        // (55 and 56 come before 54, and 50 comes last), which does no harm because each lookup
        // stands alone.
        target.textView42 = Utils.findRequiredViewAsType(source, R.id.textView42, "field 'textView42'", TextView.class);
        target.textView51 = Utils.findRequiredViewAsType(source, R.id.textView51, "field 'textView51'", TextView.class);
        target.textView52 = Utils.findRequiredViewAsType(source, R.id.textView52, "field 'textView52'", TextView.class);
        target.textView53 = Utils.findRequiredViewAsType(source, R.id.textView53, "field 'textView53'", TextView.class);
        target.textView55 = Utils.findRequiredViewAsType(source, R.id.textView55, "field 'textView55'", TextView.class);
        target.textView56 = Utils.findRequiredViewAsType(source, R.id.textView56, "field 'textView56'", TextView.class);
        target.textView54 = Utils.findRequiredViewAsType(source, R.id.textView54, "field 'textView54'", TextView.class);
        target.textView57 = Utils.findRequiredViewAsType(source, R.id.textView57, "field 'textView57'", TextView.class);
        // toggleButton19 only gets a field; this binding attaches no listener to it.
        target.toggleButton19 = Utils.findRequiredViewAsType(source, R.id.toggleButton19, "field 'toggleButton19'", ToggleButton.class);
        target.textView50 = Utils.findRequiredViewAsType(source, R.id.textView50, "field 'textView50'", TextView.class);
        // The last seven clickable images, imageView32 to imageView38, follow the same find, cast,
        // save and listen pattern as imageView2.
        view = Utils.findRequiredView(source, R.id.imageView32, "field 'imageView32' and method 'onViewClicked'");
        target.imageView32 = Utils.castView(view, R.id.imageView32, "field 'imageView32'", ImageView.class);
        imageView32Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView33, "field 'imageView33' and method 'onViewClicked'");
        target.imageView33 = Utils.castView(view, R.id.imageView33, "field 'imageView33'", ImageView.class);
        imageView33Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView34, "field 'imageView34' and method 'onViewClicked'");
        target.imageView34 = Utils.castView(view, R.id.imageView34, "field 'imageView34'", ImageView.class);
        imageView34Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView35, "field 'imageView35' and method 'onViewClicked'");
        target.imageView35 = Utils.castView(view, R.id.imageView35, "field 'imageView35'", ImageView.class);
        imageView35Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView36, "field 'imageView36' and method 'onViewClicked'");
        target.imageView36 = Utils.castView(view, R.id.imageView36, "field 'imageView36'", ImageView.class);
        imageView36Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView37, "field 'imageView37' and method 'onViewClicked'");
        target.imageView37 = Utils.castView(view, R.id.imageView37, "field 'imageView37'", ImageView.class);
        imageView37Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // imageView38 is the final lookup, so the fragment is fully bound only once this listener
        // is set without an exception.
        view = Utils.findRequiredView(source, R.id.imageView38, "field 'imageView38' and method 'onViewClicked'");
        target.imageView38 = Utils.castView(view, R.id.imageView38, "field 'imageView38'", ImageView.class);
        imageView38Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets target be cleared right away, while the nulling below still writes
        // through to the fragment.
        WellFragment target = this.target;
        // Guards against a second unbind: the first call nulls target, so any later call throws
        // here before it touches the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Field order here matches the constructor's binding order, so a field added to the
        // constructor must be added to this list as well to be released.
        target.date1 = null;
        target.textInputLayout = null;
        target.imageView2 = null;
        target.imageView31 = null;
        target.textView42 = null;
        target.textView51 = null;
        target.textView52 = null;
        target.textView53 = null;
        target.textView55 = null;
        target.textView56 = null;
        target.textView54 = null;
        target.textView57 = null;
        target.toggleButton19 = null;
        target.textView50 = null;
        target.imageView32 = null;
        target.imageView33 = null;
        target.imageView34 = null;
        target.imageView35 = null;
        target.imageView36 = null;
        target.imageView37 = null;
        target.imageView38 = null;

        // Removal goes through the saved Views, because the fragment's imageView fields are
        // already null. Nulling each saved View afterwards drops this binding's own hold on the
        // view tree.
        imageView2Clickable.setOnClickListener(null);
        imageView2Clickable = null;
        imageView31Clickable.setOnClickListener(null);
        imageView31Clickable = null;
        imageView32Clickable.setOnClickListener(null);
        imageView32Clickable = null;
        imageView33Clickable.setOnClickListener(null);
        imageView33Clickable = null;
        imageView34Clickable.setOnClickListener(null);
        imageView34Clickable = null;
        imageView35Clickable.setOnClickListener(null);
        imageView35Clickable = null;
        imageView36Clickable.setOnClickListener(null);
        imageView36Clickable = null;
        imageView37Clickable.setOnClickListener(null);
        imageView37Clickable = null;
        imageView38Clickable.setOnClickListener(null);
        imageView38Clickable = null;
    }
}
