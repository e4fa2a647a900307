/*
 * Finds IssuesFragment's nine bound widgets in its inflated layout, casts each to its field type
 * and stores it. It also sends taps on imageView43, imageView51 and imageView52 to the fragment's
 * onViewClicked(). All lookups happen in the constructor, so a missing id or a mismatched widget
 * type throws there with the field named. unbind() clears the fields and the three listeners once,
 * and a second call throws.
 */
package com.zenvarex.monitor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvarex.monitor.R;

public class IssuesFragment_ViewBinding implements Unbinder {
  private IssuesFragment target;

  /**
   * Kept so that unbind() can detach each click listener after the fragment's fields are nulled.
   */
  private View imageView43View;
  private View imageView51View;
  private View imageView52View;

  public IssuesFragment_ViewBinding(final IssuesFragment target, View source) {
    this.target = target;

    View view;
    // The same view reference is cast for the field and also given the listener, so each clickable
    // id is bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.imageView43, "field 'imageView43' and method 'onViewClicked'");
    target.imageView43 = Utils.castView(view, R.id.imageView43, "field 'imageView43'", ImageView.class);
    imageView43View = view;
    // The debounced listener ignores a tap that arrives before the previous one has been handled.
    // All three listeners forward to one handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imageView50 = Utils.findRequiredViewAsType(source, R.id.imageView50, "field 'imageView50'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageView51, "field 'imageView51' and method 'onViewClicked'");
    target.imageView51 = Utils.castView(view, R.id.imageView51, "field 'imageView51'", ImageView.class);
    imageView51View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // forest is bound as a plain EditText, while social and stone are TextInputEditText. The
    // layout widgets must match these types or the cast throws.
    target.forest = Utils.findRequiredViewAsType(source, R.id.forest, "field 'forest'", EditText.class);
    target.social = Utils.findRequiredViewAsType(source, R.id.social, "field 'social'", TextInputEditText.class);
    target.textInputLayout15 = Utils.findRequiredViewAsType(source, R.id.textInputLayout15, "field 'textInputLayout15'", TextInputLayout.class);
    target.stone = Utils.findRequiredViewAsType(source, R.id.stone, "field 'stone'", TextInputEditText.class);
    target.textView61 = Utils.findRequiredViewAsType(source, R.id.textView61, "field 'textView61'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView52, "field 'imageView52' and method 'onViewClicked'");
    target.imageView52 = Utils.castView(view, R.id.imageView52, "field 'imageView52'", ImageView.class);
    imageView52View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IssuesFragment target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView43 = null;
    target.imageView50 = null;
    target.imageView51 = null;
    target.forest = null;
    target.social = null;
    target.textInputLayout15 = null;
    target.stone = null;
    target.textView61 = null;
    target.imageView52 = null;

    // Dropping the listeners releases their hold on the fragment.
    imageView43View.setOnClickListener(null);
    imageView43View = null;
    imageView51View.setOnClickListener(null);
    imageView51View = null;
    imageView52View.setOnClickListener(null);
    imageView52View = null;
  }
}
