package com.melvato.movecoachlib.ui.main;

import rx.functions.Action0;

/**
 * Action0 bound to one activity; call runs lambda$fetchDataAndDisplayInviteDialog$9 with that
 * activity.
 */
final /* synthetic */ class PPMainActivity$$Lambda$10 implements Action0 {
    private final PPMainActivity arg$1;

    private PPMainActivity$$Lambda$10(PPMainActivity activity) {
        this.arg$1 = activity;
    }

    public static Action0 lambdaFactory$(PPMainActivity activity) {
        return new PPMainActivity$$Lambda$10(activity);
    }

    public void call() {
        PPMainActivity.lambda$fetchDataAndDisplayInviteDialog$9(this.arg$1);
    }
}
