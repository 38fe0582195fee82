/*
 * Handles the OK button of the missing-player dialog by sending the user to a store listing for
 * one player app and then closing the dialog. The package name comes from the shared app lists in
 * AppUtils. kind is stored, but onClick behaves the same for every value.
 */
package app.movie.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.config.PlayerApp;
import util.AppUtils;

/**
 * OK of the "install an external player" dialog: opens the store page of the player that was
 * missing, VLC for player 1 and MX Player for any other. kind names the screen that asked
 * (0 movie info, 1 movie list, 2 series details); all of them do the same.
 */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final int playerType;
    public final int kind;

    public DialogOkListener(Fragment fragment, int playerType, int kind) {
        this.fragment = fragment;
        this.playerType = playerType;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only a playerType of exactly 1 picks the first entry of vlcApps. Every other value picks
        // the last entry of playerApps.
        PlayerApp app = this.playerType == 1 ? AppUtils.vlcApps[0] : AppUtils.playerApps[AppUtils.playerApps.length - 1];
        try {
            // The market: link is tried first. When no installed app handles it,
            // ActivityNotFoundException switches to the same listing as a web page.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName)));
        } catch (ActivityNotFoundException e) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.packageName)));
        }
        dialogInterface.dismiss();
    }
}
