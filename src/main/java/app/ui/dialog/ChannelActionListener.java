/*
 * Turns one channel-row event into changes on the fragment that owns the list. It stores the row
 * index, then does one of three things: opens the channel, changes its favourite flag, or only
 * records the focused position. Opening goes through a lock gate built from
 * CategoryFilter.isBlocked on the channel's category and the channel's own locked flag. When the
 * gate holds, a PIN prompt appears instead of the channel. The first argument is cast to
 * EPGChannel, so any other object fails at once.
 */
package app.ui.dialog;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EPGChannel;

import app.movie.ui.TransactionCallback;
import app.livetv.ChannelActionHandler;
import app.database.AppDatabase;
import app.filter.CategoryFilter;
import app.core.DeviceUtils;
import app.ChannelUpdate;
import app.pin.ChannelLockListener;
import app.catchup.CatchUpFocusAction;
import app.catchup.CatchUpFragment;
import app.livetv.LiveTvBaseFragment;

/**
 * Handles channel row events for three hosts chosen by mode: 0 for ChannelListFragment, 1 for
 * CatchUpFragment, any other for LiveTvBaseFragment. host must be of the matching type, or the
 * cast fails. num and both flags are unboxed, so none may be null. bool leads to opening the
 * channel, favorite to a favourite change, and neither to recording the position.
 */
public final class ChannelActionListener implements ChannelActionHandler {

    public final int mode;
    public final Fragment host;

    public ChannelActionListener(int mode, Fragment host) {
        this.mode = mode;
        this.host = host;
    }

