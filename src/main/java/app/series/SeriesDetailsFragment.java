/*
 * Shows one series with its seasons and episodes and lets the user play an episode, open a
 * trailer, toggle the favourite flag or go back. onCreateView loads the SeriesModel from the Realm
 * database and wires the buttons and two horizontal lists, with seasons in similarGrid and
 * episodes in castGrid. It then either requests series info from the server or, in offline mode,
 * clears the detail views. bindSeries fills the text and images, while showSeries fills both lists
 * and restores the saved season and episode through selectSeason. seasonPos and episodePos are
 * shared state that onClick and playEpisode read to pick the episode to start.
 */
package app.series;

import util.ImageLoader;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SelectionAdapter;
import app.adapter.EpisodeCategoryAdapter;
import com.telvodor.player.db.AppPreferences;
import app.core.DeviceUtils;
import app.config.PlayerApp;
import app.database.AppDatabase;
import app.databinding.DetailBinding;
import app.dialog.DialogBuilder;
import app.dialog.DialogParams;
import app.filter.BaseFragment;
import app.filter.FragmentHost;
import util.AppUtils;
import app.movie.ui.CancelClickListener;
import app.movie.ui.DialogOkListener;
import app.movie.ui.InfoResponseCallback;
import app.movie.ui.TaskRunnable;
import app.network.ApiClient;
import app.player.DeferredAction;
import androidx.core.content.ContextCompat;
import util.StringConcat;

import com.bumptech.glide.Glide;
import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.EpisodeModel;
import com.telvodor.player.models.InfoSerie;
import com.telvodor.player.models.Season;
import com.telvodor.player.models.SeriesModel;
import com.telvodor.player.pages.series.SeriesMobilePlayerActivity;
import com.telvodor.player.pages.series.SeriesPlayerActivity;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.telvodor.player.db.StreamUtils;

/**
 * The fragment is the click listener for all four buttons and is handed to each callback object it
 * creates.
 */
