/*
 * Routes key events for several dialogs through one listener class. The kind code passed at
 * construction picks which dialog the target is cast to and which rule applies. The class serves
 * both as a dialog key listener and as a view key listener, and the view form forwards into the
 * same switch. Returning true consumes the key, while false leaves normal focus movement and
 * dismissal to the framework. A target whose type does not match its kind fails with
 * ClassCastException on its first key.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DialogKeyListener implements DialogInterface.OnKeyListener, View.OnKeyListener {
    // Selects which dialog type this listener was created for
    public final int kind;
    /**
     * Must be the fragment type matching kind, because each branch casts it without a check.
     */
    public final DialogFragment target;

    public DialogKeyListener(DialogFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Views (NoConnectionDialogFragment's root) hand their keys to the same switch.
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // The switch never reads the dialog argument, so null is passed.
        return onKey((DialogInterface) null, keyCode, event);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0:
                AddPlaylistDialog dialog = (AddPlaylistDialog) target;
                dialog.getClass();
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    boolean handled = false;
                    // Left is swallowed while a
                    // left-column or the wide view has focus, and right while a right-column or
                    // the wide view has focus, so focus cannot leave sideways.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        if (!dialog.binding.submitButton.hasFocus() && !dialog.binding.cancelButton.hasFocus()
                                && !dialog.binding.nameField.hasFocus() && !dialog.binding.primaryButton.hasFocus()) {
                            // Left with focus anywhere else is left to the framework's own focus
                            // search.
                            return false;
                        }
                        handled = true;
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        if (dialog.binding.emailField.hasFocus() || dialog.binding.passwordField.hasFocus()
                                || dialog.binding.nameField.hasFocus() || dialog.binding.secondaryButton.hasFocus()) {
                            handled = true;
                        }
                    }
                    // Example: right while the email field has focus returns true and focus stays
                    // put, while right on the submit button returns false and focus moves
                    // normally.
                    return handled;
                }
                return false;
            case 1:
                ClearHistoryDialog clearHistoryDialog = (ClearHistoryDialog) target;
                clearHistoryDialog.getClass();
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        // From the middle button, left and right are sent explicitly to the first
                        // and third buttons and consumed. From any other button, the default focus
                        // search applies.
                        if (clearHistoryDialog.binding.secondButton.hasFocus()) {
                            clearHistoryDialog.binding.firstButton.requestFocus();
                            return true;
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        if (clearHistoryDialog.binding.secondButton.hasFocus()) {
                            clearHistoryDialog.binding.thirdButton.requestFocus();
                            return true;
                        }
                    }
                }
                return false;
            case 2:
                EpisodeListDialog episodeListDialog = (EpisodeListDialog) target;
                episodeListDialog.getClass();
                // Back is acted on at key-down and consumed there; every other key passes through.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    episodeListDialog.dismiss();
                    return true;
                }
                return false;
            case 3:
                HiddenCategoriesDialogFragment hiddenCategoriesDialog = (HiddenCategoriesDialogFragment) target;
                hiddenCategoriesDialog.getClass();
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        // Same three-button rule as the clear-history case.
                        if (hiddenCategoriesDialog.binding.secondButton.hasFocus()) {
                            hiddenCategoriesDialog.binding.firstButton.requestFocus();
                            return true;
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        if (hiddenCategoriesDialog.binding.secondButton.hasFocus()) {
                            hiddenCategoriesDialog.binding.thirdButton.requestFocus();
                            return true;
                        }
                    }
                }
                return false;
            case 4:
                LanguageDialogFragment languageDialog = (LanguageDialogFragment) target;
                languageDialog.getClass();
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        // While the second button has focus, both left and right are consumed;
                        // left moves focus to the first button.
                        if (languageDialog.binding.secondButton.hasFocus()) {
                            languageDialog.binding.firstButton.requestFocus();
                            return true;
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        if (languageDialog.binding.secondButton.hasFocus()) {
                            languageDialog.binding.secondButton.requestFocus();
                            return true;
                        }
                    }
                }
                return false;
            case 5:
                ChannelListFragment channelListFragment = (ChannelListFragment) target;
                channelListFragment.getClass();
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    int key = event.getKeyCode();
                    if (key == KeyEvent.KEYCODE_DPAD_DOWN) {
                        // Leaving the search field downward first makes it non-focusable, so later
                        // presses cannot fall back into it from the grid. It becomes focusable
                        // again only through the up rule below.
                        if (channelListFragment.binding.searchInput.hasFocus()) {
                            channelListFragment.binding.searchInput.setFocusable(false);
                            channelListFragment.binding.resultsGrid.requestFocus();
                            return true;
                        }
                    } else if (key == KeyEvent.KEYCODE_DPAD_UP) {
                        // Only up from the first grid position (selectedPosition 0) returns to the
                        // search field; up from any other position moves within the grid.
                        if (channelListFragment.binding.resultsGrid.hasFocus() && channelListFragment.selectedPosition == 0) {
                            channelListFragment.binding.searchInput.setFocusable(true);
                            channelListFragment.binding.searchInput.requestFocus();
                            return true;
                        }
                    }
                }
                return false;
            case 6:
                NoConnectionDialogFragment noConnectionDialog = (NoConnectionDialogFragment) target;
                noConnectionDialog.getClass();
                // Same back rule as the episode-list case.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    noConnectionDialog.dismiss();
                    return true;
                }
                return false;
            case 7:
                ErrorDialogFragment errorDialog = (ErrorDialogFragment) target;
                errorDialog.getClass();
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    errorDialog.dismiss();
                    return true;
                }
                return false;
            default:
                SubtitleColorFragment colorFragment = (SubtitleColorFragment) target;
                colorFragment.getClass();
                // Back re-reads the saved text and background colors into the parent settings
                // fragment's swatches, reached through the callback's target. The event is not
                // consumed, so the dialog's default back handling still runs. Color.parseColor
                // throws IllegalArgumentException for a stored string it cannot parse.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    SubtitleSettingsFragment settingsFrag = (SubtitleSettingsFragment) colorFragment.callback.target;
                    settingsFrag.binding.rightImage.setBackgroundColor(Color.parseColor(settingsFrag.session.getSubtitleColor()));
                    settingsFrag.binding.leftImage.setBackgroundColor(Color.parseColor(settingsFrag.session.getSubtitleBackgroundColor()));
                }
                return false;
        }
    }
}
