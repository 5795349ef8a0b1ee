package com.melvato.movecoachlib.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvato.movecoachlib.R;

/**
 * Shown in a page's container while its data loads: a spinning loading_icon.
 */
public class PPLoadingFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pploading, container, false);
    }
}
