/*
 * Handles the two buttons of a DeviceListDialogFragment. Mode 0 passes the fragment's
 * selectedIndex to its onSelected callback when one is set, then dismisses. Any other mode only
 * dismisses. Each button gets its own instance with a fixed mode.
 */
package app.ui.dialog;

import settings.SettingChangeListener;

public final class CallbackClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final DeviceListDialogFragment host;

    public CallbackClickListener(DeviceListDialogFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (mode) {
            case 0:
                DeviceListDialogFragment fragment = host;
                SettingChangeListener callback = fragment.onSelected;
                if (callback != null) {
                    callback.onSettingChanged(fragment.selectedIndex);
                }
                fragment.dismiss();
                break;
            default:
                host.dismiss();
        }
    }
}
