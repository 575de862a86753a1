package com.normevo.harvardclub.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normevo.harvardclub.R;

/**
 * The bar above the screens: a title, a notification icon, an edit icon and a right button whose
 * icon and action the screen on show sets. The edit icon and the right button start hidden.
 */
public class CustomTopBar extends LinearLayout {

    private TextView txtTitle;
    private ImageView imgNotification;
    private ImageView imgEdit;
    private ImageView imgRight;

    public CustomTopBar(Context context) {
        super(context);
        init(context);
    }

    public CustomTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Attached to this bar, so the layout's views become its children and the lookups below
        // find them.
        LayoutInflater.from(context).inflate(R.layout.custom_top_bar, this, true);
        txtTitle = findViewById(R.id.txtTopBarTitle);
        imgNotification = findViewById(R.id.imgTopBarNotification);
        imgEdit = findViewById(R.id.imgTopBarEdit);
        imgRight = findViewById(R.id.imgTopBarRight);
    }

    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    /**
     * Returns the text as shown; before any setTitle this is the layout's text.
     */
    public String getTitle() {
        return txtTitle.getText().toString();
    }

    /**
     * The icon and action are the ones last set, which may be from an earlier screen.
     */
    public void showRightButton() {
        imgRight.setVisibility(View.VISIBLE);
    }

    public void hideRightIcon() {
        imgRight.setVisibility(View.GONE);
    }

    public void showEditIcon() {
        imgEdit.setVisibility(View.VISIBLE);
    }

    public void hideNotificationIcon() {
        imgNotification.setVisibility(View.GONE);
    }

    /**
     * Sets the right button's icon and click action; showRightButton() makes it visible.
     */
    public void setRightMenuClickListener(int drawableRes, View.OnClickListener listener) {
        // setOnClickListener also makes the icon clickable. Both stay until another screen
        // replaces them.
        imgRight.setImageResource(drawableRes);
        imgRight.setOnClickListener(listener);
    }
}
