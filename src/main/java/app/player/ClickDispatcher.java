/*
 * Serves as one View.OnClickListener for many screens: the action index given at construction
 * picks a branch in onClick, and target is cast to the type that branch expects. Branches close
 * screens and dialogs, show or toggle player controls, reset audio and text track choices, toggle
 * password visibility, check a PIN, open a link and restart the app. If the action and target
 * types do not match, the click fails with a ClassCastException, so every creation site must pair
 * them correctly.
 */
package app.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.media3.common.C;
import androidx.media3.common.TrackSelectionParameters;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.telvodor.player.R;
import com.telvodor.player.pages.catchup.CatchUpPlayerActivity;
import com.telvodor.player.pages.movie.MovieMobilePlayerActivity;
import com.telvodor.player.pages.playlist.PlaylistActivity;

import player.ui.PlayerHolder;
import player.ui.SettingsItemHolder;
import player.ui.TextTrackOptions;
import player.ui.ControlsView;
import player.ui.ControlsVisibilityManager;

import textinput.ListPresenter;
import textinput.ToggleState;
import textinput.PasswordVisibilityToggle;

import app.ui.dialog.AccountFragment;
import app.ui.dialog.AddPlaylistDialog;
import app.ui.dialog.InfoDialogFragment;
import app.ui.dialog.NoConnectionDialogFragment;
import app.ui.dialog.PinEntryDialogFragment;
import app.ui.dialog.PortalMenuDialog;

import util.AppUtils;

import app.livetv.PlayerControlsFragment;

