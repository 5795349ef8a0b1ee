/*
 * Applies the icon font in each of the three constructors, so glyph text shows as icons whether
 * the button is built in code or inflated from a layout.
 */
package com.melvato.movecoachlib.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.melvato.movecoachlib.util.FontManager;

/**
 * A button whose text is an icon glyph, drawn with the icon font.
 */
public class AwesomeButton extends AppCompatButton {

    public AwesomeButton(Context context) {
        super(context);
        FontManager.setTypeface(this, FontManager.FONTAWESOME);
    }

    /**
     * Layout inflation uses this two-argument constructor, so XML buttons also get the font.
     */
    public AwesomeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontManager.setTypeface(this, FontManager.FONTAWESOME);
    }

    public AwesomeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontManager.setTypeface(this, FontManager.FONTAWESOME);
    }
}
