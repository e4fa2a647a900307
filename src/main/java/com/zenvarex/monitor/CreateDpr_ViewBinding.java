/*
 * Connects CreateDpr's annotated fields to views in its layout and routes button3 clicks to its
 * onViewClicked. The constructor looks up each view by id, checks that it exists and has the
 * expected type, and assigns it to the activity's field, so it has to run after the layout has
 * been set. unbind reverses this: it clears those fields and detaches the click listener, and it
 * may be called only once.
 */
package com.zenvarex.monitor;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CreateDpr_ViewBinding implements Unbinder {
  private CreateDpr target;

  private View button3View;

  public CreateDpr_ViewBinding(CreateDpr target) {
    // With no view given, every lookup searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CreateDpr_ViewBinding(final CreateDpr target, View source) {
    this.target = target;

    View view;
    target.textInputLayout17 = Utils.findRequiredViewAsType(source, R.id.textInputLayout17, "field 'textInputLayout17'", TextInputLayout.class);
    target.textInputLayout19 = Utils.findRequiredViewAsType(source, R.id.textInputLayout19, "field 'textInputLayout19'", TextInputLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
    target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", Spinner.class);
    target.spinner4 = Utils.findRequiredViewAsType(source, R.id.spinner4, "field 'spinner4'", Spinner.class);
    // button3 is looked up as a plain View first, so the same object receives both the field cast
    // and the click listener; it is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.button3, "field 'button3' and method 'onViewClicked'");
    target.button3 = Utils.castView(view, R.id.button3, "field 'button3'", Button.class);
    button3View = view;
    // The debouncing listener drops further taps until the current click has been dispatched, so a
    // quick double tap does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Layout ids and field names differ here: spinner7 feeds schmeSpin and spinner8 feeds
    // wellSpin.
    target.schmeSpin = Utils.findRequiredViewAsType(source, R.id.spinner7, "field 'schmeSpin'", Spinner.class);
    target.wellSpin = Utils.findRequiredViewAsType(source, R.id.spinner8, "field 'wellSpin'", Spinner.class);
    target.dprNo = Utils.findRequiredViewAsType(source, R.id.dpr_no, "field 'dprNo'", TextInputEditText.class);
    target.patchName = Utils.findRequiredViewAsType(source, R.id.patch_name, "field 'patchName'", TextInputEditText.class);
    target.totalcost = Utils.findRequiredViewAsType(source, R.id.totalcost, "field 'totalcost'", TextInputEditText.class);
    target.spinner5 = Utils.findRequiredViewAsType(source, R.id.spinner5, "field 'spinner5'", Spinner.class);
  }

  @Override
  public void unbind() {
    CreateDpr target = this.target;
    // A second unbind fails at once rather than clearing a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayout17 = null;
    target.textInputLayout19 = null;
    target.spinner = null;
    target.spinner2 = null;
    target.spinner3 = null;
    target.spinner4 = null;
    target.button3 = null;
    target.schmeSpin = null;
    target.wellSpin = null;
    target.dprNo = null;
    target.patchName = null;
    target.totalcost = null;
    target.spinner5 = null;

    // Detaching the listener removes the button's link back to the activity.
    button3View.setOnClickListener(null);
    button3View = null;
  }
}
