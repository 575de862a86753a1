/*
 * Button subclass that adds nothing: its three constructors pass the context, attributes and
 * default style straight to Button, so layouts can inflate it.
 */
package com.normevo.harvardclub.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AnyButtonView extends Button {

    public AnyButtonView(Context context) {
        super(context);
    }

    public AnyButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnyButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
