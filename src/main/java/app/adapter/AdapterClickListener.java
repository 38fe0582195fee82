/*
 * One OnClickListener class serves many adapters: each row gets an instance with its owner, bound
 * item, position and a type, and onClick switches on type. Most branches for selectable lists
 * record the new position in the adapter's selection field, redraw the old and new rows, then pass
 * the item and position to a callback kept in one of the adapter's fields. The default branch is
 * the movie poster path, which can show the PIN dialog, start a player or open details. Any type
 * without a case of its own, including a new one, falls into that default branch and needs a
 * RealmPosterAdapter owner.
 */
package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.DialogListener;
import app.catchup.CatchupClickCallback;
import com.telvodor.player.db.StreamUtils;
import app.config.PlayerApp;
import app.filter.CategoryFilter;
import app.filter.EntryInfo;
import app.filter.NamedValue;
import app.callback.ActivityHolder;
import app.callback.FragmentHolder;
import app.menu.EntryClickCallback;
import app.movie.ui.ItemClickCallback;
import app.movie.ui.MoviesFragment;
import app.playlist.AddPlaylistCallback;
import app.recycler.RecyclerAdapter;
import app.search.ItemSelectionHandler;
import app.series.SeasonClickCallback;
import app.series.SeriesBrowseFragment;
import app.series.SeriesDetailsFragment;
import app.ui.dialog.ActionCallback;
import app.ui.dialog.PinEntryDialogFragment;
import util.AppUtils;

import com.telvodor.player.R;
import com.telvodor.player.models.CastModel;
import com.telvodor.player.models.CatchUpEpg;
import com.telvodor.player.models.CatchupModel;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.models.EpisodeModel;
import com.telvodor.player.models.MovieCreditModel;
import com.telvodor.player.models.MovieModel;
import com.telvodor.player.models.Season;
import com.telvodor.player.models.SeriesModel;
import com.telvodor.player.pages.movie.MovieCreditActivity;
import com.telvodor.player.pages.movie.MovieMobilePlayerActivity;
import com.telvodor.player.pages.movie.MoviePlayerActivity;
import app.core.DeviceUtils;

/**
 * Click handler shared by several adapters. `type` picks the branch, and that branch casts `owner`
 * and `item` to the classes it expects, so a wrong pairing throws ClassCastException on click.
 * ContentAdapter passes 0, 1, 3, 4, 10, 11 and 13.
 */
