package com.melvato.movecoachlib.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * An activity that shows layoutId(), hands the view found by viewId() to its presenter and passes
 * the presenter its lifecycle: restore, view ready, save and destroy.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private BasePresenter<? extends BaseView> presenter;

    protected abstract BasePresenter<? extends BaseView> presenter();

    protected abstract int layoutId();

    protected abstract int viewId();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        presenter = presenter();
        ((BasePresenter<BaseView>) presenter).attachView((BaseView) findViewById(viewId()));
        if (savedInstanceState != null) {
            presenter.onRestore(savedInstanceState);
        }
        presenter.onViewReady();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSave(outState);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
