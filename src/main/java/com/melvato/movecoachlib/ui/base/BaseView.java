package com.melvato.movecoachlib.ui.base;

/**
 * A screen's view as its presenter sees it; the activity hands it over by id (BaseActivity.viewId()).
 */
public interface BaseView {
}
