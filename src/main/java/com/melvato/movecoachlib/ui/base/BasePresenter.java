package com.melvato.movecoachlib.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * A screen's logic, driven by BaseActivity's lifecycle. The view is null until attached and after
 * onDestroy, so callers check getView() before each use.
 */
public abstract class BasePresenter<V extends BaseView> {

    private V view;

    public V getView() {
        return view;
    }

    void attachView(V view) {
        this.view = view;
    }

    /** Called once the view is attached, after onRestore when state was saved. */
    protected void onViewReady() {
    }

    protected void onSave(@NonNull Bundle bundle) {
    }

    protected void onRestore(@NonNull Bundle bundle) {
    }

    protected void onDestroy() {
        view = null;
    }
}
