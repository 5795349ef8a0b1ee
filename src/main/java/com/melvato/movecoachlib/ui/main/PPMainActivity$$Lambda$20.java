package com.melvato.movecoachlib.ui.main;

/**
 * Runnable that holds an activity and a string and passes both to
 * lambda$navigateToSpecificChallenge$19 when run.
 */
final /* synthetic */ class PPMainActivity$$Lambda$20 implements Runnable {
    private final PPMainActivity arg$1;
    private final String arg$2;

    private PPMainActivity$$Lambda$20(PPMainActivity activity, String str) {
        this.arg$1 = activity;
        this.arg$2 = str;
    }

    public static Runnable lambdaFactory$(PPMainActivity activity, String str) {
        return new PPMainActivity$$Lambda$20(activity, str);
    }

    public void run() {
        PPMainActivity.lambda$navigateToSpecificChallenge$19(this.arg$1, this.arg$2);
    }
}
