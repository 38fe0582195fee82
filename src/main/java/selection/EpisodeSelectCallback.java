package selection;

/**
 * What an episode list reports to: a row callback (episode.EpisodeCallback) for the player's
 * list, or a pick callback (d5.ActionHandler) for the episode dialog.
 */
public interface EpisodeSelectCallback {
}
