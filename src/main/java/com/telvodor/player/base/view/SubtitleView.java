/*
 * Adds nothing to AppCompatTextView: both constructors pass straight through, so styling comes
 * from its layout or from whoever sets it.
 */
package com.telvodor.player.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the subtitle text of the players over the video.
 */
public class SubtitleView extends AppCompatTextView {
    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
