package com.melvato.movecoachlib.ui.main;

import java.util.List;

import rx.functions.Action1;

/**
 * Action1 bound to one activity; call passes it and the argument cast to List to
 * lambda$onResume$12.
 */
final /* synthetic */ class PPMainActivity$$Lambda$13 implements Action1 {
    private final PPMainActivity arg$1;

    private PPMainActivity$$Lambda$13(PPMainActivity activity) {
        this.arg$1 = activity;
    }

    public static Action1 lambdaFactory$(PPMainActivity activity) {
        return new PPMainActivity$$Lambda$13(activity);
    }

    public void call(Object obj) {
        PPMainActivity.lambda$onResume$12(this.arg$1, (List) obj);
    }
}
