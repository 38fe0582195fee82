/*
 * Turns a click on a UrlListAdapter row into a clickHandler event that carries the row position
 * and true. Type 0 is the trailing add row and sends no model; every other type sends the UrlModel
 * at that position.
 */
package app.adapter;

import android.view.View;

import com.telvodor.player.models.AppInfoModel;

import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    public final UrlListAdapter adapter;
    public final int position;
    public final int type;

    public ItemClickListener(UrlListAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // The add row sits at index items.size(), one past the last entry, so there is no
                // model to pass and null goes instead.
                adapter.clickHandler.onItemEvent(null, this.position, true);
                break;
            default:
                UrlListAdapter urlListAdapter = this.adapter;
                List items = urlListAdapter.items;
                urlListAdapter.clickHandler.onItemEvent((AppInfoModel.UrlModel) items.get(position), this.position, true);
                break;
        }
    }
}
