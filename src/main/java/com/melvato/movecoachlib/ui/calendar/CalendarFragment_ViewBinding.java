/*
 * Fills the fragment's view fields from a layout root and clears them again. The constructor looks
 * up each view by id, and findRequiredView fails when a required view is missing. unbind nulls
 * every field so the fragment no longer holds views. It works once, and a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.melvato.movecoachlib.ui.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.ui.AwesomeButton;

public class CalendarFragment_ViewBinding<T extends CalendarFragment> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public CalendarFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.dateBackButton = Utils.findRequiredViewAsType(source, R.id.date_back, "field 'dateBackButton'", AwesomeButton.class);
    target.dateForwardButton = Utils.findRequiredViewAsType(source, R.id.date_forward, "field 'dateForwardButton'", AwesomeButton.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'dateTextView'", TextView.class);
    // Looked up without a type check, since the field is a plain View.
    target.adjustScheduleWrapper = Utils.findRequiredView(source, R.id.adjust_schedule_wrapper, "field 'adjustScheduleWrapper'");
    target.lastActivityDateTextView = Utils.findRequiredViewAsType(source, R.id.last_activity, "field 'lastActivityDateTextView'", TextView.class);
    target.fullScheduleTextView = Utils.findRequiredViewAsType(source, R.id.full_schedule, "field 'fullScheduleTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can be cleared before the reference itself is dropped.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dateBackButton = null;
    target.dateForwardButton = null;
    target.dateTextView = null;
    target.adjustScheduleWrapper = null;
    target.lastActivityDateTextView = null;
    target.fullScheduleTextView = null;
    target.recyclerView = null;

    this.target = null;
  }
}
