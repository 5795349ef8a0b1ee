/*
 * Binds the views of a PPFreeMoveFragment layout to the fragment's fields and routes go-button
 * clicks to its onGoButtonClick method. The constructor looks up and assigns every view at once,
 * and unbind later nulls those fields and detaches the click listener. Each binding instance is
 * meant to be unbound once.
 */
package com.melvato.movecoachlib.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvato.movecoachlib.R;

public class PPFreeMoveFragment_ViewBinding<T extends PPFreeMoveFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener even after target.goButton has been nulled.
   */
  private View goButtonView;

  @UiThread
  public PPFreeMoveFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted string
    // names the field in that error.
    target.mRunButton = Utils.findRequiredViewAsType(source, R.id.run_button, "field 'mRunButton'", ImageButton.class);
    target.mRunLabel = Utils.findRequiredViewAsType(source, R.id.run_label, "field 'mRunLabel'", TextView.class);
    target.mWalkButton = Utils.findRequiredViewAsType(source, R.id.walk_button, "field 'mWalkButton'", ImageButton.class);
    target.mWalkLabel = Utils.findRequiredViewAsType(source, R.id.walk_label, "field 'mWalkLabel'", TextView.class);
    target.mCycleButton = Utils.findRequiredViewAsType(source, R.id.cycle_button, "field 'mCycleButton'", ImageButton.class);
    target.mCycleLabel = Utils.findRequiredViewAsType(source, R.id.cycle_label, "field 'mCycleLabel'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.freemove_title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.freemove_text, "field 'text'", TextView.class);
    // The go button is looked up once and then cast, because the same view serves both the field
    // and the click handler.
    view = Utils.findRequiredView(source, R.id.freemove_go_button, "field 'goButton' and method 'onGoButtonClick'");
    target.goButton = Utils.castView(view, R.id.freemove_go_button, "field 'goButton'", Button.class);
    goButtonView = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled, so a rapid double tap calls onGoButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGoButtonClick(Utils.castParam(clicked, "doClick", 0, "onGoButtonClick", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRunButton = null;
    target.mRunLabel = null;
    target.mWalkButton = null;
    target.mWalkLabel = null;
    target.mCycleButton = null;
    target.mCycleLabel = null;
    target.title = null;
    target.text = null;
    target.goButton = null;

    // The listener holds the target, so detaching it keeps the view from keeping the fragment
    // reachable.
    goButtonView.setOnClickListener(null);
    goButtonView = null;

    this.target = null;
  }
}
