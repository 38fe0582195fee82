/*
 * Acts only after the text changes; the other two TextWatcher callbacks do nothing. The channel
 * search reloads the fragment's list and re-sets the adapter with selectedChannelNum kept. The
 * category search filters the full MyApp.liveCategories every time through CategoryPredicate kind
 * 7, so deleting characters widens the list again.
 */
package app.livetv;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvodor.player.app.MyApp;

import java.util.List;
import java.util.stream.Collectors;

import app.movie.ui.CategoryPredicate;

/**
 * The live page's search fields: kind 0 lists the channels of the category that match the
 * channel search, kind 1 the categories that match the category search (an empty result only
 * empties the list).
 */
public final class SearchWatcher implements TextWatcher {
    public final LiveTvBaseFragment fragment;
    public final int kind;

    public SearchWatcher(LiveTvBaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void afterTextChanged(Editable text) {
        LiveTvBaseFragment f = fragment;
        if (kind == 0) {
            f.loadChannels();
            f.channelAdapter.setChannels(f.channelAdapter.selectedChannelNum, f.channels);
        } else {
            List categories = (List) MyApp.liveCategories.stream().filter(new CategoryPredicate(7, f)).collect(Collectors.toList());
            f.categoryAdapter.items = categories;
            if (!categories.isEmpty()) {
                // The positions follow the shown list; the selected category keeps its mark.
                f.categoryAdapter.selectedIndex = categories.indexOf(f.categories.get(f.categoryPos));
                // A selected category missing from the filtered list gives -1. Nothing is marked
                // and categoryPos falls back to 0, the first match.
                f.categoryPos = Math.max(f.categoryAdapter.selectedIndex, 0);
                // The list is replaced only when non-empty, so with no match categoryPos still
                // indexes the old list while the grid shows nothing.
                f.categories = categories;
            }
            f.categoryAdapter.refreshAll();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