public final class SeriesDetailsFragment extends BaseFragment implements View.OnClickListener {
    public String pendingName = "";
    public String seriesId = "";
    /**
     * Copied from the m3u setting in onCreate. When true, the series is found by name, stream URLs
     * come from the episode itself and no server info request is made.
     */
    public boolean offlineMode;
    public boolean isFavorite = false;
    /**
     * Index of the episode to play within the season at seasonPos. selectSeason resets it to 0
     * unless the saved resume position applies.
     */
    public int episodePos = 0;
    /**
     * Index into the season list of seriesInfo; showSeries clamps it to 0 when the saved position
     * is past the last season.
     */
    public int seasonPos = 0;
    public app.databinding.DetailBinding binding;
    public Handler handler;
    public app.adapter.EpisodeCategoryAdapter episodeAdapter;
    public app.adapter.SelectionAdapter seasonAdapter;
    /**
     * Server info for the series. onClick refuses to play while it is null, and playEpisode reads
     * its seasons on the built-in player path.
     */
    public InfoSerie seriesInfo;
    public SeriesModel seriesModel;
    /**
     * Image URLs chosen by bindSeries; the first entry is shown as the poster.
     */
    public ArrayList<String> backdrops = new ArrayList();
    public AppPreferences session;
    public ObjectAnimator animator;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentHost) {
            FragmentHost fragmentHost = (FragmentHost) context;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppPreferences sharedInstance = AppPreferences.getInstance();
        this.session = sharedInstance;
        // Read once here; onCreateView, which runs after onCreate, depends on it to choose both
        // the lookup and the data source.
        this.offlineMode = sharedInstance.isM3u();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflates the detail layout through data binding; binding stays valid until onDestroyView
        // sets it to null.
        this.binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131624026, viewGroup, false);
        this.binding.rootLayout.setVisibility(View.VISIBLE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.seriesId = getArguments().getString("series_id");
            // Offline mode or an empty id falls back to matching the series by its name.
            if (this.offlineMode || this.seriesId.isEmpty()) {
                AppDatabase instance = AppDatabase.getInstance();
                String seriesName = getArguments().getString("name");
                RealmQuery realmQuery = instance.realm.where(SeriesModel.class);
                realmQuery.equalTo("name", seriesName);
                this.seriesModel = (SeriesModel) realmQuery.findFirst();
            } else {
                AppDatabase database = AppDatabase.getInstance();
                String str2 = this.seriesId;
                RealmQuery realmQuery = database.realm.where(SeriesModel.class);
                realmQuery.equalTo("series_id", str2);
                this.seriesModel = (SeriesModel) realmQuery.findFirst();
            }
            // The id is taken from the stored model, so a name lookup also yields the real id. The
            // query must find a series, since findFirst returns null when nothing matches.
            this.seriesId = this.seriesModel.getSeries_id();
        }
        // isFavorite is still false here, so the view starts with iconImage hidden and the
        // add-to-favourite label shown.
        updateFavoriteButton(this.isFavorite);
        this.binding.durationText.setText(MyApp.labels.getSeries());
        this.binding.favoriteButton.setText(MyApp.labels.getPlay());
        this.binding.shareButton.setText(MyApp.labels.getTrailer());
        this.binding.favoriteButton.setOnClickListener(this);
        this.binding.backButton.setOnClickListener(this);
        this.binding.shareButton.setOnClickListener(this);
        this.binding.playButton.setOnClickListener(this);
        setButtonIcon(this.binding.favoriteButton, 2131231237);
        setButtonIcon(this.binding.shareButton, 2131231237);
        setButtonIcon(this.binding.playButton, 2131230998);
        String youtube = this.seriesModel.getYoutube();
        // No trailer link hides the share button. onClick still checks the link again and shows a
        // toast if it is missing.
        if (youtube == null || youtube.isEmpty()) {
            this.binding.shareButton.setVisibility(View.GONE);
        }
        ArrayList arrayList = new ArrayList();
        SeriesCallback seasonCallback = new SeriesCallback(this, 0);
        app.adapter.SelectionAdapter contentAdapter = new app.adapter.SelectionAdapter(5);
        // -1 means no season is highlighted. showSeries only calls notifyItemChanged for the old position when it
        // is not -1.
        contentAdapter.selected = -1;
        contentAdapter.items = arrayList;
        contentAdapter.items = seasonCallback;
        this.seasonAdapter = contentAdapter;
        this.binding.similarGrid.setAdapter(contentAdapter);
        // TV boxes use a single non-looping row that keeps focus across relayout. Phones get a
        // horizontal LinearLayoutManager.
        if (DeviceUtils.isTv()) {
            this.binding.similarGrid.setNumRows(1);
            this.binding.similarGrid.setLoop(false);
            this.binding.similarGrid.setPreserveFocusAfterLayout(true);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            this.binding.similarGrid.setLayoutManager(linearLayoutManager);
        }
        ArrayList arrayList2 = new ArrayList();
        boolean z = this.offlineMode;
        SeriesCallback seriesCallback = new SeriesCallback(this, 1);
        EpisodeCategoryAdapter adapter = new EpisodeCategoryAdapter();
        adapter.items = arrayList2;
        adapter.listener = seriesCallback;
        // Episode rows use stream icons exactly when offline mode is on.
        adapter.useStreamIcon = z;
        this.episodeAdapter = adapter;
        this.binding.castGrid.setAdapter(adapter);
        if (DeviceUtils.isTv()) {
            this.binding.castGrid.setNumRows(1);
            this.binding.castGrid.setLoop(false);
            this.binding.castGrid.setPreserveFocusAfterLayout(true);
        } else {
            LinearLayoutManager episodeLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            this.binding.castGrid.setLayoutManager(episodeLayoutManager);
        }
        // Online, the server is asked for the series info using the saved address and credentials,
        // and the answer comes back through SeriesInfoCallback wrapping InfoResponseCallback.
        // Offline, clearDetails empties the views and hides rootLayout.
        if (!this.offlineMode) {
            String str2 = this.seriesModel.getSeries_id();
            InfoResponseCallback infoResponseCallback = new InfoResponseCallback(this, 1);
            AppPreferences preferences = this.session;
            ApiClient.create(preferences.getServerUrl()).seriesInfo(preferences.getUsername(), preferences.getPassword(), str2).enqueue(new SeriesInfoCallback(this, infoResponseCallback));
        } else {
            clearDetails();
        }
        Looper mainLooper = Looper.getMainLooper();
        // The handler is bound to the main looper, so the TaskRunnable posted below runs on a
        // later pass of the main loop, after onCreateView has returned.
        this.handler = new Handler(mainLooper);
        // onDestroy drops any callback still queued on this handler.
        this.handler.post(new TaskRunnable(6, this));
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending callback and message, including the TaskRunnable
            // posted in onCreateView.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The animator is cancelled and stripped of its listeners before binding is cleared. From
        // here until the next onCreateView, binding is null.
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
            this.animator.removeAllListeners();
            this.animator = null;
        }
        this.binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final boolean handleKey(KeyEvent keyEvent) {
        // Only key-down events are handled; the key-up of the same press falls through to false.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = keyEvent.getKeyCode();
            // Back pops this fragment off the back stack and consumes the key.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                getParentFragmentManager().popBackStack();
                return true;
            }
            // Up moves focus one level toward the top: episodes to seasons, seasons to
            // favoriteButton, and any of the three action buttons to backButton. With focus
            // anywhere else the key is left unconsumed.
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                if (this.binding.castGrid.hasFocus()) {
                    this.binding.similarGrid.requestFocus();
                    return true;
                }
                if (this.binding.similarGrid.hasFocus()) {
                    this.binding.favoriteButton.requestFocus();
                    return true;
                }
                if (this.binding.playButton.hasFocus() || this.binding.shareButton.hasFocus() || this.binding.favoriteButton.hasFocus()) {
                    this.binding.backButton.requestFocus();
                    return true;
                }
            }
        }
        // false lets the caller handle every key this method did not act on.
        return false;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.play_button) {
            SeriesModel seriesModel = this.seriesModel;
            // Playing needs the model, the server info, at least one season and at least one
            // episode in the season at seasonPos. If any of these is missing, a no-episode toast
            // is shown instead.
            if (seriesModel == null || this.seriesInfo == null || this.seriesInfo.getSeasons().isEmpty() || this.seriesInfo.getSeasons().get(this.seasonPos).getEpisodeModels().isEmpty()) {
                Toast.makeText(getContext(), MyApp.labels.getNo_episode(), Toast.LENGTH_SHORT).show();
            } else {
                // The current episodePos is passed back in, so playEpisode records and plays the
                // episode already highlighted.
                playEpisode(this.episodePos, this.seriesInfo.getSeasons().get(this.seasonPos).getEpisodeModels().get(this.episodePos));
            }
        } else if (view.getId() == R.id.share_button) {
            SeriesModel model = this.seriesModel;
            // Without a model or a non-empty trailer link, the user gets a no-trailer toast
            // instead.
            if (model != null) {
                String youtube = model.getYoutube();
                if (youtube == null || youtube.isEmpty()) {
                    Toast.makeText(getContext(), MyApp.labels.getNo_trailer(), Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.openYouTubeVideo(getContext(), youtube);
                }
            } else {
                Toast.makeText(getContext(), MyApp.labels.getNo_trailer(), Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.favorite_button) {
            // The flag and button text change immediately, before the database call reports back
            // through SeriesSaveCallback.
            if (this.isFavorite) {
                this.isFavorite = false;
                AppDatabase instance = AppDatabase.getInstance();
                String name = this.seriesModel.getName();
                // SeriesSaveCallback mode 0 goes with removing the favourite and mode 1 with
                // adding it; in both cases the series is matched by name.
                instance.updateSeriesFavorite(name, false, new SeriesSaveCallback(this, 0));
            } else {
                this.isFavorite = true;
                AppDatabase database = AppDatabase.getInstance();
                String name2 = this.seriesModel.getName();
                database.updateSeriesFavorite(name2, true, new SeriesSaveCallback(this, 1));
            }
            updateFavoriteButton(this.isFavorite);
        } else if (view.getId() == R.id.back_button) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    public final void playEpisode(int i, EpisodeModel episodeModel) {
        Intent intent;
        String str;
        // episodePos is stored before the resume call, so the saved season and episode match the
        // one being started.
        this.episodePos = i;
        // Records this season and episode as the resume point, matched by series name, before any
        // player starts.
        AppDatabase.getInstance().setSeriesResume(this.seriesModel.getName(), true, this.seasonPos, this.episodePos, new SeriesSaveCallback(this, 2));
        AppPreferences appPreferences = this.session;
        // external_player selects the player. 0, which is also used when no SharedPreferences
        // exist, means the built-in player, and 1 and 2 mean external apps. Any other value starts
        // nothing.
        int i3 = appPreferences.sharedPreferences != null ? appPreferences.sharedPreferences.getInt("external_player", 0) : 0;
        if (this.offlineMode) {
            // Offline episodes carry their own URL. Online ones get a URL built from the server
            // address, credentials, episode id and container extension.
            str = episodeModel.getUrl();
        } else {
            String host = this.session.getServerUrl();
            String username = this.session.getUsername();
            String password = this.session.getPassword();
            String id = episodeModel.getId();
            String container_extension = episodeModel.getContainer_extension();
            str = StreamUtils.buildSeriesUrl(host, username, password, id, container_extension);
        }
        if (i3 != 0) {
            if (i3 == 1) {
                // Mode 1 needs the app that findVlcPlayer finds; when it is absent, the install
                // dialog is shown with mode 1.
                if (AppUtils.findVlcPlayer(getContext()) != null) {
                    String title = episodeModel.getTitle();
                    Uri parse = Uri.parse(str);
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setPackage("org.videolan.vlc");
                    // setDataAndTypeAndNormalize lowercases the URI scheme and the MIME type
                    // before setting them.
                    intent.setDataAndTypeAndNormalize(parse, "video/*");
                    intent.putExtra("title", title);
                    intent.putExtra("from_start", true);
                    intent.putExtra("position", 90000L);
                    intent.setComponent(new ComponentName("org.videolan.vlc", "org.videolan.vlc.gui.video.VideoPlayerActivity"));
                    startActivity(intent);
                    return;
                }
                showExternalPlayerDialog(1);
            } else if (i3 == 2) {
                // Mode 2 launches the enabled player by explicit package and class, sending the
                // stream with the HLS playlist MIME type.
                PlayerApp findEnabledPlayer = AppUtils.findEnabledPlayer(getContext());
                if (findEnabledPlayer != null) {
                    String str3 = findEnabledPlayer.packageName;
                    String str4 = findEnabledPlayer.className;
                    try {
                        Uri streamUri = Uri.parse(str);
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setPackage(str3);
                        intent.setClassName(str3, str4);
                        intent.setDataAndType(streamUri, "application/x-mpegURL");
                        startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        // The chosen player cannot open the stream: the dialog below says so.
                    }
                }
                // Reached when no enabled player exists or when launching it throws
                // ActivityNotFoundException.
                showExternalPlayerDialog(2);
            }
        } else {
            // Online, the current season's episode list is saved as JSON under episode_models
            // before the player starts, and apply writes it in the background. Offline, nothing is
            // saved.
            if (!this.offlineMode) {
                AppPreferences appPreferences2 = this.session;
                List<EpisodeModel> episodeModels = this.seriesInfo.getSeasons().get(this.seasonPos).getEpisodeModels();
                SharedPreferences sharedPreferences = appPreferences2.sharedPreferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("episode_models", AppPreferences.converter.toJson(episodeModels));
                    edit.apply();
                }
            }
            // TV boxes get SeriesPlayerActivity and phones get SeriesMobilePlayerActivity; both
            // receive the same extras.
            Intent playerIntent = new Intent(getContext(), DeviceUtils.isTv() ? SeriesPlayerActivity.class : SeriesMobilePlayerActivity.class);
            // The player gets positions rather than the episode itself, plus the series name, the
            // season name and the tmdb id.
            playerIntent.putExtra("season_pos", this.seasonPos);
            playerIntent.putExtra("position", this.episodePos);
            playerIntent.putExtra("series_name", this.seriesModel.getName());
            playerIntent.putExtra("season_name", this.seriesInfo.getSeasons().get(this.seasonPos).getName());
            playerIntent.putExtra("tmdb_id", this.seriesModel.getTmdb());
            startActivity(playerIntent);
        }
    }

    /**
     * Shows a dialog that cannot be dismissed by cancelling, so the user must answer OK or Cancel.
     * OK goes to DialogOkListener carrying the player mode i, so mode 1 or 2 reaches that
     * listener.
     */
    public final void showExternalPlayerDialog(int i) {
        DialogBuilder builder = new DialogBuilder(getContext());
        builder.setTitle(MyApp.labels.getInstall_external_player());
        String want_external_player = MyApp.labels.getWant_external_player();
        DialogParams params = builder.params;
        params.message = want_external_player;
        params.cancelable = false;
        String ok = MyApp.labels.getOk();
        DialogOkListener okListener = new DialogOkListener(this, i, 2);
        params.positiveText = ok;
        params.positiveListener = okListener;
        String cancel = MyApp.labels.getCancel();
        CancelClickListener cancelListener = new CancelClickListener(2);
        params.negativeText = cancel;
        params.negativeListener = cancelListener;
        builder.create().show();
    }

    /**
     * setCompoundDrawables draws using the drawable's own bounds, so these are first set to a
     * square whose side comes from a dimension resource. The icon sits after the text with 16 px
     * of padding.
     */
    public final void setButtonIcon(Button button, int i) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), i);
        int dimensionPixelSize = getResources().getDimensionPixelSize(2131165882);
        drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
        button.setCompoundDrawables(null, null, drawable, null);
        button.setCompoundDrawablePadding(16);
    }

    /**
     * true shows iconImage with the remove label on playButton; false hides the icon and shows the
     * add label.
     */
    public final void updateFavoriteButton(boolean z) {
        if (z) {
            this.binding.iconImage.setVisibility(View.VISIBLE);
            this.binding.playButton.setText(MyApp.labels.getRemove_favorites());
            return;
        }
        this.binding.iconImage.setVisibility(View.GONE);
        this.binding.playButton.setText(MyApp.labels.getAdd_to_favorite());
    }

    /**
     * Resets each detail view to empty or its default and hides rootLayout, which onCreateView
     * made visible. The offline path of onCreateView calls it.
     */
    public final void clearDetails() {
        this.binding.posterImage.setImageResource(2131230845);
        this.binding.logoImage.setVisibility(View.GONE);
        this.binding.overviewText.setText("");
        this.binding.yearText.setText("");
        this.binding.infoLayout.setVisibility(View.GONE);
        this.binding.countText.setText("");
        this.binding.writerText.setText("");
        this.binding.studioText.setText("");
        this.binding.directorText.setText("");
        this.binding.ratingBar.setRating(0.0f);
        this.binding.titleText.setText("");
        this.binding.genreText.setText("");
        this.binding.backdropImage.setVisibility(View.GONE);
        this.binding.rootLayout.setVisibility(View.GONE);
    }

    /**
     * onCreateView reads name and series_id. It looks the series up by series_id unless offline mode is on or
     * the id is empty.
     */
    public static SeriesDetailsFragment newInstance(String str, String str2, String str3) {
        // The bundle also carries tag and category_name, which this class never reads.
        SeriesDetailsFragment seriesDetailsFragment = new SeriesDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", "series_details");
        bundle.putString("name", str);
        bundle.putString("series_id", str2);
        bundle.putString("category_name", str3);
        seriesDetailsFragment.setArguments(bundle);
        return seriesDetailsFragment;
    }

    public final void bindSeries(InfoSerie infoSerie, SeriesModel seriesModel) {
        ArrayList arrayList = new ArrayList();
        // Backdrops come from the server info first. Only when it lists none is the model's image
        // used, and only when that is empty too, the stream icon. For example, no backdrops, an
        // empty image and a stream icon s give the list [s].
        if (seriesModel != null) {
            arrayList.addAll(infoSerie.getInfo().getBackdrop_path());
            if (arrayList.isEmpty()) {
                if (seriesModel.getImage() == null || seriesModel.getImage().isEmpty()) {
                    if (seriesModel.getStream_icon() != null && !seriesModel.getStream_icon().isEmpty()) {
                        arrayList.add(seriesModel.getStream_icon());
                    }
                } else {
                    arrayList.add(seriesModel.getImage());
                }
            }
        }
        this.backdrops = arrayList;
        // The poster is set only when getContext() is non-null.
        if (getContext() != null) {
            if (!arrayList.isEmpty()) {
                // Only the first backdrop is loaded; the full list stays in backdrops.
                Glide.with(getContext()).load((String) arrayList.get(0)).into(this.binding.posterImage);
            } else {
                this.binding.posterImage.setImageResource(2131230845);
            }
        }
        this.binding.logoImage.setVisibility(View.GONE);
        ImageLoader.loadRounded(Realm.getApplicationContext(), this.binding.badgeImage, seriesModel.getStream_icon(), 2131231180, 2131231179, 180, 270, 8);
        this.binding.overviewText.setText(seriesModel.getName());
        // An empty genre hides infoLayout; otherwise runtimeText shows the genre.
        if (seriesModel.getGenre().isEmpty()) {
            this.binding.infoLayout.setVisibility(View.GONE);
        } else {
            this.binding.infoLayout.setVisibility(View.VISIBLE);
            this.binding.runtimeText.setText(seriesModel.getGenre());
        }
        // Shows the part of the release date before the first hyphen with a bullet appended, so
        // YYYY-MM-DD becomes YYYY followed by a bullet. An empty release date gives an empty first
        // part and therefore an empty label.
        this.binding.countText.setText(seriesModel.getReleaseDate().split("-")[0].isEmpty() ? "" : StringConcat.appendTo(new StringBuilder(), seriesModel.getReleaseDate().split("-")[0], " \u2022"));
        // A null or empty season list still shows 1 Season.
        if (infoSerie.getSeasons() == null || infoSerie.getSeasons().isEmpty()) {
            this.binding.studioText.setVisibility(View.VISIBLE);
            this.binding.studioText.setText("1 Season");
        } else {
            this.binding.studioText.setVisibility(View.VISIBLE);
            TextView textView = this.binding.studioText;
            int size = infoSerie.getSeasons().size();
            app.config.PlayerApp[] configItemArr = AppUtils.playerApps;
            // The singular is used only for exactly one: 1 gives 1 Season and 4 gives 4 Seasons,
            // each followed by a space.
            textView.setText(size + (size == 1 ? " Season" : " Seasons") + " ");
        }
        this.binding.writerText.setText("HD");
        AppUtils.setTextOrHide(this.binding.directorText, seriesModel.getAge());
        this.binding.ratingBar.setRating(seriesModel.getRating());
        this.binding.yearText.setText(seriesModel.getPlot());
        AppUtils.setTextOrHide(this.binding.titleText, seriesModel.getCast());
        AppUtils.setTextOrHide(this.binding.genreText, seriesModel.getDirector());
        // rootLayout is hidden again here, and scrollView posts a DeferredAction to run later on
        // the UI thread.
        this.binding.rootLayout.setVisibility(View.GONE);
        this.binding.scrollView.post(new DeferredAction(7, this));
    }

    /**
     * Returns the season whose number, as a string, equals str. With no match, a new Season is
     * built from the prefix and str with Integer.parseInt(str) as its number, so a str that is not
     * a whole number throws NumberFormatException. The fragment argument is used only for its null
     * check.
     */
    public static Season findSeason(SeriesDetailsFragment seriesDetailsFragment, ArrayList arrayList, String str) {
        seriesDetailsFragment.getClass();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Season season = (Season) it.next();
            if (str.equals(String.valueOf(season.getSeason_number()))) {
                return season;
            }
        }
        return new Season(StringConcat.format("Season  ", str), Integer.parseInt(str), "");
    }

    /**
     * Sets seasonPos to i and picks the episode to highlight. It uses the saved episode only when
     * i is the saved season, the season has episodes and the saved index fits; otherwise it uses
     * 0. For example, with a saved season 1 and episode 4, season 1 with 10 episodes gives 4 and
     * with 3 episodes gives 0. The episode list then scrolls to that index.
     */
    public final void selectSeason(Season season, int i) {
        this.episodePos = 0;
        this.seasonPos = i;
        if (this.seasonPos == this.seriesModel.getSeason_pos() && !season.getEpisodeModels().isEmpty() && this.seriesModel.getEpisode_pos() < season.getEpisodeModels().size()) {
            this.episodePos = this.seriesModel.getEpisode_pos();
        }
        this.binding.castGrid.scrollToPosition(this.episodePos);
    }

    /**
     * Fills the season list, restores the saved season and fills the episode list for it, then
     * moves the season highlight there and gives focus to the season row.
     */
    public final void showSeries(InfoSerie infoSerie) {
        app.adapter.SelectionAdapter contentAdapter = this.seasonAdapter;
        // The selection is first set to the previous seasonPos; it is moved to the restored season
        // further down.
        contentAdapter.source = infoSerie.getSeasons();
        contentAdapter.selected = this.seasonPos;
        contentAdapter.notifyDataSetChanged();
        // The saved season replaces the current one and is clamped to 0 when beyond the last
        // index, so a saved 5 with 3 seasons gives 0. infoSerie needs at least one season, since
        // get(0) throws IndexOutOfBoundsException on an empty list.
        this.seasonPos = this.seriesModel.getSeason_pos();
        if (this.seasonPos > infoSerie.getSeasons().size() - 1) {
            this.seasonPos = 0;
        }
        app.adapter.EpisodeCategoryAdapter episodeCategoryAdapter = this.episodeAdapter;
        List<EpisodeModel> episodeModels = infoSerie.getSeasons().get(this.seasonPos).getEpisodeModels();
        episodeCategoryAdapter.items = episodeModels;
        episodeCategoryAdapter.selectedIndex = this.seasonPos;
        episodeCategoryAdapter.notifyDataSetChanged();
        // selectSeason runs after the episode adapter holds this season's episodes, so its scroll
        // targets the new rows.
        selectSeason(infoSerie.getSeasons().get(this.seasonPos), this.seasonPos);
        app.adapter.SelectionAdapter adapter = this.seasonAdapter;
        int i2 = this.seasonPos;
        // notifyItemChanged is called for the old position (unless it is -1) and for the new one, so both rows are
        // refreshed when the selection moves.
        int i3 = adapter.selected;
        adapter.selected = i2;
        if (i3 != -1) {
            adapter.notifyItemChanged(i3);
        }
        adapter.notifyItemChanged(i2);
        this.binding.similarGrid.setSelectedPosition(this.seasonPos);
        this.binding.similarGrid.requestFocus();
    }
}
