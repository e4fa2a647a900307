/*
 * Looks up each widget of GeneralInformationFragment's view by id, casts it to its declared type
 * and stores it in the fragment's fields, and wires two image views to the fragment's
 * onViewClicked handler. The constructor does every lookup at once against the given root view, so
 * a missing id or a wrong widget type fails there and not at first use. unbind() undoes the work:
 * it nulls each field and listener that the constructor set, and it can run only once per binding.
 */
package com.zenvarex.monitor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvarex.monitor.R;

public class GeneralInformationFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(). Its null value doubles as the marker that the bindings were cleared.
   */
  private GeneralInformationFragment target;

  /**
   * The clickable views are kept separately so that unbind() can still detach their listeners
   * after the fragment's fields have been nulled.
   */
  private View imageView2View;
  private View imageView45View;

  public GeneralInformationFragment_ViewBinding(final GeneralInformationFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field when the id is absent
    // from source or the view found is not of the requested class, so the layout and these fields
    // must stay in step.
    target.toggleButton5 = Utils.findRequiredViewAsType(source, R.id.toggleButton5, "field 'toggleButton5'", ToggleButton.class);
    // Clickable views are first looked up as a plain View so that the same reference can be cast
    // for the field and can also receive a listener.
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    imageView2View = view;
    // The debouncing listener ignores any further debounced click that arrives before the previous
    // click has been handled, so one double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both image views go to the same handler, and the fragment tells them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.textView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'textView16'", TextView.class);
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    target.textView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'textView20'", TextView.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.toggleButton, "field 'toggleButton'", ToggleButton.class);
    target.toggleButton2 = Utils.findRequiredViewAsType(source, R.id.toggleButton2, "field 'toggleButton2'", ToggleButton.class);
    target.toggleButton3 = Utils.findRequiredViewAsType(source, R.id.toggleButton3, "field 'toggleButton3'", ToggleButton.class);
    target.toggleButton4 = Utils.findRequiredViewAsType(source, R.id.toggleButton4, "field 'toggleButton4'", ToggleButton.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    target.toggleButton6 = Utils.findRequiredViewAsType(source, R.id.toggleButton6, "field 'toggleButton6'", ToggleButton.class);
    target.toggleButton7 = Utils.findRequiredViewAsType(source, R.id.toggleButton7, "field 'toggleButton7'", ToggleButton.class);
    target.textView22 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'textView22'", TextView.class);
    target.textView23 = Utils.findRequiredViewAsType(source, R.id.textView23, "field 'textView23'", TextView.class);
    target.textView24 = Utils.findRequiredViewAsType(source, R.id.textView24, "field 'textView24'", TextView.class);
    target.textView25 = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'textView25'", TextView.class);
    target.textView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'textView26'", TextView.class);
    // The field name and the layout id differ here: etdate1 is bound to R.id.date1.
    target.etdate1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'etdate1'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.imageView45, "field 'imageView45' and method 'onViewClicked'");
    target.imageView45 = Utils.castView(view, R.id.imageView45, "field 'imageView45'", ImageView.class);
    imageView45View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    GeneralInformationFragment target = this.target;
    // A second unbind() call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means the check above catches any later call, even one
    // made while this call is still running.
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without keeping the
    // destroyed views reachable through these references.
    target.toggleButton5 = null;
    target.imageView2 = null;
    target.textView15 = null;
    target.textView16 = null;
    target.textView17 = null;
    target.textView18 = null;
    target.textView19 = null;
    target.textView20 = null;
    target.toggleButton = null;
    target.toggleButton2 = null;
    target.toggleButton3 = null;
    target.toggleButton4 = null;
    target.textView = null;
    target.textView2 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView7 = null;
    target.textView9 = null;
    target.constraintLayout2 = null;
    target.textInputLayout = null;
    target.toggleButton6 = null;
    target.toggleButton7 = null;
    target.textView22 = null;
    target.textView23 = null;
    target.textView24 = null;
    target.textView25 = null;
    target.textView26 = null;
    target.etdate1 = null;
    target.imageView45 = null;
    target.date2 = null;

    // Removing the listeners drops the reference that each anonymous listener holds to the
    // fragment, which the views would otherwise keep.
    imageView2View.setOnClickListener(null);
    imageView2View = null;
    imageView45View.setOnClickListener(null);
    imageView45View = null;
  }
}
