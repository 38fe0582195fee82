/*
 * Adds nothing to AppCompatSpinner: both constructors pass straight through, so it behaves like
 * the stock spinner in code and in XML layouts.
 */
package com.telvodor.player.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The sort-order spinner of the movie and series grids.
 */
public class CustomSpinner extends AppCompatSpinner {
    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
