package com.melvato.movecoachlib.ui.main;

import rx.functions.Action1;

/**
 * Action1 bound to one activity; call passes it and the argument cast to Integer to
 * lambda$onResume$15.
 */
final /* synthetic */ class PPMainActivity$$Lambda$16 implements Action1 {
    private final PPMainActivity arg$1;

    private PPMainActivity$$Lambda$16(PPMainActivity activity) {
        this.arg$1 = activity;
    }

    public static Action1 lambdaFactory$(PPMainActivity activity) {
        return new PPMainActivity$$Lambda$16(activity);
    }

    public void call(Object obj) {
        PPMainActivity.lambda$onResume$15(this.arg$1, (Integer) obj);
    }
}
