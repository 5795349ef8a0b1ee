/*
 * Connects the activity's toolbar and title fields to views found by id in a source view, and
 * clears them again on unbind. findRequiredViewAsType throws when a view is missing or of another
 * type, so a bad layout fails at construction. Unbind nulls both fields and target, so a second
 * unbind throws instead of passing silently.
 */
package com.melvato.movecoachlib.ui.notifications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvato.movecoachlib.R;

/**
 * Binds the screen's toolbar and its title by id. Both are required.
 */
public class PPRequestsActivity_ViewBinding<T extends PPRequestsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PPRequestsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.title = null;

    this.target = null;
  }
}
