package com.melvato.movecoachlib.ui;

import android.view.View;

/**
 * Forwards each click and its view to PPLogFragment.lambda$onCreateView$4 for the captured
 * fragment.
 */
final class PPLogFragmentClickListener5 implements View.OnClickListener {
  private final PPLogFragment fragment;

  private PPLogFragmentClickListener5(PPLogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View p0) {
    PPLogFragment.lambda$onCreateView$4(fragment, p0);
  }

  public static View.OnClickListener lambdaFactory$(PPLogFragment fragment) {
    return new PPLogFragmentClickListener5(fragment);
  }
}
