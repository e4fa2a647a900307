/*
 * Connects a TrenchFragment to the views in its layout. The constructor finds fourteen views by
 * resource id under source and stores each in a fragment field. Eight image views also get a
 * listener that sends clicks to the fragment's onViewClicked. unbind releases all of this exactly
 * once, by clearing the fragment's fields and detaching the listeners.
 */
package com.zenvarex.monitor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvarex.monitor.R;

public class TrenchFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here means the bindings are gone, and a
   * repeated unbind throws.
   */
  private TrenchFragment target;

  /**
   * This binding keeps its own references to the eight clickable views because unbind nulls the
   * fragment's fields before it removes their listeners.
   */
  private View imageView5ClickView;

  private View imageView9ClickView;

  private View imageView11ClickView;

  private View imageView10ClickView;

  private View imageView12ClickView;

  private View imageView19ClickView;

  private View imageView14ClickView;

  private View imageView20ClickView;

  /**
   * Views are bound in the order of the calls below. If any required id is absent or has the wrong
   * view class, an IllegalStateException stops the constructor and leaves the earlier fields
   * assigned.
   */
  public TrenchFragment_ViewBinding(final TrenchFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up untyped so the same object can be cast into the fragment and
    // also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.imageView5, "field 'imageView5' and method 'onViewClicked'");
    target.imageView5 = Utils.castView(view, R.id.imageView5, "field 'imageView5'", ImageView.class);
    imageView5ClickView = view;
    // The listener drops a click that comes too close after another debounced click. Because it
    // captures target, the view keeps the fragment reachable until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each of the eight image views calls this same method, so onViewClicked has to tell them
        // apart through clickedView.
        target.onViewClicked(clickedView);
      }
    });
    // Non-clickable views need only a typed lookup and no extra reference kept by this binding.
    target.textInputLayout4 = Utils.findRequiredViewAsType(source, R.id.textInputLayout4, "field 'textInputLayout4'", TextInputLayout.class);
    target.textView30 = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'textView30'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView9, "field 'imageView9' and method 'onViewClicked'");
    target.imageView9 = Utils.castView(view, R.id.imageView9, "field 'imageView9'", ImageView.class);
    imageView9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView11, "field 'imageView11' and method 'onViewClicked'");
    target.imageView11 = Utils.castView(view, R.id.imageView11, "field 'imageView11'", ImageView.class);
    imageView11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView10, "field 'imageView10' and method 'onViewClicked'");
    target.imageView10 = Utils.castView(view, R.id.imageView10, "field 'imageView10'", ImageView.class);
    imageView10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.textView31 = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'textView31'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView12, "field 'imageView12' and method 'onViewClicked'");
    target.imageView12 = Utils.castView(view, R.id.imageView12, "field 'imageView12'", ImageView.class);
    imageView12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView19, "field 'imageView19' and method 'onViewClicked'");
    target.imageView19 = Utils.castView(view, R.id.imageView19, "field 'imageView19'", ImageView.class);
    imageView19ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView14, "field 'imageView14' and method 'onViewClicked'");
    target.imageView14 = Utils.castView(view, R.id.imageView14, "field 'imageView14'", ImageView.class);
    imageView14ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.textInputLayout6 = Utils.findRequiredViewAsType(source, R.id.textInputLayout6, "field 'textInputLayout6'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.imageView20, "field 'imageView20' and method 'onViewClicked'");
    target.imageView20 = Utils.castView(view, R.id.imageView20, "field 'imageView20'", ImageView.class);
    imageView20ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two date inputs are found last, so a failure in any earlier lookup leaves them
    // unassigned.
    target.date1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date1'", TextInputEditText.class);
    target.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    // target is taken into a local and the field is cleared before any other step, so a second
    // call throws and nothing is nulled twice.
    TrenchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so that it does not hold the views after unbinding.
    // Code in the fragment that reads them later gets null.
    target.imageView5 = null;
    target.textInputLayout4 = null;
    target.textView30 = null;
    target.imageView9 = null;
    target.imageView11 = null;
    target.imageView10 = null;
    target.textView31 = null;
    target.imageView12 = null;
    target.imageView19 = null;
    target.imageView14 = null;
    target.textInputLayout6 = null;
    target.imageView20 = null;
    target.date1 = null;
    target.date2 = null;

    // Each listener is removed before its reference is dropped, which breaks the view's link to
    // the captured fragment. All eight fields were set by the constructor, so none is null here.
    imageView5ClickView.setOnClickListener(null);
    imageView5ClickView = null;
    imageView9ClickView.setOnClickListener(null);
    imageView9ClickView = null;
    imageView11ClickView.setOnClickListener(null);
    imageView11ClickView = null;
    imageView10ClickView.setOnClickListener(null);
    imageView10ClickView = null;
    imageView12ClickView.setOnClickListener(null);
    imageView12ClickView = null;
    imageView19ClickView.setOnClickListener(null);
    imageView19ClickView = null;
    imageView14ClickView.setOnClickListener(null);
    imageView14ClickView = null;
    imageView20ClickView.setOnClickListener(null);
    imageView20ClickView = null;
  }
}
