package com.melvato.movecoachlib.ui.main;

import rx.functions.Action1;

/**
 * Action1 bound to one activity; call casts its argument to Throwable and passes both on.
 */
final /* synthetic */ class PPMainActivity$$Lambda$12 implements Action1 {
    private final PPMainActivity arg$1;

    private PPMainActivity$$Lambda$12(PPMainActivity activity) {
        this.arg$1 = activity;
    }

    public static Action1 lambdaFactory$(PPMainActivity activity) {
        return new PPMainActivity$$Lambda$12(activity);
    }

    public void call(Object obj) {
        PPMainActivity.lambda$fetchDataAndDisplayInviteDialog$11(this.arg$1, (Throwable) obj);
    }
}
