/*
 * Wires the views of one DPR list row into a DprListAdapter.MyViewHolder and clears them again.
 * The constructor looks up each view by its id in the inflated row and writes it straight into the
 * holder's package-private fields. unbind later sets the same fields to null. Both methods must
 * list the same fields, so an id added to the holder needs a matching line in each.
 */
package com.zenvarex.monitor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvarex.monitor.R;

public class DprListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DprListAdapter.MyViewHolder target;

  /**
   * Each lookup is required: if the row layout lacks one of these ids, or the view there has
   * another type, binding fails here instead of leaving a null field for onBindViewHolder to hit.
   */
  public DprListAdapter$MyViewHolder_ViewBinding(DprListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.textView41 = Utils.findRequiredViewAsType(source, R.id.textView41, "field 'textView41'", TextView.class);
    target.textView43 = Utils.findRequiredViewAsType(source, R.id.textView43, "field 'textView43'", TextView.class);
    target.textView44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'textView44'", TextView.class);
    target.textView45 = Utils.findRequiredViewAsType(source, R.id.textView45, "field 'textView45'", TextView.class);
    target.textView46 = Utils.findRequiredViewAsType(source, R.id.textView46, "field 'textView46'", TextView.class);
    target.textView47 = Utils.findRequiredViewAsType(source, R.id.textView47, "field 'textView47'", TextView.class);
    target.textView48 = Utils.findRequiredViewAsType(source, R.id.textView48, "field 'textView48'", TextView.class);
    target.imageView29 = Utils.findRequiredViewAsType(source, R.id.imageView29, "field 'imageView29'", ImageView.class);
    target.imageView30 = Utils.findRequiredViewAsType(source, R.id.imageView30, "field 'imageView30'", ImageView.class);
    target.textView49 = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'textView49'", TextView.class);
    target.parentContainer = Utils.findRequiredViewAsType(source, R.id.parentContainer, "field 'parentContainer'", ConstraintLayout.class);
    target.textView65 = Utils.findRequiredViewAsType(source, R.id.textView65, "field 'textView65'", TextView.class);
  }

  @Override
  public void unbind() {
    DprListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a second unbind call
    // reaches the check above and throws instead of running twice.
    this.target = null;

    target.textView41 = null;
    target.textView43 = null;
    target.textView44 = null;
    target.textView45 = null;
    target.textView46 = null;
    target.textView47 = null;
    target.textView48 = null;
    target.imageView29 = null;
    target.imageView30 = null;
    target.textView49 = null;
    target.parentContainer = null;
    target.textView65 = null;
  }
}
