/*
 * Styles views using the context it was built with, which is its only state. Resource colours are
 * resolved through ContextCompat, and colours given as strings go through Color.parseColor.
 */
package com.normevo.harvardclub.theme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.normevo.harvardclub.R;

/**
 * Applies the app's colours and text styles to views.
 */
public class ThemeManager {

    private final Context context;

    public ThemeManager(Context context) {
        this.context = context;
    }

    public void applyPrimaryColor(RelativeLayout layout) {
        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
    }

    /**
     * The colour is a Color.parseColor string such as "#00000000".
     */
    public void applyBackgroundCustomColor(TextView view, String colour) {
        // parseColor throws IllegalArgumentException for an unknown or malformed string such as
        // "blue1".
        view.setBackgroundColor(Color.parseColor(colour));
    }

    public void applyH2TextStyle(TextView view) {
        // The size is in scaled pixels, so it follows the user's font size setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setTextColor(ContextCompat.getColor(context, R.color.text));
    }

    public void applyCustomFontColor(TextView view, String colour) {
        view.setTextColor(Color.parseColor(colour));
    }
}
