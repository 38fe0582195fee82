/*
 * Realm transaction that sets one flag on every EPGChannel whose name equals the given name; any
 * kind other than 0 or 1 sets the locked flag, and no match changes nothing. Run it through a
 * Realm transaction call so the setters happen inside a write.
 */
package app;

import com.telvodor.player.models.EPGChannel;

import io.realm.Realm;

/**
 * Sets one flag on the channels of a name: kind 0 favourite, 1 recently viewed, 2 locked.
 */
public final class ChannelUpdate implements Realm.Transaction {
    public final String name;
    public final boolean flag;
    public final int kind;

    public ChannelUpdate(String name, boolean flag, int kind) {
        this.name = name;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        for (EPGChannel channel : realm.where(EPGChannel.class).equalTo("name", name).findAll()) {
            if (kind == 0) {
                channel.setIs_favorite(flag);
            } else if (kind == 1) {
                channel.setIs_history(flag);
            } else {
                channel.setIs_locked(flag);
            }
        }
    }
}
