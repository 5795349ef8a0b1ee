package com.melvato.movecoachlib.ui;

import android.view.View;

/**
 * Forwards each click and its view to PPLogFragment.lambda$onCreateView$0 for the captured
 * fragment.
 */
final class PPLogFragmentClickListener1 implements View.OnClickListener {
  private final PPLogFragment fragment;

  private PPLogFragmentClickListener1(PPLogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View p0) {
    PPLogFragment.lambda$onCreateView$0(fragment, p0);
  }

  public static View.OnClickListener lambdaFactory$(PPLogFragment fragment) {
    return new PPLogFragmentClickListener1(fragment);
  }
}
