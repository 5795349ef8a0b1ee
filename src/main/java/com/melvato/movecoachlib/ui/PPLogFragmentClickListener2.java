package com.melvato.movecoachlib.ui;

import android.view.View;

/**
 * Forwards each click and its view to PPLogFragment.lambda$onCreateView$1 for the captured
 * fragment.
 */
final class PPLogFragmentClickListener2 implements View.OnClickListener {
  private final PPLogFragment fragment;

  private PPLogFragmentClickListener2(PPLogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View p0) {
    PPLogFragment.lambda$onCreateView$1(fragment, p0);
  }

  public static View.OnClickListener lambdaFactory$(PPLogFragment fragment) {
    return new PPLogFragmentClickListener2(fragment);
  }
}
