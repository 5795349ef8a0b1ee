package com.melvato.movecoachlib.ui;

import android.view.View;

/**
 * Forwards each click and its view to PPLogFragment.lambda$onCreateView$3 for the captured
 * fragment.
 */
final class PPLogFragmentClickListener4 implements View.OnClickListener {
  private final PPLogFragment fragment;

  private PPLogFragmentClickListener4(PPLogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View p0) {
    PPLogFragment.lambda$onCreateView$3(fragment, p0);
  }

  public static View.OnClickListener lambdaFactory$(PPLogFragment fragment) {
    return new PPLogFragmentClickListener4(fragment);
  }
}
