/*
 * Routes a list or dialog event to one of several dialog fragments, using an integer kind chosen
 * when the callback is built. Each dialog passes its own instance and a kind number to the
 * constructor. The shared onAction entry point casts its two untyped arguments and the stored
 * target to the types that branch expects. It then updates that dialog's selection state or, for
 * episodes, drives the player activity directly. The kind and the target must match: a target of
 * the wrong class fails with a ClassCastException at the cast.
 */
package app.ui.dialog;

import androidx.fragment.app.DialogFragment;

import app.series.MobileSeriesPlayerCallbacks;

import com.telvodor.player.models.EpisodeModel;
import com.telvodor.player.pages.series.SeriesMobilePlayerActivity;

import java.util.Collections;

/**
 * Every branch returns null, so callers get no result value and see only the effect on the target
 * dialog.
 */
public final class ActionCallback implements ActionHandler {
    public final int kind;
    public final DialogFragment target;

    /**
     * For the checkbox branches, first is the row index and second its new checked state; for kind
     * 1, first is the episode and second its list position.
     */
    @Override
    public final Object onAction(Object first, Object second) {
        switch (kind) {
            case 0: {
                Integer idx=(Integer)first;
                Boolean isChecked=(Boolean)second;
                ClearHistoryDialog dialogInstance = (ClearHistoryDialog) target;
                String item = dialogInstance.names[idx.intValue()];
                // Checking a row removes its name from selectedNames, which ClearHistoryDialog
                // treats as the entries to keep; unchecking adds it back, and the contains test
                // stops it from being added twice.
                if (isChecked) {
                    dialogInstance.selectedNames.remove(item);
                } else if (!dialogInstance.selectedNames.contains(item)) {
                    dialogInstance.selectedNames.add(item);
                }
                return null;
            }
            case 1: {
                EpisodeModel selectedEpisode=(EpisodeModel)first;
                Integer pickedPosition=(Integer)second;
                MobileSeriesPlayerCallbacks presenter = ((EpisodeListDialog) target).presenter;
                int position=pickedPosition.intValue();
                SeriesMobilePlayerActivity activity=presenter.activity;
                // The dialog is dismissed even when the same episode is tapped again, so a repeat
                // tap only closes the list.
                activity.episodeDialog.dismiss();
                // Switch only when a different episode was picked
                if (activity.episodePosition != position) {
                    activity.episodePosition = position;
                    // The current player is released before playEpisode, so the new episode starts
                    // without the old one still attached.
                    activity.releasePlayer();
                    activity.playEpisode(activity.episodePosition);
                }
                return null;
            }
            case 2: {
                Integer idx=(Integer)first;
                Boolean isChecked=(Boolean)second;
                SelectionDialogFragment dialogInstance = (SelectionDialogFragment) target;
                // Only a check event records an index and an uncheck is ignored, so the row
                // checked last wins; the same holds for kinds 4 and 5.
                if (isChecked) {
                    dialogInstance.selectedIndex = idx;
                }
                return null;
            }
            case 3: {
                Integer idx=(Integer)first;
                Boolean isChecked=(Boolean)second;
                HiddenCategoriesDialogFragment dialogInstance = (HiddenCategoriesDialogFragment) target;
                if (isChecked) {
                    // Hiding a category adds its id once; showing it removes every copy, because
                    // removeAll with a singleton list drops all equal entries.
                    if (!dialogInstance.hiddenIds.contains(dialogInstance.categoryIds[idx.intValue()])) {
                        dialogInstance.hiddenIds.add(dialogInstance.categoryIds[idx.intValue()]);
                    }
                } else if (dialogInstance.hiddenIds.contains(dialogInstance.categoryIds[idx.intValue()])) {
                    dialogInstance.hiddenIds.removeAll(Collections.singletonList(dialogInstance.categoryIds[idx.intValue()]));
                }
                return null;
            }
            case 4: {
                Integer idx=(Integer)first;
                Boolean isChecked=(Boolean)second;
                LanguageDialogFragment dialogInstance = (LanguageDialogFragment) target;
                if (isChecked) {
                    dialogInstance.selectedIndex = idx;
                }
                return null;
            }
            case 5: {
                Integer idx=(Integer)first;
                Boolean isChecked=(Boolean)second;
                DeviceListDialogFragment dialogInstance = (DeviceListDialogFragment) target;
                if (isChecked) {
                    dialogInstance.selectedIndex = idx;
                }
                return null;
            }
            default: {
                Integer selIdx=(Integer)first;
                Boolean isChecked=(Boolean)second;
                SingleChoiceDialog dialogInstance = (SingleChoiceDialog) target;
                if (isChecked) {
                    // The choice is stored, reported to the listener and then the dialog closes,
                    // all in that order on a single check event.
                    int newPosition=dialogInstance.selectedPosition=selIdx;
                    dialogInstance.listener.onItemSelected(newPosition);
                    dialogInstance.dismiss();
                }
                return null;
            }
        }
    }

    public ActionCallback(DialogFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