// Click listener that dispatches on an action index
public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * Values 0 to 19 have their own branch; every other value falls to the PlayerControlsFragment
     * branch.
     */
    public final int action;

    /**
     * Object the chosen branch acts on, cast at click time; for action 18 it is a URL string.
     */
    public final Object target;

    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ((CatchUpFragment) target).getParentFragmentManager().popBackStack();
                break;

            case 1:
                MovieMobilePlayerActivity a = (MovieMobilePlayerActivity) target;
                // This branch only reveals hidden controls; a tap while they are visible does
                // nothing.
                if (a.binding.controlsLayout.getVisibility() == View.GONE) {
                    a.binding.controlsLayout.setVisibility(View.VISIBLE);
                    a.showControls();
                }
                break;

            case 2:
                // Restart the app from its launch intent
                Context context = (PlaylistActivity) target;
                // The launch intent with CLEAR_TOP restarts the app, then System.exit ends the
                // current process, so the break after it is not reached.
                Intent launchIntent = context.getPackageManager()
                        .getLaunchIntentForPackage(context.getPackageName());
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(launchIntent);
                System.exit(0);
                break;

            case 3:
                ((MaterialDatePicker) target).getSelection();
                throw null;

            case 4:
                ControlsView t = (ControlsView) target;
                // Flips the view's toggled state on each click.
                t.setToggled(!t.toggled);
                break;

            case 5:
                // The reset runs only when a player exists and reports the command as available;
                // otherwise the click is ignored and the settings window stays open.
                if ( ((PlayerHolder) target).controls.player != null && ((PlayerHolder) target).controls.player.isCommandAvailable(29)) {
                    // Clearing audio overrides and re-enabling the audio track type returns audio
                    // to the player's default selection.
                    TrackSelectionParameters param =  ((PlayerHolder) target).controls.player.getTrackSelectionParameters();
                    ((PlayerHolder) target).controls.player.setTrackSelectionParameters(param.buildUpon().clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                            .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false).build());
                    // Writes a string resource into slot 1 of the settings adapter descriptions so
                    // the menu row shows the new choice.
                    String language = ((PlayerHolder) target).controls.getResources().getString(2131951735);
                    ((PlayerHolder) target).controls.settingsAdapter.descriptions[1] = language;
                    ((PlayerHolder) target).controls.settingsWindow.dismiss();
                }
                break;

            case 6:
                SettingsItemHolder holder = (SettingsItemHolder) target;
                // Row 0 opens the primary options panel and row 1 the secondary one, both anchored
                // to the same view; any other row closes the settings window.
                int position = holder.getBindingAdapterPosition();
                ControlsView controls = holder.controls;
                View anchor = controls.anchorView;
                if (position == 0) {
                    controls.showPanel(controls.primaryOptions, anchor);
                } else if (position == 1) {
                    controls.showPanel(controls.secondaryOptions, anchor);
                } else {
                    controls.settingsWindow.dismiss();
                }
                break;

            case 7:
                TextTrackOptions o = (TextTrackOptions) target;
                if ( o.controls.player != null && o.controls.player.isCommandAvailable(29)) {
                    // Clears text overrides and drops the language and role preferences; because
                    // every selection flag except forced is ignored, only the forced flag still
                    // steers automatic text selection.
                    TrackSelectionParameters param =  o.controls.player.getTrackSelectionParameters();
                    o.controls.player.setTrackSelectionParameters(param.buildUpon().clearOverridesOfType(C.TRACK_TYPE_TEXT)
                            .setIgnoredTextSelectionFlags(~C.SELECTION_FLAG_FORCED)
                            .setPreferredTextLanguage(null).setPreferredTextRoleFlags(0).build());
                    o.controls.settingsWindow.dismiss();
                }
                break;

            case 8:
                ControlsVisibilityManager m = (ControlsVisibilityManager) target;
                // The auto-hide timer is rescheduled on every click, before the zoom buttons start
                // their animations.
                m.scheduleAutoHide();
                if (v.getId() == R.id.exo_zoom_out) {
                    // The zoom-out button starts the fade-in animator and zoom-in starts the
                    // fade-out; any other view id only reschedules.
                    m.fadeInValueAnimator.start();
                } else if (v.getId() == R.id.exo_zoom_in) {
                    m.fadeOutValueAnimator.start();
                }
                break;

            case 9:
                ListPresenter s = (ListPresenter) target;
                // Without an attached edit text nothing happens; with one, onCleared runs even
                // when getText returned null.
                if (s.editText != null) {
                    Editable editable = s.editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    s.onCleared();
                }
                break;

            case 10:
                ToggleState t2 = (ToggleState) target;
                t2.toggle();
                break;

            case 11:
                PasswordVisibilityToggle toggle = (PasswordVisibilityToggle) target;
                if (toggle.inputView != null) {
                    // The caret position is read before the transformation changes and put back
                    // afterwards; an end of -1 means no selection and is not restored.
                    int selection = toggle.inputView.getSelectionEnd();
                    // A password mask present is removed and text shown; otherwise the mask is
                    // applied again.
                    if (toggle.inputView != null && toggle.inputView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggle.inputView.setTransformationMethod(null);
                    } else {
                        toggle.inputView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selection >= 0) {
                        toggle.inputView.setSelection(selection);
                    }
                    toggle.onToggled();
                }
                break;

            case 12:
                AccountFragment accountFragment = (AccountFragment) target;
                accountFragment.dismiss();
                break;

            case 13:
                AddPlaylistDialog addPlaylistDialog = (AddPlaylistDialog) target;
                // Closing goes through dismissListener rather than dismiss, so the listener
                // decides how the dialog is closed.
                addPlaylistDialog.dismissListener.onDismissed();
                break;

            case 14:
                PortalMenuDialog portalMenuDialog = (PortalMenuDialog) target;
                portalMenuDialog.dismiss();
                break;

            case 15:
                PinEntryDialogFragment pinEntryDialogFragment = (PinEntryDialogFragment) target;
                // An empty field only reports onEmptyPin and leaves the dialog open.
                if (pinEntryDialogFragment.binding.inputField.getText().toString().isEmpty()) {
                    pinEntryDialogFragment.listener.onEmptyPin();
                } else if (pinEntryDialogFragment.pin.equalsIgnoreCase(pinEntryDialogFragment.binding.inputField.getText().toString())) {
                    pinEntryDialogFragment.listener.onPinAccepted();
                    pinEntryDialogFragment.dismiss();
                } else {
                    pinEntryDialogFragment.listener.onPinRejected();
                    pinEntryDialogFragment.binding.inputField.setText("");
                }
                break;

            case 16:
                InfoDialogFragment infoDialogFragment = (InfoDialogFragment) target;
                infoDialogFragment.dismiss();
                break;

            case 17:
                NoConnectionDialogFragment noConnectionDialogFragment = (NoConnectionDialogFragment) target;
                // The listener's type chooses the follow-up: type 1 resets the playlist selection
                // to -1, and any other type makes its target an AddPlaylistDialog and submits the
                // playlist again. The dialog closes in both cases.
                switch (noConnectionDialogFragment.listener.type) {
                    case 1:
                        ((PlaylistActivity) noConnectionDialogFragment.listener.target).selectedPosition = -1;
                        break;
                    default:
                        ((AddPlaylistDialog) noConnectionDialogFragment.listener.target).submitPlaylist();
                        break;
                }
                noConnectionDialogFragment.dismiss();
                break;
            case 18:
                String link = (String) target;
                // Links open only while browsing is allowed; otherwise the click does nothing.
                if (!AppUtils.isBrowsingDisabled()) {
                    try {
                        Uri webpage = Uri.parse(link);
                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                        // NEW_TASK lets the view's context start the activity even when that
                        // context is not an Activity, and CLEAR_TASK with EXCLUDE_FROM_RECENTS
                        // keeps the opened page out of the recent tasks list.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Errors from parsing the link or from a missing handler activity are
                        // caught and ignored, so the click fails silently.
                        v.getContext().startActivity(intent);
                    }
                    catch (Exception e2) {
                    }
                }
                break;

            case 19:
                CatchUpPlayerActivity act = (CatchUpPlayerActivity) target;
                // Toggles the controls; when showing them, the queued hide task is removed before
                // showControls runs.
                if (act.binding.controlsLayout.getVisibility() == View.GONE) {
                    act.binding.controlsLayout.setVisibility (View.VISIBLE);
                    act.handler.removeCallbacks(act.hideControlsTask);
                    act.showControls();
                } else {
                    act.binding.controlsLayout.setVisibility (View.GONE);
                }
                break;

            default:
                PlayerControlsFragment pc = (PlayerControlsFragment) target;
                // A tap while not fullscreen only switches to fullscreen, and later taps reveal
                // the overlay.
                if (pc.isFullscreen) {
                    // Show the controls while in fullscreen
                    if (pc.controlsOverlay.getVisibility() == View.GONE) {
                        pc.controlsOverlay.setVisibility(View.VISIBLE);
                        // Any queued hideTask is dropped before startHideTimer runs.
                        pc.handler.removeCallbacks(pc.hideTask);
                        pc.startHideTimer();
                    }
                } else {
                    // Enter fullscreen
                    pc.setFullscreen(true);
                }
                break;
        }
    }
}
