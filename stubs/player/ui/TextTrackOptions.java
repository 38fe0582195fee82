// Stand-in for the subtitle track list of media3-ui's PlayerControlView (TextTrackSelectionAdapter, private there): its "off" row (ClickDispatcher kind 7) works on the control view.
package player.ui;

public final class TextTrackOptions {
    public final ControlsView controls;

    public TextTrackOptions(ControlsView controls) {
        this.controls = controls;
    }
}
