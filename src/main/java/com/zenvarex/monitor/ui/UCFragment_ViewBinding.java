/*
 * Connects UCFragment's annotated fields to the views of a given layout and routes taps on the
 * four picker images to onViewClicked; unbind undoes both. The constructor looks up each id in
 * source and casts it to the declared type. It also keeps its own reference to every clickable
 * view so unbind can detach the listeners after the fragment's fields are cleared. unbind may run
 * only once.
 */
package com.zenvarex.monitor.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvarex.monitor.R;

/**
 * target is set by the constructor and nulled by unbind; null means the bindings are already
 * cleared.
 */
public class UCFragment_ViewBinding implements Unbinder {
  private UCFragment target;

  private View imageView22View;

  private View imageView39View;

  private View imageView23View;

  private View imageView24View;

  public UCFragment_ViewBinding(final UCFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or has another view type, naming
    // the quoted field in the message.
    target.date1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date1'", TextInputEditText.class);
    target.textInputLayout7 = Utils.findRequiredViewAsType(source, R.id.textInputLayout7, "field 'textInputLayout7'", TextInputLayout.class);
    // The shared view variable is reused for each clickable image: look it up, cast it into the
    // field, save it for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.imageView22, "field 'imageView22' and method 'onViewClicked'");
    target.imageView22 = Utils.castView(view, R.id.imageView22, "field 'imageView22'", ImageView.class);
    imageView22View = view;
    // The debouncing listener drops extra taps that arrive before the first one is handled, so one
    // tap leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView39, "field 'imageView39' and method 'onViewClicked'");
    target.imageView39 = Utils.castView(view, R.id.imageView39, "field 'imageView39'", ImageView.class);
    imageView39View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", TextInputEditText.class);
    target.textInputLayout9 = Utils.findRequiredViewAsType(source, R.id.textInputLayout9, "field 'textInputLayout9'", TextInputLayout.class);
    target.date3 = Utils.findRequiredViewAsType(source, R.id.date3, "field 'date3'", TextInputEditText.class);
    target.textInputLayout10 = Utils.findRequiredViewAsType(source, R.id.textInputLayout10, "field 'textInputLayout10'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.imageView23, "field 'imageView23' and method 'onViewClicked'");
    target.imageView23 = Utils.castView(view, R.id.imageView23, "field 'imageView23'", ImageView.class);
    imageView23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.date4 = Utils.findRequiredViewAsType(source, R.id.date4, "field 'date4'", TextInputEditText.class);
    target.textInputLayout12 = Utils.findRequiredViewAsType(source, R.id.textInputLayout12, "field 'textInputLayout12'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.imageView24, "field 'imageView24' and method 'onViewClicked'");
    target.imageView24 = Utils.castView(view, R.id.imageView24, "field 'imageView24'", ImageView.class);
    imageView24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UCFragment target = this.target;
    // A second unbind throws instead of clearing twice; target is nulled first so that the check
    // holds afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so fragment code running later must
    // not touch them.
    target.date1 = null;
    target.textInputLayout7 = null;
    target.imageView22 = null;
    target.imageView39 = null;
    target.date2 = null;
    target.textInputLayout9 = null;
    target.date3 = null;
    target.textInputLayout10 = null;
    target.imageView23 = null;
    target.date4 = null;
    target.textInputLayout12 = null;
    target.imageView24 = null;

    // Listeners are removed through the saved references because the fragment's image fields were
    // just nulled.
    imageView22View.setOnClickListener(null);
    imageView22View = null;
    imageView39View.setOnClickListener(null);
    imageView39View = null;
    imageView23View.setOnClickListener(null);
    imageView23View = null;
    imageView24View.setOnClickListener(null);
    imageView24View = null;
  }
}
