package com.normevo.harvardclub.callbacks;

// Receives the button presses of a confirmation dialog.
public interface OnClickListener {

    /**
     * Each button of the dialog has its own method; implementers supply all three.
     */
    void onCancelledPressed();

    void onCrossClicked();

    void onOkayPressed();
}
