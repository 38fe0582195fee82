// Stand-in for the audio track list of media3-ui's PlayerControlView (AudioTrackSelectionAdapter, private there): its "auto" row (ClickDispatcher kind 5) works on the control view.
package player.ui;

public final class PlayerHolder {
    public final ControlsView controls;

    public PlayerHolder(ControlsView controls) {
        this.controls = controls;
    }
}
