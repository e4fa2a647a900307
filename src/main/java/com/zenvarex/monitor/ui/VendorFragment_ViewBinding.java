/*
 * Connects VendorFragment's fields to views in a given layout: eight date fields, several
 * TextInputLayouts, textView58 and nine picker images. Each image also gets a click listener that
 * forwards to the fragment's single onViewClicked, which has to tell the images apart by view id.
 * The clickable views are kept in fields of this class so unbind can remove their listeners after
 * clearing every fragment field. unbind works once and throws on a second call.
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

/**
 * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
 */
public class VendorFragment_ViewBinding implements Unbinder {
  private VendorFragment target;

  /**
   * One saved reference per clickable image; only unbind uses them, to detach listeners once the
   * fragment fields are gone.
   */
  private View imageView2View;

  private View imageView40View;

  private View imageView41View;

  private View imageView42View;

  private View imageView44View;

  private View imageView46View;

  private View imageView47View;

  private View imageView49View;

  private View imageView48View;

  /**
   * Lookups run in the order written; if an id is missing, the exception stops binding there,
   * leaving earlier fields set and later fields and listeners not set.
   */
  public VendorFragment_ViewBinding(final VendorFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view is not a TextInputEditText,
    // quoting the field name in the message.
    target.date1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date1'", TextInputEditText.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    // Clickable image pattern: find it, cast it into the fragment field, keep it here for unbind,
    // then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    imageView2View = view;
    // The listener passes the tapped view itself, so onViewClicked receives an argument carrying
    // imageView2's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for imageView40; each of the nine images calls the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.imageView40, "field 'imageView40' and method 'onViewClicked'");
    target.imageView40 = Utils.castView(view, R.id.imageView40, "field 'imageView40'", ImageView.class);
    imageView40View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView41, "field 'imageView41' and method 'onViewClicked'");
    target.imageView41 = Utils.castView(view, R.id.imageView41, "field 'imageView41'", ImageView.class);
    imageView41View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView42, "field 'imageView42' and method 'onViewClicked'");
    target.imageView42 = Utils.castView(view, R.id.imageView42, "field 'imageView42'", ImageView.class);
    imageView42View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for imageView44; the ids skip some numbers, so the image numbers here do not
    // follow one another.
    view = Utils.findRequiredView(source, R.id.imageView44, "field 'imageView44' and method 'onViewClicked'");
    target.imageView44 = Utils.castView(view, R.id.imageView44, "field 'imageView44'", ImageView.class);
    imageView44View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView46, "field 'imageView46' and method 'onViewClicked'");
    target.imageView46 = Utils.castView(view, R.id.imageView46, "field 'imageView46'", ImageView.class);
    imageView46View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView47, "field 'imageView47' and method 'onViewClicked'");
    target.imageView47 = Utils.castView(view, R.id.imageView47, "field 'imageView47'", ImageView.class);
    imageView47View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView49, "field 'imageView49' and method 'onViewClicked'");
    target.imageView49 = Utils.castView(view, R.id.imageView49, "field 'imageView49'", ImageView.class);
    imageView49View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layouts 21 to 26 are bound only as fields; no listener is attached to them.
    target.textInputLayout21 = Utils.findRequiredViewAsType(source, R.id.textInputLayout21, "field 'textInputLayout21'", TextInputLayout.class);
    target.textInputLayout22 = Utils.findRequiredViewAsType(source, R.id.textInputLayout22, "field 'textInputLayout22'", TextInputLayout.class);
    target.textInputLayout23 = Utils.findRequiredViewAsType(source, R.id.textInputLayout23, "field 'textInputLayout23'", TextInputLayout.class);
    target.textInputLayout24 = Utils.findRequiredViewAsType(source, R.id.textInputLayout24, "field 'textInputLayout24'", TextInputLayout.class);
    target.textInputLayout25 = Utils.findRequiredViewAsType(source, R.id.textInputLayout25, "field 'textInputLayout25'", TextInputLayout.class);
    target.textInputLayout26 = Utils.findRequiredViewAsType(source, R.id.textInputLayout26, "field 'textInputLayout26'", TextInputLayout.class);
    // imageView48 is bound after the layouts but is still one of the nine clickable images and
    // follows the same pattern.
    view = Utils.findRequiredView(source, R.id.imageView48, "field 'imageView48' and method 'onViewClicked'");
    target.imageView48 = Utils.castView(view, R.id.imageView48, "field 'imageView48'", ImageView.class);
    imageView48View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textView58 is the only plain TextView bound here.
    target.textView58 = Utils.findRequiredViewAsType(source, R.id.textView58, "field 'textView58'", TextView.class);
    target.textInputLayout27 = Utils.findRequiredViewAsType(source, R.id.textInputLayout27, "field 'textInputLayout27'", TextInputLayout.class);
    // date2 to date8 are bound last and have no listeners of their own; their values are set by
    // the fragment.
    target.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", TextInputEditText.class);
    target.date3 = Utils.findRequiredViewAsType(source, R.id.date3, "field 'date3'", TextInputEditText.class);
    target.date4 = Utils.findRequiredViewAsType(source, R.id.date4, "field 'date4'", TextInputEditText.class);
    target.date5 = Utils.findRequiredViewAsType(source, R.id.date5, "field 'date5'", TextInputEditText.class);
    target.date6 = Utils.findRequiredViewAsType(source, R.id.date6, "field 'date6'", TextInputEditText.class);
    target.date7 = Utils.findRequiredViewAsType(source, R.id.date7, "field 'date7'", TextInputEditText.class);
    target.date8 = Utils.findRequiredViewAsType(source, R.id.date8, "field 'date8'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    VendorFragment target = this.target;
    // Calling unbind twice throws; clearing target first is what makes that check hold afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above, twenty-six in all, is set to null, so fragment code that runs after
    // unbind must not touch them.
    target.date1 = null;
    target.textInputLayout = null;
    target.imageView2 = null;
    target.imageView40 = null;
    target.imageView41 = null;
    target.imageView42 = null;
    target.imageView44 = null;
    target.imageView46 = null;
    target.imageView47 = null;
    target.imageView49 = null;
    target.textInputLayout21 = null;
    target.textInputLayout22 = null;
    target.textInputLayout23 = null;
    target.textInputLayout24 = null;
    target.textInputLayout25 = null;
    target.textInputLayout26 = null;
    target.imageView48 = null;
    target.textView58 = null;
    target.textInputLayout27 = null;
    target.date2 = null;
    target.date3 = null;
    target.date4 = null;
    target.date5 = null;
    target.date6 = null;
    target.date7 = null;
    target.date8 = null;

    // Listeners are removed through the saved references because the fragment's image fields were
    // just nulled; each reference is then dropped too.
    imageView2View.setOnClickListener(null);
    imageView2View = null;
    imageView40View.setOnClickListener(null);
    imageView40View = null;
    imageView41View.setOnClickListener(null);
    imageView41View = null;
    imageView42View.setOnClickListener(null);
    imageView42View = null;
    imageView44View.setOnClickListener(null);
    imageView44View = null;
    imageView46View.setOnClickListener(null);
    imageView46View = null;
    imageView47View.setOnClickListener(null);
    imageView47View = null;
    imageView49View.setOnClickListener(null);
    imageView49View = null;
    imageView48View.setOnClickListener(null);
    imageView48View = null;
  }
}
