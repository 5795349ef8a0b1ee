/*
 * Caches font resources by id and applies them to text views. getTypeface loads a font through
 * ResourcesCompat with the App context on first use and keeps it in a static SparseArray.
 * setTypeface calls getTypeface for a TextView. For a ViewGroup it walks the children recursively,
 * so nested layouts get the font at every depth.
 */
package com.melvato.movecoachlib.util;

import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;

/**
 * Loads the app's font resources once and applies them to a TextView, or to every TextView under a
 * ViewGroup.
 */
public class FontManager {

    public static final int OPENSANS_REGULAR = R.font.opensans_regular;
    public static final int OPENSANS_BOLD = R.font.opensans_bold;
    public static final int OPENSANS_SEMIBOLD = R.font.opensans_semibold;
    public static final int OPENSANS_LIGHT = R.font.opensans_light;
    public static final int FONTAWESOME = R.font.fontawesome;

    /**
     * Keyed by font resource id. A null load is stored but reads back as missing, so the font is
     * loaded again on the next call.
     */
    private static final SparseArray<Typeface> cache = new SparseArray<>();

    public static Typeface getTypeface(int font) {
        Typeface typeface = cache.get(font);
        if (typeface == null) {
            typeface = ResourcesCompat.getFont(App.getContext(), font);
            cache.put(font, typeface);
        }
        return typeface;
    }

    public static void setTypeface(View view, int font) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(getTypeface(font));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTypeface(group.getChildAt(i), font);
            }
        }
    }
}
