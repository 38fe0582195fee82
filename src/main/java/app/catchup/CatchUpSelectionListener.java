/*
 * Reacts to focus and clicks in CatchUpFragment's category, day and programme lists by writing the
 * fragment's shared index fields and driving its adapters. Category clicks either load the new
 * category's channels or go through a PIN dialog, and day clicks swap the programme list to that
 * day's events. Programme clicks open CatchUpPlayerActivity for archived programmes. Focus events
 * record the row and column that handleKey later reads.
 */
package app.catchup;

import android.content.Intent;
import android.widget.Toast;

import app.adapter.SelectionAdapter;
import app.filter.CategoryFilter;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.CatchUpEpg;
import com.telvodor.player.models.CatchupModel;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.pages.catchup.CatchUpPlayerActivity;

import listener.ItemClickCallback;

/**
 * One callback serves three lists of CatchUpFragment, picked by kind: 0 for categories, 1 for
 * days, and any other value for programmes. A false clicked only records focus for handleKey,
 * while true acts on the item.
 */
public final class CatchUpSelectionListener implements ItemClickCallback {
    public final int kind;
    public final CatchUpFragment owner;

    public CatchUpSelectionListener(CatchUpFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(Object item, Object index, Boolean clicked) {
        switch (this.kind) {
            case 0: {
                CategoryModel categoryModel = (CategoryModel) item;
                Integer position = (Integer) index;
                CatchUpFragment catchUpFragment = this.owner;
                // categoryPosition is updated on every call, clicked or not. handleKey reads it
                // when UP is pressed in the category column.
                catchUpFragment.categoryPosition = position.intValue();
                if (clicked.booleanValue()) {
                    // Clicking the category that is already loaded does nothing.
                    if (catchUpFragment.categoryIndex != position.intValue()) {
                        // Other categories load at once: channels are reloaded, passed to
                        // channelAdapter with -1 as the first argument, and the first channel row
                        // is selected. Ids in CategoryFilter.allowedIds go through showLockDialog
                        // instead.
                        if (!CategoryFilter.allowedIds.contains(categoryModel.getId()) && !categoryModel.getId().equalsIgnoreCase("lock_id")) {
                            catchUpFragment.categoryIndex = position.intValue();
                            catchUpFragment.loadChannels();
                            catchUpFragment.channelAdapter.setChannels(-1, catchUpFragment.channels);
                            catchUpFragment.binding.secondGrid.setSelectedPosition(0);
                            return;
                        } else if (categoryModel.getId().equalsIgnoreCase("lock_id")) {
                            if (!catchUpFragment.session.getLockedIds().isEmpty()) {
                                catchUpFragment.showLockDialog(position.intValue());
                                return;
                            }
                            catchUpFragment.categoryIndex = position.intValue();
                            Toast.makeText(catchUpFragment.getContext(), MyApp.labels.getStr_no_lock_channels(), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            catchUpFragment.showLockDialog(position.intValue());
                            return;
                        }
                    } else {
                        return;
                    }
                }
                // Only focus changes reach here; clicks return earlier without touching
                // selectionPositions or focusedColumn.
                catchUpFragment.selectionPositions[0] = position.intValue();
                catchUpFragment.focusedColumn = 0;
                return;
            }
            case 1: {
                CatchupModel catchupModel = (CatchupModel) item;
                Integer position = (Integer) index;
                CatchUpFragment catchUpFragment = this.owner;
                if (clicked.booleanValue()) {
                    // A clicked day replaces the programme list with its events and selects the
                    // last entry flagged now_playing. With none flagged it shows row 0 and leaves
                    // selected at -1. showNowPlaying is not called here.
                    catchUpFragment.epgEvents = catchupModel.getEpgEvents();
                    int i = -1;
                    for (int i2 = 0; i2 < catchUpFragment.epgEvents.size(); i2++) {
                        if (((CatchUpEpg) catchUpFragment.epgEvents.get(i2)).getNow_playing() == 1) {
                            i = i2;
                        }
                    }
                    if (i == -1) {
                        catchUpFragment.epgIndex = 0;
                    } else {
                        catchUpFragment.epgIndex = i;
                    }
                    SelectionAdapter contentAdapter = catchUpFragment.programAdapter;
                    contentAdapter.items = catchUpFragment.epgEvents;
                    contentAdapter.refreshAll();
                    catchUpFragment.binding.thirdGrid.setSelectedPosition(catchUpFragment.epgIndex);
                    contentAdapter.refreshItem(catchUpFragment.epgIndex);
                    contentAdapter.selected = i;
                    contentAdapter.refreshItem(i);
                } else {
                    catchUpFragment.selectionPositions[3] = position.intValue();
                    catchUpFragment.focusedColumn = 3;
                }
                // dayIndex follows both clicks and focus moves, so the UP and LEFT handling in
                // handleKey always sees the current day.
                catchUpFragment.dayIndex = position.intValue();
                return;
            }
            default: {
                CatchUpEpg catchUpEpg = (CatchUpEpg) item;
                Integer position = (Integer) index;
                CatchUpFragment catchUpFragment = this.owner;
                // Focusing a programme makes it the current one and refreshes the detail panel
                // through showNowPlaying.
                if (!clicked.booleanValue()) {
                    catchUpFragment.epgIndex = position.intValue();
                    catchUpFragment.selectionPositions[2] = position.intValue();
                    catchUpFragment.focusedColumn = 2;
                    catchUpFragment.showNowPlaying();
                } else if (catchUpEpg.getHas_archive() == 1) {
                    Intent intent = new Intent(catchUpFragment.getContext(), CatchUpPlayerActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("stream_id", ((EPGChannel) catchUpFragment.channels.get(catchUpFragment.channelIndex)).getStream_id());
                    intent.putExtra("epg_model", new com.google.gson.Gson().toJson(catchUpFragment.epgEvents));
                    catchUpFragment.startActivity(intent);
                } else {
                    Toast.makeText(catchUpFragment.getContext(), "This program can not be play", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
