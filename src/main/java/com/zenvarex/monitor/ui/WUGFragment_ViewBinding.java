/*
 * Binds a WUGFragment's view fields to views looked up under a layout root, routes taps on five
 * image views to the fragment's onViewClicked, and later undoes all of it in unbind. The
 * constructor resolves each id with ButterKnife's Utils helpers, which throw instead of returning
 * null, so the layout must contain every listed id with a matching view class. Each clickable
 * image is also kept in a private field here, so unbind can still detach its listener after the
 * fragment's own fields are cleared. An instance binds once and unbinds once: after unbind, target
 * is null and a second call throws.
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
 * Holds the bound fragment between construction and unbind; a null target is the only marker that
 * the bindings were already cleared.
 */
public class WUGFragment_ViewBinding implements Unbinder {
    private WUGFragment target;

    /**
     * The five *Clickable fields keep the untyped View behind each listener-bearing image, because
     * unbind nulls the fragment's typed fields before it removes the listeners.
     */
    private View imageView28Clickable;
    private View imageView27Clickable;
    private View imageView26Clickable;
    private View imageView25Clickable;
    private View imageView21Clickable;

    /**
     * Precondition: source must be the inflated root containing every id below. Lookups run top to
     * bottom, so if one throws, the fragment keeps the views bound before it and the rest stay
     * unset.
     */
    public WUGFragment_ViewBinding(WUGFragment target, View source) {
        this.target = target;

        View view;
        // An untyped lookup is used here, not findRequiredViewAsType, because the same View is
        // needed both for the cast into the field and for attaching the listener. The message
        // names both the field and the method, so a missing-view error points at both uses.
        view = Utils.findRequiredView(source, R.id.imageView28, "field 'imageView28' and method 'onViewClicked'");
        target.imageView28 = Utils.castView(view, R.id.imageView28, "field 'imageView28'", ImageView.class);
        imageView28Clickable = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before its re-enable step,
        // posted to the main thread, has run, so a quick burst of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five images share one handler, which receives the tapped view, so the
                // fragment must tell them apart by that view, for example by its id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView27, "field 'imageView27' and method 'onViewClicked'");
        target.imageView27 = Utils.castView(view, R.id.imageView27, "field 'imageView27'", ImageView.class);
        imageView27Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView26, "field 'imageView26' and method 'onViewClicked'");
        target.imageView26 = Utils.castView(view, R.id.imageView26, "field 'imageView26'", ImageView.class);
        imageView26Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView25, "field 'imageView25' and method 'onViewClicked'");
        target.imageView25 = Utils.castView(view, R.id.imageView25, "field 'imageView25'", ImageView.class);
        imageView25Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView21, "field 'imageView21' and method 'onViewClicked'");
        target.imageView21 = Utils.castView(view, R.id.imageView21, "field 'imageView21'", ImageView.class);
        imageView21Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining 18 views get no listeners, so a single typed lookup does both the find and
        // the cast. A view with the right id but a different class throws here.
        target.textView32 = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'textView32'", TextView.class);
        target.textView33 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'textView33'", TextView.class);
        target.textView34 = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'textView34'", TextView.class);
        target.textView40 = Utils.findRequiredViewAsType(source, R.id.textView40, "field 'textView40'", TextView.class);
        target.toggleButton10 = Utils.findRequiredViewAsType(source, R.id.toggleButton10, "field 'toggleButton10'", ToggleButton.class);
        target.toggleButton11 = Utils.findRequiredViewAsType(source, R.id.toggleButton11, "field 'toggleButton11'", ToggleButton.class);
        target.toggleButton17 = Utils.findRequiredViewAsType(source, R.id.toggleButton17, "field 'toggleButton17'", ToggleButton.class);
        target.toggleButton18 = Utils.findRequiredViewAsType(source, R.id.toggleButton18, "field 'toggleButton18'", ToggleButton.class);
        // Each date input and its TextInputLayout are looked up separately by their own ids, so
        // the pairing between them depends only on the layout.
        target.date1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date1'", TextInputEditText.class);
        target.textInputLayout8 = Utils.findRequiredViewAsType(source, R.id.textInputLayout8, "field 'textInputLayout8'", TextInputLayout.class);
        target.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", TextInputEditText.class);
        target.textInputLayout11 = Utils.findRequiredViewAsType(source, R.id.textInputLayout11, "field 'textInputLayout11'", TextInputLayout.class);
        target.date3 = Utils.findRequiredViewAsType(source, R.id.date3, "field 'date3'", TextInputEditText.class);
        target.textInputLayout14 = Utils.findRequiredViewAsType(source, R.id.textInputLayout14, "field 'textInputLayout14'", TextInputLayout.class);
        target.date4 = Utils.findRequiredViewAsType(source, R.id.date4, "field 'date4'", TextInputEditText.class);
        target.textInputLayout16 = Utils.findRequiredViewAsType(source, R.id.textInputLayout16, "field 'textInputLayout16'", TextInputLayout.class);
        target.date5 = Utils.findRequiredViewAsType(source, R.id.date5, "field 'date5'", TextInputEditText.class);
        target.textInputLayout18 = Utils.findRequiredViewAsType(source, R.id.textInputLayout18, "field 'textInputLayout18'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared at once, while the rest of the method still
        // writes through the fragment reference.
        WUGFragment target = this.target;
        // A second unbind ends here with an exception, because the line below nulls target on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView28 = null;
        target.imageView27 = null;
        target.imageView26 = null;
        target.imageView25 = null;
        target.imageView21 = null;
        target.textView32 = null;
        target.textView33 = null;
        target.textView34 = null;
        target.textView40 = null;
        target.toggleButton10 = null;
        target.toggleButton11 = null;
        target.toggleButton17 = null;
        target.toggleButton18 = null;
        target.date1 = null;
        target.textInputLayout8 = null;
        target.date2 = null;
        target.textInputLayout11 = null;
        target.date3 = null;
        target.textInputLayout14 = null;
        target.date4 = null;
        target.textInputLayout16 = null;
        target.date5 = null;
        target.textInputLayout18 = null;

        // Listeners are removed through the saved Views, since the fragment's image fields were
        // just nulled. Setting null drops the anonymous listener and with it its reference to the
        // fragment.
        imageView28Clickable.setOnClickListener(null);
        imageView28Clickable = null;
        imageView27Clickable.setOnClickListener(null);
        imageView27Clickable = null;
        imageView26Clickable.setOnClickListener(null);
        imageView26Clickable = null;
        imageView25Clickable.setOnClickListener(null);
        imageView25Clickable = null;
        imageView21Clickable.setOnClickListener(null);
        imageView21Clickable = null;
    }
}
