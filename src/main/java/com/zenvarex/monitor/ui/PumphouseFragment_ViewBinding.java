/*
 * Connects a PumphouseFragment to the views in its layout. The constructor looks up twenty-four
 * views by resource id under source and writes each one into a field of the fragment. For ten
 * image views it also attaches a click listener that passes the click to the fragment's
 * onViewClicked. unbind undoes this once: it nulls the fragment's view fields and detaches those
 * listeners. The constructor must therefore run before unbind, and unbind cannot be called a
 * second time.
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

public class PumphouseFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind. A null here is what marks the bindings as cleared, so a
   * second unbind throws.
   */
  private PumphouseFragment target;

  /**
   * Each ClickView field keeps this binding's own reference to a clickable view. unbind nulls the
   * fragment's copies first and still needs to reach these views afterwards to remove their
   * listeners.
   */
  private View imageView2ClickView;

  private View imageView4ClickView;

  private View imageView6ClickView;

  private View imageView8ClickView;

  private View imageView7ClickView;

  private View imageView13ClickView;

  private View imageView15ClickView;

  private View imageView16ClickView;

  private View imageView17ClickView;

  private View imageView18ClickView;

  /**
   * Every lookup under source is required. A missing id, or a view that is not of the expected
   * class, stops binding with an IllegalStateException whose message carries the quoted field
   * description. Fields bound before the failure stay set on the fragment.
   */
  public PumphouseFragment_ViewBinding(final PumphouseFragment target, View source) {
    this.target = target;

    View view;
    // The untyped view is fetched first because it is used twice: cast into the fragment's field,
    // and kept in the ClickView field for unbind.
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    imageView2ClickView = view;
    // DebouncingOnClickListener lets a click through to doClick but filters out one that follows
    // another debounced click too closely, so a double tap is handled once. The anonymous class
    // captures target, so the view keeps the fragment reachable until unbind removes this
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All ten image views call the same onViewClicked and pass the view that was clicked.
        // Telling the buttons apart therefore depends on that argument, for example its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView4, "field 'imageView4' and method 'onViewClicked'");
    target.imageView4 = Utils.castView(view, R.id.imageView4, "field 'imageView4'", ImageView.class);
    imageView4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView6, "field 'imageView6' and method 'onViewClicked'");
    target.imageView6 = Utils.castView(view, R.id.imageView6, "field 'imageView6'", ImageView.class);
    imageView6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView8, "field 'imageView8' and method 'onViewClicked'");
    target.imageView8 = Utils.castView(view, R.id.imageView8, "field 'imageView8'", ImageView.class);
    imageView8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView7, "field 'imageView7' and method 'onViewClicked'");
    target.imageView7 = Utils.castView(view, R.id.imageView7, "field 'imageView7'", ImageView.class);
    imageView7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and cast in one call, because unbind needs no separate
    // reference to them.
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.textView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'textView21'", TextView.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.toggleButton, "field 'toggleButton'", ToggleButton.class);
    target.date1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date1'", TextInputEditText.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    target.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", TextInputEditText.class);
    target.textInputLayout2 = Utils.findRequiredViewAsType(source, R.id.textInputLayout2, "field 'textInputLayout2'", TextInputLayout.class);
    target.date3 = Utils.findRequiredViewAsType(source, R.id.date3, "field 'date3'", TextInputEditText.class);
    target.textInputLayout3 = Utils.findRequiredViewAsType(source, R.id.textInputLayout3, "field 'textInputLayout3'", TextInputLayout.class);
    // The shared local view is reassigned for each clickable lookup, so each result is copied into
    // its own ClickView field before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.imageView13, "field 'imageView13' and method 'onViewClicked'");
    target.imageView13 = Utils.castView(view, R.id.imageView13, "field 'imageView13'", ImageView.class);
    imageView13ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.date4 = Utils.findRequiredViewAsType(source, R.id.date4, "field 'date4'", TextInputEditText.class);
    target.textInputLayout5 = Utils.findRequiredViewAsType(source, R.id.textInputLayout5, "field 'textInputLayout5'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.imageView15, "field 'imageView15' and method 'onViewClicked'");
    target.imageView15 = Utils.castView(view, R.id.imageView15, "field 'imageView15'", ImageView.class);
    imageView15ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toggleButton8 = Utils.findRequiredViewAsType(source, R.id.toggleButton8, "field 'toggleButton8'", ToggleButton.class);
    target.textView27 = Utils.findRequiredViewAsType(source, R.id.textView27, "field 'textView27'", TextView.class);
    target.textView28 = Utils.findRequiredViewAsType(source, R.id.textView28, "field 'textView28'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView16, "field 'imageView16' and method 'onViewClicked'");
    target.imageView16 = Utils.castView(view, R.id.imageView16, "field 'imageView16'", ImageView.class);
    imageView16ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView17, "field 'imageView17' and method 'onViewClicked'");
    target.imageView17 = Utils.castView(view, R.id.imageView17, "field 'imageView17'", ImageView.class);
    imageView17ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView18, "field 'imageView18' and method 'onViewClicked'");
    target.imageView18 = Utils.castView(view, R.id.imageView18, "field 'imageView18'", ImageView.class);
    imageView18ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PumphouseFragment target = this.target;
    // Reading and clearing target comes first, so a repeated call throws here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the view tree be released while the fragment itself lives
    // on. Any use of these fields after unbind sees null.
    target.imageView2 = null;
    target.imageView4 = null;
    target.imageView6 = null;
    target.imageView8 = null;
    target.imageView7 = null;
    target.textView15 = null;
    target.textView21 = null;
    target.toggleButton = null;
    target.date1 = null;
    target.textInputLayout = null;
    target.date2 = null;
    target.textInputLayout2 = null;
    target.date3 = null;
    target.textInputLayout3 = null;
    target.imageView13 = null;
    target.date4 = null;
    target.textInputLayout5 = null;
    target.imageView15 = null;
    target.toggleButton8 = null;
    target.textView27 = null;
    target.textView28 = null;
    target.imageView16 = null;
    target.imageView17 = null;
    target.imageView18 = null;

    // Removing each listener drops the view's hold on the captured fragment. These fields cannot
    // be null here: an instance only exists if the constructor finished and set all of them.
    imageView2ClickView.setOnClickListener(null);
    imageView2ClickView = null;
    imageView4ClickView.setOnClickListener(null);
    imageView4ClickView = null;
    imageView6ClickView.setOnClickListener(null);
    imageView6ClickView = null;
    imageView8ClickView.setOnClickListener(null);
    imageView8ClickView = null;
    imageView7ClickView.setOnClickListener(null);
    imageView7ClickView = null;
    imageView13ClickView.setOnClickListener(null);
    imageView13ClickView = null;
    imageView15ClickView.setOnClickListener(null);
    imageView15ClickView = null;
    imageView16ClickView.setOnClickListener(null);
    imageView16ClickView = null;
    imageView17ClickView.setOnClickListener(null);
    imageView17ClickView = null;
    imageView18ClickView.setOnClickListener(null);
    // Once the last field is nulled, this binding keeps neither the fragment nor any view.
    imageView18ClickView = null;
  }
}
