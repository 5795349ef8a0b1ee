package com.melvato.movecoachlib.ui.main;

import com.melvato.movecoachlib.model.InviteEmailValidation;

import rx.functions.Action1;

/**
 * Action1 bound to one activity. call casts its argument to InviteEmailValidation, which throws
 * for any other type.
 */
final /* synthetic */ class PPMainActivity$$Lambda$11 implements Action1 {
    private final PPMainActivity arg$1;

    private PPMainActivity$$Lambda$11(PPMainActivity activity) {
        this.arg$1 = activity;
    }

    public static Action1 lambdaFactory$(PPMainActivity activity) {
        return new PPMainActivity$$Lambda$11(activity);
    }

    public void call(Object obj) {
        PPMainActivity.lambda$fetchDataAndDisplayInviteDialog$10(this.arg$1, (InviteEmailValidation) obj);
    }
}
