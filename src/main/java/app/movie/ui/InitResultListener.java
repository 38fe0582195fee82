/*
 * Passes the answer of a network request on to a TaggedDelegate built from the same kind and
 * target, and that delegate stores it.
 */
package app.movie.ui;

import app.network.RequestCallback;

import org.json.JSONObject;

/**
 * Result of the subtitle-service login sent by the movies screen (kind 0): the answer is kept
 * in the preferences.
 */
public final class InitResultListener implements RequestCallback.Listener {
    public final int kind;
    public final Object target;

    public InitResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        // A new delegate is made for every result. A null result passes through the cast
        // unchanged.
        new TaggedDelegate(kind, target).saveSubtitleLogin((JSONObject) result);
    }
}
