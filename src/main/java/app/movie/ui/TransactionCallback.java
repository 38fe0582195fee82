/*
 * Bridges a successful Realm async transaction to the ActionCallback held in target.
 */
package app.movie.ui;

import com.telvodor.player.db.ActionCallback;

import io.realm.Realm;

/**
 * Realm success callback; kind 13 hands the committed write on to an ActionCallback.
 */
public final class TransactionCallback implements Realm.Transaction.OnSuccess {
    public final int kind;
    public final Object target;

    public TransactionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is never checked here, so target must be an ActionCallback whatever kind holds, or the
     * cast throws.
     */
    @Override
    public void onSuccess() {
        ((ActionCallback) target).onAction();
    }
}
