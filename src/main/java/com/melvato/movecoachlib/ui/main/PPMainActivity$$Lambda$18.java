package com.melvato.movecoachlib.ui.main;

import com.github.pwittchen.reactivenetwork.library.Connectivity;

import rx.functions.Action1;

/**
 * Action1 bound to one activity; call passes it and the argument cast to Connectivity to
 * lambda$onResume$17.
 */
final /* synthetic */ class PPMainActivity$$Lambda$18 implements Action1 {
    private final PPMainActivity arg$1;

    private PPMainActivity$$Lambda$18(PPMainActivity activity) {
        this.arg$1 = activity;
    }

    public static Action1 lambdaFactory$(PPMainActivity activity) {
        return new PPMainActivity$$Lambda$18(activity);
    }

    public void call(Object obj) {
        PPMainActivity.lambda$onResume$17(this.arg$1, (Connectivity) obj);
    }
}
