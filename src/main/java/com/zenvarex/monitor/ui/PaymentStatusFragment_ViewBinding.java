/*
 * Connects PaymentStatusFragment's six toggle and six text view fields to the views of an inflated
 * layout and later clears them. The constructor looks up each id in source and casts it to the
 * field's type, failing when a view is absent or of another type, with the quoted field name used
 * in the error message; unbind nulls the same twelve fields and the stored target.
 */
package com.zenvarex.monitor.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvarex.monitor.R;

public class PaymentStatusFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks bindings as already cleared.
   */
  private PaymentStatusFragment target;

  public PaymentStatusFragment_ViewBinding(PaymentStatusFragment target, View source) {
    this.target = target;

    target.toggleButton9 = Utils.findRequiredViewAsType(source, R.id.toggleButton9, "field 'toggleButton9'", ToggleButton.class);
    target.toggleButton12 = Utils.findRequiredViewAsType(source, R.id.toggleButton12, "field 'toggleButton12'", ToggleButton.class);
    target.toggleButton13 = Utils.findRequiredViewAsType(source, R.id.toggleButton13, "field 'toggleButton13'", ToggleButton.class);
    target.toggleButton14 = Utils.findRequiredViewAsType(source, R.id.toggleButton14, "field 'toggleButton14'", ToggleButton.class);
    target.toggleButton15 = Utils.findRequiredViewAsType(source, R.id.toggleButton15, "field 'toggleButton15'", ToggleButton.class);
    target.toggleButton16 = Utils.findRequiredViewAsType(source, R.id.toggleButton16, "field 'toggleButton16'", ToggleButton.class);
    target.textView29 = Utils.findRequiredViewAsType(source, R.id.textView29, "field 'textView29'", TextView.class);
    target.textView35 = Utils.findRequiredViewAsType(source, R.id.textView35, "field 'textView35'", TextView.class);
    target.textView36 = Utils.findRequiredViewAsType(source, R.id.textView36, "field 'textView36'", TextView.class);
    target.textView37 = Utils.findRequiredViewAsType(source, R.id.textView37, "field 'textView37'", TextView.class);
    target.textView38 = Utils.findRequiredViewAsType(source, R.id.textView38, "field 'textView38'", TextView.class);
    target.textView39 = Utils.findRequiredViewAsType(source, R.id.textView39, "field 'textView39'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentStatusFragment target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once they are no longer
    // needed.
    target.toggleButton9 = null;
    target.toggleButton12 = null;
    target.toggleButton13 = null;
    target.toggleButton14 = null;
    target.toggleButton15 = null;
    target.toggleButton16 = null;
    target.textView29 = null;
    target.textView35 = null;
    target.textView36 = null;
    target.textView37 = null;
    target.textView38 = null;
    target.textView39 = null;
  }
}