public final class AdapterClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values without a case reach the default branch.
     */
    public final int type ;
    /**
     * The adapter or callback that owns the row; the class it must have depends on type.
     */
    public final Object owner ;
    public final Object item ;
    /**
     * Fixed when the listener is made, so if rows are inserted or removed before the click, this
     * value does not follow them.
     */
    public final int position ;

    /**
     * Argument order is owner, item, position, type. The other constructor takes position before
     * item, so check which one a call site matches.
     */
    public AdapterClickListener(Object owner, Object item, int position, int type) {
        // Nothing is checked here, so a wrong pairing of owner, item and type only fails on click.
        this.type = type ;
        this.owner = owner ;
        this.item = item ;
        this.position = position ;
    }

    @Override
    public final void onClick(View view) {

        // Every case ends with break, so no branch falls through into the next.
        switch(type) {

            case 14 : {

                // Owner must be a SelectionAdapter, and its `items` field must hold the
                // SeasonClickCallback.
                final SelectionAdapter adapt = (SelectionAdapter) owner ;
                final int curr = this.position ;

                // Read the old selection before overwriting it so that both the old row and the
                // new row get redrawn. -1 means nothing was selected yet, so there is no old row
                // to refresh.
                final int last = adapt.selected;
                adapt.selected = curr ;

                if (last != -1) {
                    adapt.refreshItem(last);
                }

                // The new row is always refreshed, so clicking the row that is already selected
                // redraws it twice.
                adapt.refreshItem(curr);

                SeasonClickCallback source;

                source = (SeasonClickCallback) adapt.items;

                Season model = (Season) item ;
                source.onItemClick(model, curr, true) ;

                break ;
            }

            case 12 : {

                // Same select-and-refresh order as type 14, but with no -1 check on the previous
                // position.
                final CategoryAdapter adapt = (CategoryAdapter) owner ;
                final int curr = this.position ;

                int last = adapt.selectedPosition;
                adapt.selectedPosition = curr;

                adapt.refreshItem(last);
                adapt.refreshItem(curr);

                CategoryModel model = (CategoryModel) item ;
                // CategoryAdapter keeps its callback in a field named callback, unlike the source
                // and items fields of ContentAdapter.
                adapt.callback.onItemClick(model, curr, true) ;

                break ;
            }

            case 8 : {

                // EpisodeCategoryAdapter keeps its selection in selectedIndex and its callback in
                // listener; the order matches type 12: record, redraw old and new, then report.
                final EpisodeCategoryAdapter adapt = (EpisodeCategoryAdapter) owner ;
                final int curr = this.position ;

                int last = adapt.selectedIndex;
                adapt.selectedIndex = curr;

                adapt.refreshItem(last);
                adapt.refreshItem(curr);

                CategoryModel model = (CategoryModel) item ;
                adapt.listener.onItemClick(model, curr, true) ;

                break ;
            }

            case 1 : {

                // ContentAdapter view type 1 passes its callback itself as `owner`, not the
                // adapter.
                ItemClickCallback source;

                source = (ItemClickCallback) owner ;

                NamedValue value = (NamedValue) item ;
                source.onItemClick(value, this.position, true) ;

                break ;
            }

            case 3 : {

                // For ContentAdapter view type 2, `source` holds the EntryClickCallback and
                // `items` holds the list.
                ContentAdapter adapt = (ContentAdapter) owner ;

                EntryClickCallback source;

                source = (EntryClickCallback) adapt.source;

                int curr = this.position ;

                EntryInfo model = (EntryInfo) item ;
                // EntryClickCallback takes the position before the item, the reverse of the other
                // callbacks here.
                source.onItemClick(curr, model, true) ;

                break ;
            }

            // Types 7 and 2 both report through the CatchupClickCallback in `source`. Only type 2
            // moves the selection.
            case 7 : {

                CatchupClickCallback source;

                SelectionAdapter adapt = (SelectionAdapter) owner ;

                source = (CatchupClickCallback) adapt.source;

                int curr = this.position ;

                // Type 7 passes a CatchUpEpg to this callback, while type 2 passes a CatchupModel.
                CatchUpEpg model = (CatchUpEpg) item ;
                source.onItemClick(model, curr, true) ;

                break ;
            }

            case 2 : {

                final SelectionAdapter adapt = (SelectionAdapter) owner ;
                final int curr = this.position ;

                int last = adapt.selected;
                adapt.selected = curr;

                if(last != -1)
                adapt.refreshItem(last);

                adapt.refreshItem(curr);

                CatchupClickCallback source;
                source = (CatchupClickCallback) adapt.source;

                CatchupModel model = (CatchupModel) item ;
                source.onItemClick(model, curr, true);
                break;
            }

            // Types 13, 10 and 11 all cast ContentAdapter.source to ItemSelectionHandler and
            // differ only in the item class: MovieModel, EPGChannel and SeriesModel.
            case 13 : {
                ItemSelectionHandler source ;

                ContentAdapter adapt = (ContentAdapter) owner ;

                source = (ItemSelectionHandler) adapt.source ;

                int curr = this.position ;

                MovieModel model = (MovieModel) item ;
                source.onItemClick(model, curr, true) ;

                break ;
            }

            case 0 : {
                ItemClickCallback source ;

                // ContentAdapter.source is cast to ItemClickCallback here, the interface type 1
                // receives directly as owner; the item is a CastModel.
                ContentAdapter adapt = (ContentAdapter) owner ;

                source = (ItemClickCallback) adapt.source ;

                int curr = this.position ;

                CastModel model = (CastModel) item ;
                source.onItemClick(model, curr, true) ;

                break ;
            }

            case 10 : {
                ItemSelectionHandler source;

                ContentAdapter adapt = (ContentAdapter) owner ;

                source = (ItemSelectionHandler) adapt.source ;

                int curr = this.position ;

                EPGChannel chan = (EPGChannel) item ;
                source.onItemClick(chan, curr, true);

                break ;
            }

            // For ContentAdapter view type 3 the roles are swapped: `items` holds the
            // EntryClickCallback and `source` holds the list.
            case 4 : {

                EntryClickCallback source;

                ContentAdapter adapt = (ContentAdapter) owner ;

                source = (EntryClickCallback) adapt.items;

                int curr = this.position ;

                EntryInfo model = (EntryInfo) item ;
                source.onItemClick(curr, model, true) ;

                break ;
            }

            case 5 : {

                // Credits are shown straight on the owning MovieCreditActivity, reached through
                // the ActivityHolder in `source`, instead of going through a callback.
                SelectionAdapter adapt = (SelectionAdapter) owner ;

                int curr = this.position ;
                int last = adapt.selected ;

                adapt.selected = curr ;

                adapt.refreshItem(last);
                adapt.refreshItem(curr);

                ActivityHolder source;
                source = (ActivityHolder) adapt.source;

                MovieCreditModel model = (MovieCreditModel) item ;
                MovieCreditActivity activity = (MovieCreditActivity) source.activity;
                activity.showCredit(model);

                break;
            }

            case 6 : {
                // Episodes report through onAction, not onItemClick, and the selection is not
                // tracked here.
                EpisodeListAdapter adapt = (EpisodeListAdapter) owner ;
                int curr = this.position ;
                ActionCallback source;

                source = (ActionCallback) adapt.listener;

                EpisodeModel model = (EpisodeModel) item ;
                source.onAction(model, curr) ;

                break ;
            }

            // Series poster click: mark the new selection, then open the details fragment inside
            // seriesFrameLayout.
            case 15 : {

                RealmPosterAdapter adapt = (RealmPosterAdapter) owner ;

                int curr = this.position;
                int last = adapt.selectedPosition;

                adapt.selectedPosition = curr;

                adapt.refreshItem(last);
                adapt.refreshItem(curr);

                // The adapter's pendingItem must be a FragmentHolder whose fragment is the
                // SeriesBrowseFragment holding both lists.
                SeriesBrowseFragment fragment = (SeriesBrowseFragment) ((FragmentHolder) adapt.pendingItem).fragment;

                SeriesModel data = (SeriesModel) item ;

                String category_name ;
                // With access, the category name comes from the model itself. Otherwise it is
                // looked up from the category id.
                final boolean hasAccess = fragment.offlineMode;

                if (hasAccess)
                category_name = data.getCategory_name();

                else
                category_name = AppUtils.getCategoryNameAlt(data.getCategory_id());

                // The details fragment is built from the series name, series id and the chosen
                // category name.
                SeriesDetailsFragment detailsFragment = SeriesDetailsFragment.newInstance(data.getName(), data.getSeries_id(), category_name);

                // The transaction goes through the parent fragment manager, and addToBackStack
                // lets back pop the details and restore what seriesFrameLayout held before.
                FragmentManager manager = fragment.getParentFragmentManager();

                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.seriesFrameLayout, detailsFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();

                // FOCUS_AFTER_DESCENDANTS lets the children of both lists take focus before the
                // lists themselves.
                fragment.binding.categoryView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                fragment.binding.seriesView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

                break ;
            }

            case 11 : {
                ItemSelectionHandler source;

                ContentAdapter adapt = (ContentAdapter) owner ;

                source = (ItemSelectionHandler) adapt.source ;

                int curr = this.position ;

                SeriesModel model = (SeriesModel) item ;
                source.onItemClick(model, curr, true) ;

                break ;

            }
            case 9 : {
                int curr;
                EpgChannelAdapter adapt = (EpgChannelAdapter) owner;
                // The selection here is kept as a channel number parsed from getNum(), not as the
                // adapter position. A non-numeric number throws NumberFormatException.
                adapt.selectedIndex = adapt.selectedChannelNum;

                EPGChannel epgChannel = (EPGChannel) this.item ;
                adapt.selectedChannelNum = Integer.parseInt(epgChannel.getNum());

                adapt.refreshItem(adapt.selectedIndex);
                adapt.refreshItem(adapt.selectedChannelNum);

                // The position reported to the callback is still the adapter position, not the
                // channel number.
                curr = position ;

                // Channel clicks from this adapter always report catch-up as unsupported.
                Boolean catchUpSupport = Boolean.valueOf(false) ;
                EPGChannel chan = (EPGChannel) item ;
                adapt.clickListener.onChannelClick(chan, curr, true, catchUpSupport);
                break;
            }

            default : {
                // Movie poster click. Depending on the category it either asks for the PIN, starts
                // playback, or opens the movie details.
                final RealmPosterAdapter adapt = (RealmPosterAdapter) owner;

                final int curr = this.position ;
                // Old and new rows are redrawn before any PIN check, so the highlight moves even
                // when the PIN dialog stops the open.
                final int last = adapt.selectedPosition;

                adapt.selectedPosition = curr;

                adapt.refreshItem(last);
                adapt.refreshItem(curr);

                MovieModel model = (MovieModel) item;

                // pendingItem must be an AddPlaylistCallback whose host is the MoviesFragment
                // showing this grid.
                final MoviesFragment fragment = (MoviesFragment) ((AddPlaylistCallback) adapt.pendingItem).host;

                // adult categories need the parental PIN before anything opens
                if (fragment.selectedCategory <= 1) {

                    // This block only runs when selectedCategory is at most 1, e.g. 0 or 1; from 2
                    // up the lock check is skipped entirely.
                    MovieModel data = model ;

                    String category_id = data.getCategory_id();
                    // getCategory_name() must not return null here, since toLowerCase is called on
                    // it.
                    String category_name = data.getCategory_name().toLowerCase();

                    // The name check is case-insensitive because the name was lower-cased first.
                    // For example, "Adult Films" becomes "adult films" and is locked. Without
                    // nameMode, only ids listed in CategoryFilter.pendingIds are locked.
                    boolean locked = fragment.nameMode ? category_name.contains("xxx") || category_name.contains("porn") || category_name.contains("adult")
                            : CategoryFilter.pendingIds.contains(category_id);

                    if (locked) {

                        FragmentManager manager = fragment.getChildFragmentManager();

                        FragmentTransaction transaction = manager.beginTransaction();

                        // If a "fragment_lock" dialog already exists, it is removed instead of a
                        // second one being shown. Either way, the click stops at the break below
                        // without opening the movie.
                        Fragment dialog = manager.findFragmentByTag("fragment_lock");

                        if (dialog != null) {
                            transaction.remove(dialog).commit();
                        } else {
                            String parentalPin = fragment.session.getParentalPin();

                            final PinEntryDialogFragment requestDialog = PinEntryDialogFragment.newInstance(parentalPin);
                            // The PIN dialog gets the stored parental PIN plus this movie, so
                            // DialogListener receives the movie again once the dialog is done.
                            requestDialog.listener = new DialogListener(fragment, 4, data);

                            // Showing it under the fragment_lock tag is what lets a second click
                            // find and remove this dialog.
                            requestDialog.show(manager, "fragment_lock");
                        }

                        break;
                    }
                }

                // The category is taken from the fragment's selected category, not from the movie.
                // Only the "resume_id" category, matched ignoring case, plays directly. Every
                // other category opens the details.
                String category_id = ((CategoryModel) fragment.categories.get(fragment.selectedCategory)).getId();

                // selectedCategory must be a valid index into fragment.categories; the match
                // ignores case, so an id of "RESUME_ID" also plays directly.
                if (category_id.equalsIgnoreCase("resume_id")) {

                    // The player choice is read under the key external_player.
                    SharedPreferences preferences = fragment.session.sharedPreferences;

                    int preferredPlayer;

                    // Without preferences, fall back to the built-in player (0).
                    if (preferences != null) preferredPlayer = preferences.getInt("external_player", 0);
                    else preferredPlayer = 0 ;

                    // streamUrl is built for every player choice, though only choices 1 and 2 read
                    // it.
                    String streamUrl;

                    MovieModel streamData = (MovieModel) item;

                    // In nameMode the model carries its own URL. Otherwise the URL is built from
                    // the session's server, username and password plus the stream id and
                    // extension.
                    if (fragment.nameMode) {
                        streamUrl = streamData.getUrl();
                    } else {
                        streamUrl = StreamUtils.buildMovieUrl(fragment.session.getServerUrl(), fragment.session.getUsername(), fragment.session.getPassword(), streamData.getStream_id(), streamData.getExtension());
                    }

                    // 0: built-in player, 1: VLC, 2: configured external player
                    switch (preferredPlayer) {
                        case 0:
                            String streamId;
                            String category;

                            Intent notPlayableIntent;

                            // TV devices and phones use different player activities. The built-in
                            // player receives the stream id and name, never streamUrl.
                            if (DeviceUtils.isTv()) {
                                notPlayableIntent = new Intent(fragment.getContext(), MoviePlayerActivity.class);
                            } else {
                                notPlayableIntent = new Intent(fragment.getContext(), MovieMobilePlayerActivity.class);
                            }

                            streamId = streamData.getStream_id();
                            // Same nameMode rule as the URL: the category name comes from the
                            // model, or is looked up by id.
                            category = fragment.nameMode ? streamData.getCategory_name() : AppUtils.getCategoryName(streamData.getCategory_id());

                            notPlayableIntent.putExtra("name", streamData.getName());
                            notPlayableIntent.putExtra("stream_id", streamId);
                            // The description extra is always empty on this path.
                            notPlayableIntent.putExtra("description", "");
                            notPlayableIntent.putExtra("category_name", category);

                            fragment.startActivity(notPlayableIntent);

                            break;

                        case 1:
                            // Launching is only tried when findVlcPlayer returns something.
                            // Otherwise the fragment shows its not-installed message for player 1.
                            if (AppUtils.findVlcPlayer(fragment.getContext()) != null) {
                                // This fixed value is sent as the position extra, together with
                                // from_start set to true.
                                long resumePosition = 90000L;

                                String title = streamData.getName();

                                Uri vlcStreamUri = Uri.parse(streamUrl);
                                Intent vlcIntent = new Intent("android.intent.action.VIEW");

                                vlcIntent.setPackage("org.videolan.vlc");
                                // setDataAndTypeAndNormalize lower-cases the URI scheme and the
                                // MIME type before setting them.
                                vlcIntent.setDataAndTypeAndNormalize(vlcStreamUri, "video/*");
                                vlcIntent.putExtra("title", title);
                                vlcIntent.putExtra("from_start", true);
                                vlcIntent.putExtra("position", resumePosition);
                                // The explicit component overrides the package-only match set
                                // above, so this one VLC activity is targeted.
                                vlcIntent.setComponent(new ComponentName("org.videolan.vlc", "org.videolan.vlc.gui.video.VideoPlayerActivity"));

                                fragment.startActivity(vlcIntent);
                            } else {
                                fragment.showPlayerNotInstalled(1);
                            }

                            break;

                        case 2:
                            // Uses whichever external player config findEnabledPlayer returns. Its
                            // package and class name fully address the activity.
                            PlayerApp mxPlayerConfig = AppUtils.findEnabledPlayer(fragment.getContext());

                            if (mxPlayerConfig != null) {
                                String mxPlayerClass = mxPlayerConfig.className;
                                String mxPlayerPackage = mxPlayerConfig.packageName;

                                try {
                                    Uri mxPlayerUri = Uri.parse(streamUrl);
                                    Intent mxPlayerIntent = new Intent("android.intent.action.VIEW");

                                    mxPlayerIntent.setPackage(mxPlayerPackage);
                                    mxPlayerIntent.setClassName(mxPlayerPackage, mxPlayerClass);
                                    // The MIME type is fixed to application/x-mpegURL for every
                                    // stream, and unlike the choice 1 call it is set without
                                    // normalizing.
                                    mxPlayerIntent.setDataAndType(mxPlayerUri, "application/x-mpegURL");

                                    // If no activity accepts the intent, the exception is
                                    // caught and the not-installed dialog shows.
                                    fragment.startActivity(mxPlayerIntent);
                                } catch (ActivityNotFoundException e) {
                                    fragment.showPlayerNotInstalled(2);
                                }

                            } else {
                                // A null config shows the same not-installed message as a launch
                                // that found no activity.
                                fragment.showPlayerNotInstalled(2);
                            }

                            break;

                        // Any other stored player value does nothing on click.
                        default:
                            break;
                    }

                } else {
                    // Movies not stopped by the lock check and outside resume_id open details
                    // through the same helper DialogListener kind 4 uses after the PIN.
                    MoviesFragment.showDetail(fragment, model);
                }

                break ;
            }
        }
    }

    /**
     * Argument order is adapter, position, item, type, which differs from the first constructor.
     */
    public AdapterClickListener(RecyclerAdapter adapter, int position, Object item, int type) {
        // The RecyclerAdapter becomes owner, so the case for this type must accept that adapter's
        // class in its owner cast.
        this.type = type ;
        this.owner = adapter ;
        this.position = position ;
        this.item = item ;
    }
}
