package com.melvato.movecoachlib.ui.main;

import android.view.View;

/**
 * Click listener bound to one activity; onClick passes it and the clicked view to
 * lambda$setupNavDrawer$4.
 */
final /* synthetic */ class PPMainActivity$$Lambda$5 implements View.OnClickListener {
    private final PPMainActivity arg$1;

    private PPMainActivity$$Lambda$5(PPMainActivity activity) {
        this.arg$1 = activity;
    }

    public static View.OnClickListener lambdaFactory$(PPMainActivity activity) {
        return new PPMainActivity$$Lambda$5(activity);
    }

    public void onClick(View view) {
        PPMainActivity.lambda$setupNavDrawer$4(this.arg$1, view);
    }
}
