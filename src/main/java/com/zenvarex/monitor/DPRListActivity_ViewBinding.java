/*
 * Connects DPRListActivity's annotated fields to views in its layout. It also sends clicks from
 * two views to two handlers: button2 to onViewClicked and floatingActionButton to onViewClicked1.
 * Each view is looked up by id and checked for presence and type before it is assigned, so
 * construction fails if the layout lacks one. unbind clears every field, detaches both listeners
 * and may run only once.
 */
package com.zenvarex.monitor;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class DPRListActivity_ViewBinding implements Unbinder {
  private DPRListActivity target;

  private View btnCreateDPRView;

  private View floatingActionButtonView;

  public DPRListActivity_ViewBinding(DPRListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public DPRListActivity_ViewBinding(final DPRListActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is kept in its own field so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.button2, "field 'btnCreateDPR' and method 'onViewClicked'");
    target.btnCreateDPR = Utils.castView(view, R.id.button2, "field 'btnCreateDPR'", Button.class);
    btnCreateDPRView = view;
    // Debouncing ignores a repeated tap that comes before the previous click has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "field 'floatingActionButton' and method 'onViewClicked1'");
    target.floatingActionButton = Utils.castView(view, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
    floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1();
      }
    });
    // blockSpin is a SearchableSpinner from the searchablespinnerlibrary package, bound from the
    // id spinner6.
    target.blockSpin = Utils.findRequiredViewAsType(source, R.id.spinner6, "field 'blockSpin'", SearchableSpinner.class);
    target.textView59 = Utils.findRequiredViewAsType(source, R.id.textView59, "field 'textView59'", TextView.class);
    target.textView62 = Utils.findRequiredViewAsType(source, R.id.textView62, "field 'textView62'", TextView.class);
    target.textView67 = Utils.findRequiredViewAsType(source, R.id.textView67, "field 'textView67'", TextView.class);
    // Field names do not follow the ids: textView66, textView64 and textView63 become green,
    // orange and red.
    target.green = Utils.findRequiredViewAsType(source, R.id.textView66, "field 'green'", TextView.class);
    target.orange = Utils.findRequiredViewAsType(source, R.id.textView64, "field 'orange'", TextView.class);
    target.red = Utils.findRequiredViewAsType(source, R.id.textView63, "field 'red'", TextView.class);
    target.searchByDPRNO = Utils.findRequiredViewAsType(source, R.id.searchByDPRNO, "field 'searchByDPRNO'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    DPRListActivity target = this.target;
    // Calling unbind twice throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateDPR = null;
    target.list = null;
    target.floatingActionButton = null;
    target.blockSpin = null;
    target.textView59 = null;
    target.textView62 = null;
    target.textView67 = null;
    target.green = null;
    target.orange = null;
    target.red = null;
    target.searchByDPRNO = null;

    // Removing the listeners stops both buttons from holding a reference to the cleared activity.
    btnCreateDPRView.setOnClickListener(null);
    btnCreateDPRView = null;
    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
  }
}
