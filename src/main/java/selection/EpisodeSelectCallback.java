package selection;

/**
 * What an episode list reports to: a row callback (episode.EpisodeCallback) for the player's
 * list, or a pick callback (app.ui.dialog.ActionHandler) for the episode dialog.
 */
public interface EpisodeSelectCallback {
}
