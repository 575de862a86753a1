package com.normevo.harvardclub.callbacks;

// Receives the item chosen in a list or dialog.
public interface OnItemClickCallback {

    /**
     * The item arrives as Object; the receiver casts it to its type.
     */
    void onItemClicked(Object selectedMainInfo);
}