    /**
     * Every branch writes num into a host field before anything else, so the position is kept even
     * when the channel is not opened.
     */
    public final void handleChannelAction(Object obj, Integer num, Boolean bool, Boolean favorite) {
        EPGChannel ePGChannel = (EPGChannel) obj;
        switch (mode) {
            case 0: {
                ChannelListFragment channelListFragment = (ChannelListFragment) host;
                channelListFragment.selectedPosition = num;
                if (bool) {
                    // A channel opens directly when the view mode is 4 or the channel is unlocked,
                    // and view mode 2 also needs an unblocked category. Example: viewMode 2 with
                    // an unlocked channel in a blocked category fails the second test and falls
                    // through to the PIN prompt. Example: viewMode 4 with a locked channel opens
                    // at once.
                    if (channelListFragment.viewMode == 4 || !ePGChannel.is_locked()) {
                        if (channelListFragment.viewMode != 2) {
                            // The listener is called before dismiss because onDismiss clears
                            // channelListener.
                            channelListFragment.channelListener.onChannelSelected(ePGChannel);
                            channelListFragment.dismiss();
                            return;
                        }
                        String categoryId = ePGChannel.getCategory_id();
                        String categoryName = ePGChannel.getCategory_name();
                        if (!CategoryFilter.isBlocked(channelListFragment.preferences, categoryId, categoryName)) {
                            channelListFragment.channelListener.onChannelSelected(ePGChannel);
                            channelListFragment.dismiss();
                            return;
                        }
                    }
                    FragmentManager manager = channelListFragment.getChildFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                    // If a PIN dialog is already showing under this tag, the event removes it
                    // instead of stacking a second one.
                    Fragment existing = manager.findFragmentByTag("fragment_channel_lock");
                    if (existing != null) {
                        transaction.remove(existing).commit();
                    } else {
                        // The PIN dialog gets the stored parental PIN and a ChannelLockListener
                        // holding this fragment and the channel.
                        PinEntryDialogFragment newInstance = PinEntryDialogFragment.newInstance(channelListFragment.preferences.getParentalPin());
                        newInstance.listener = new ChannelLockListener(channelListFragment, ePGChannel);
                        newInstance.show(manager, "fragment_channel_lock");
                    }
                }
                // When bool is false, the selected position is the only change.
                return;
            }
            case 1: {
                CatchUpFragment catchUpFragment = (CatchUpFragment) host;
                catchUpFragment.dayPosition = num;
                if (bool) {
                    // Under the all_id category, a blocked channel category always needs the PIN.
                    // Elsewhere only the channel's own lock counts, and lock_id skips even that.
                    // So a locked channel in an unblocked category loads directly from lock_id. A
                    // blocked category outside all_id reaches the last branch.
                    if (((CategoryModel) catchUpFragment.categories.get(catchUpFragment.categoryIndex)).getId().equalsIgnoreCase("all_id") && CategoryFilter.isBlocked(catchUpFragment.session, ePGChannel.getCategory_id(), ePGChannel.getCategory_name())) {
                        catchUpFragment.showChannelLockDialog(ePGChannel, num, 0);
                    } else if (!CategoryFilter.isBlocked(catchUpFragment.session, ePGChannel.getCategory_id(), ePGChannel.getCategory_name()) && !((CategoryModel) catchUpFragment.categories.get(catchUpFragment.categoryIndex)).getId().equalsIgnoreCase("lock_id") && ePGChannel.is_locked()) {
                        catchUpFragment.showChannelLockDialog(ePGChannel, num, 0);
                    } else {
                        // channelIndex is set only when the channel passes the gate, just before
                        // requestEpg.
                        catchUpFragment.channelIndex = num;
                        catchUpFragment.requestEpg();
                    }
                } else if (favorite) {
                    int intValue = num;
                    // Favourite changes are skipped when the current category id is in
                    // CategoryFilter.allowedIds. Otherwise the new value is the inverse of the
                    // channel's current flag, keyed by channel name.
                    if (!CategoryFilter.allowedIds.contains(((CategoryModel) catchUpFragment.categories.get(catchUpFragment.categoryIndex)).getId())) {
                        AppDatabase instance = AppDatabase.getInstance();
                        String name = ePGChannel.getName();
                        boolean z2 = !ePGChannel.is_favorite();
                        CatchUpFocusAction catchUpFocusAction = new CatchUpFocusAction(catchUpFragment, intValue, 0);
                        ChannelUpdate favoriteRequest = new ChannelUpdate(name, z2, 0);
                        TransactionCallback taggedDelegate = new TransactionCallback(13, catchUpFocusAction);
                        // The write runs as an asynchronous Realm transaction, and the
                        // CatchUpFocusAction it is handed holds the row index.
                        instance.realm.executeTransactionAsync(favoriteRequest, taggedDelegate);
                    }
                    ePGChannel.is_favorite();
                } else {
                    // With neither flag set, only focus is recorded, as row num in column 1.
                    catchUpFragment.selectionPositions[1] = num;
                    catchUpFragment.focusedColumn = 1;
                }
                return;
            }
            default: {
                LiveTvBaseFragment liveTvBaseFragment = (LiveTvBaseFragment) host;
                liveTvBaseFragment.focusedChannelRow = num;
                Handler handler = liveTvBaseFragment.handler;
                if (bool) {
                    // While fullscreen, an open event changes nothing beyond focusedChannelRow.
                    if (!liveTvBaseFragment.isFullscreen) {
                        // Selecting the channel whose stream id equals streamId switches to
                        // fullscreen instead of starting it again, so streamId must not be null
                        // here. Under resume_id the channel position is reset to 0 first.
                        if (liveTvBaseFragment.streamId.equalsIgnoreCase(ePGChannel.getStream_id())) {
                            if (((CategoryModel) liveTvBaseFragment.categories.get(liveTvBaseFragment.categoryPos)).getId().equalsIgnoreCase("resume_id")) {
                                liveTvBaseFragment.channelPos = 0;
                            }
                            liveTvBaseFragment.setFullscreen(true);
                        } else if (((CategoryModel) liveTvBaseFragment.categories.get(liveTvBaseFragment.categoryPos)).getId().equalsIgnoreCase("all_id") && CategoryFilter.isBlocked(liveTvBaseFragment.prefs, ePGChannel.getCategory_id(), ePGChannel.getCategory_name())) {
                            liveTvBaseFragment.showChannelLockDialog(ePGChannel, num, 0);
                        } else if (!CategoryFilter.isBlocked(liveTvBaseFragment.prefs, ePGChannel.getCategory_id(), ePGChannel.getCategory_name()) && !((CategoryModel) liveTvBaseFragment.categories.get(liveTvBaseFragment.categoryPos)).getId().equalsIgnoreCase("lock_id") && ePGChannel.is_locked()) {
                            liveTvBaseFragment.showChannelLockDialog(ePGChannel, num, 0);
                        } else {
                            liveTvBaseFragment.channelPos = num;
                            liveTvBaseFragment.setCurrentChannel(ePGChannel);
                            // On TV devices, opening only records channelPos and the current
                            // channel. The playback and header refresh below run only on other
                            // devices, while the focus branch at the end runs them on every
                            // device.
                            if (!DeviceUtils.isTv()) {
                                if (!liveTvBaseFragment.useCustomUrl) {
                                    // The pending playTask is removed first so that a queued run
                                    // of it does not also fire after this direct start. With
                                    // useCustomUrl set, no stream starts and the EPG list is
                                    // refreshed with null instead.
                                    handler.removeCallbacks(liveTvBaseFragment.playTask);
                                    liveTvBaseFragment.startStream(ePGChannel.getStream_id());
                                } else {
                                    liveTvBaseFragment.updateEpgList(null);
                                }
                                liveTvBaseFragment.channelName = ePGChannel.getName();
                                liveTvBaseFragment.channelIconUrl = ePGChannel.getStream_icon();
                                liveTvBaseFragment.updateChannelHeader();
                                liveTvBaseFragment.updateFavoriteState(ePGChannel.is_favorite());
                                liveTvBaseFragment.updateChannelInfo(liveTvBaseFragment.focusedChannelRow);
                            }
                        }
                    }
                } else if (favorite) {
                    // updateFavoriteState reads is_favorite after toggleFavorite, so it shows
                    // whatever value the toggle left on the channel object.
                    liveTvBaseFragment.toggleFavorite(ePGChannel, num);
                    liveTvBaseFragment.updateFavoriteState(ePGChannel.is_favorite());
                } else {
                    // A focus move previews the channel: the stream starts and the header updates
                    // as for an open on a non-TV device, and row num is kept in selectedRows[1].
                    liveTvBaseFragment.selectedRows[1] = num;
                    if (!liveTvBaseFragment.useCustomUrl) {
                        handler.removeCallbacks(liveTvBaseFragment.playTask);
                        liveTvBaseFragment.startStream(ePGChannel.getStream_id());
                    } else {
                        liveTvBaseFragment.updateEpgList(null);
                    }
                    liveTvBaseFragment.channelName = ePGChannel.getName();
                    liveTvBaseFragment.channelIconUrl = ePGChannel.getStream_icon();
                    liveTvBaseFragment.updateChannelHeader();
                    liveTvBaseFragment.updateFavoriteState(ePGChannel.is_favorite());
                    liveTvBaseFragment.updateChannelInfo(liveTvBaseFragment.focusedChannelRow);
                }
                return;
            }
        }
    }

}
