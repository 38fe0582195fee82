/*
 * Shows the details of one movie and lets the user play it, open its trailer, toggle it as a
 * favorite or go back. newInstance stores name, stream_id and category_name. onCreateView reads
 * them, loads the movie from the local database, wires the buttons and the cast row, and for
 * non-M3U sessions requests VOD info from the server, handled by InfoResponseCallback. bindMovie
 * fills the poster, texts, age badge and favorite state, and may start a credits request. Play
 * builds a stream URL and opens the built-in player or an external one, chosen by the
 * external_player preference.
 */
package app.movie.ui;

import util.ImageLoader;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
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
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ContentAdapter;
import app.database.AppDatabase;
import app.databinding.HorizontalGridBindingBase;
import app.config.PlayerApp;
import app.filter.BaseFragment;
import app.filter.CategoryFilter;
import app.filter.FragmentHost;
import app.playlist.AddPlaylistCallback;
import app.network.ApiClient;
import app.player.DeferredAction;
import androidx.core.content.ContextCompat;
import app.dialog.DialogBuilder;
import app.dialog.DialogParams;
import util.AppUtils;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.db.StreamUtils;
import com.telvodor.player.models.MovieInfo;
import com.telvodor.player.models.MovieInfoResponse;
import com.telvodor.player.models.MovieModel;
import com.telvodor.player.pages.movie.MovieMobilePlayerActivity;
import com.telvodor.player.pages.movie.MoviePlayerActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import app.core.DeviceUtils;

public final class MovieInfoFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Preferences singleton set in onCreate. It supplies the server URL, the credentials, the M3U
     * flag and the external_player choice.
     */
    public AppPreferences session;
    /**
     * Holds the host context only while it implements FragmentHost; otherwise it stays null.
     */
    public FragmentHost callbacks;

    public HorizontalGridBindingBase binding;
    /**
     * Loaded in onCreateView from the arguments. onClick and executeFavoriteAction dereference it,
     * so it must be set before any button is used.
     */
    public MovieModel movie;
    public ContentAdapter castAdapter;
    /**
     * Created in onCreateView; onDestroy removes everything still queued on it.
     */
    public Handler handler;
    /**
     * onDestroyView cancels it, strips its listeners and nulls it, so it cannot run against views
     * after binding is dropped.
     */
    public ObjectAnimator animator;

    /**
     * Image URLs picked by bindMovie; the first one becomes the poster.
     */
    public ArrayList<String> images;

    public String imageUrl;
    /**
     * Stays empty until bindMovie finds a non-empty id in the details. It is sent to the built-in
     * player as tmdb_id.
     */
    public String tmdbId = "";
    /**
     * Comes from the arguments. It is lowercased to block adult categories from favorites and is
     * passed on to the player.
     */
    public String categoryName = "";
    /**
     * The result is handled by SearchResultCallback mode 0.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Set by the play action in onClick; the external-player branches read the URL back from this
     * field.
     */
    public String streamUrl ;

    /**
     * Local favorite state. bindMovie sets it from the model, and executeFavoriteAction flips it
     * before calling the database.
     */
    public boolean favorite ;
    /**
     * Read by onClick for the plot extra and the trailer. When it is null, an empty plot is sent
     * and the no-trailer toast is shown.
     */
    public MovieInfoResponse movieInfo;
    /**
     * Starts empty, then onCreateView replaces it with the argument and then with the loaded
     * movie's own id.
     */
    public String streamId = "";

    public MovieInfoFragment() {
        super();
        this.streamUrl = "";
        this.favorite = false;

        // The result launcher must be registered during construction.
        SearchResultCallback callback = new SearchResultCallback(this, 0);
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);

        this.images = new ArrayList();
        this.imageUrl = "";
    }

    /**
     * Toggles the favorite flag, saves it by movie name and refreshes the button. Categories whose
     * name contains "xxx", "porn" or "adult" only get a toast; the match ignores case.
     */
    public void executeFavoriteAction() {
        String category = this.categoryName;
        category = category.toLowerCase();
        PlayerApp[] players = AppUtils.playerApps;
        // adult categories cannot be added to favorites
        if ((category.contains("xxx") || category.contains("porn")) || category.contains("adult")) {
            Toast.makeText(this.getContext(), MyApp.labels.getCant_add_this_movie(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Mode 1 of SearchResultCallback goes with a removal and mode 2 with an addition. The
        // button follows the local flag that was just flipped.
        if (this.favorite) {
            this.favorite = false;
            AppDatabase.getInstance().setFavorite(movie.getName(), false, new SearchResultCallback(this, 1));
        } else {
            this.favorite = true;
            AppDatabase.getInstance().setFavorite(movie.getName(), true, new SearchResultCallback(this, 2));
        }
        updateFavoriteButton(this.favorite);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set here because onCreateView reads session, and onCreate runs before
        // onCreateView.
        this.session = AppPreferences.getInstance();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        this.callbacks = null;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = androidx.databinding.DataBindingUtil.inflate(inflater, 2131624018, container, false);
        this.binding.detailLayout.setVisibility(View.VISIBLE);

        // The keys read here are the ones newInstance writes.
        if (getArguments() != null) {
            this.streamId = getArguments().getString("stream_id");
            this.categoryName = getArguments().getString("category_name");
            // M3U sessions always look the movie up by name. Other sessions use the id and fall
            // back to the name when the id is empty; for example, newInstance("X", "", "Drama")
            // looks up by "X".
            if (this.session.isM3u()) {
                this.movie = AppDatabase.getInstance().getMovieByName(getArguments().getString("name"));
            } else if (this.streamId.isEmpty()) {
                this.movie = AppDatabase.getInstance().getMovieByName(getArguments().getString("name"));
            } else {
                this.movie = AppDatabase.getInstance().getMovieById(this.streamId);
            }
            // The stored movie's id replaces the argument, so later requests and intents use the
            // database value.
            this.streamId = this.movie.getStream_id();
        }
        // favorite is still false at this point, so the button starts in the "add" state until
        // bindMovie applies the stored value.
        this.updateFavoriteButton(this.favorite);
        // Starts empty; updateCast later replaces its items.
        this.castAdapter = new ContentAdapter(new ArrayList(), new ItemClickCallback(0, this), 0);
        this.binding.voteText.setText(MyApp.labels.getMovie());
        this.binding.gridView.setAdapter(this.castAdapter);
        // On TV the grid does not loop and keeps focus across layouts; other devices get a
        // horizontal LinearLayoutManager instead.
        if (DeviceUtils.isTv()) {
            this.binding.gridView.setLoop(false);
            this.binding.gridView.setPreserveFocusAfterLayout(true);
        } else {
            this.binding.gridView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        // rewindButton carries the Play label and forwardButton the Trailer label. All four
        // buttons send their clicks to onClick, which dispatches by view id.
        this.binding.rewindButton.setText(MyApp.labels.getPlay());
        this.binding.forwardButton.setText(MyApp.labels.getTrailer());
        this.binding.nameText.setText(MyApp.labels.getCast());
        this.binding.rewindButton.setOnClickListener(this);
        this.binding.closeButton.setOnClickListener(this);
        this.binding.forwardButton.setOnClickListener(this);
        this.binding.playButton.setOnClickListener(this);
        this.setButtonIcon(this.binding.rewindButton, 2131231237);
        this.setButtonIcon(this.binding.forwardButton, 2131231237);
        this.setButtonIcon(this.binding.playButton, 2131230998);
        // Only non-M3U sessions fetch VOD info, using the session credentials, with the response
        // passed through AddPlaylistCallback mode 3 to InfoResponseCallback. M3U sessions have no
        // server info, so the detail views are cleared.
        if (!this.session.isM3u()) {
            String movieId = this.movie.getStream_id();
            InfoResponseCallback callback = new InfoResponseCallback(this, 0);
            ApiClient
                    .create(this.session.getServerUrl())
                    .getVodInfo(this.session.getUsername(), this.session.getPassword(), movieId)
                    .enqueue(new AddPlaylistCallback(3, callback));
        } else {
            this.clearDetails();
        }

        // Tasks posted here run on the main thread and are removed in onDestroy().
        this.handler = new Handler(Looper.getMainLooper());
        // TaskRunnable mode 0 runs on the main thread after the current work finishes.
        this.handler.post(new TaskRunnable(0, this));

        View root = this.binding.getRoot();
        return root;
    }

    /**
     * Resets every detail view to empty or hidden with the default poster, including the
     * detailLayout that onCreateView made visible.
     */
    public void clearDetails() {
        this.binding.posterImage.setImageResource(R.drawable.poster);
        this.binding.logoImage.setVisibility(View.GONE);
        this.binding.genreText.setText("");
        this.binding.timeText.setText("");
        this.binding.infoLayout.setVisibility(View.GONE);
        this.binding.ratingText.setText("");
        this.binding.castText.setText("");
        this.binding.directorText.setText("");
        this.binding.yearText.setText("");
        this.binding.ratingBar.setRating(0.0F);
        this.binding.durationText.setText("");
        this.binding.thumbnailImage.setVisibility(View.GONE);
        this.binding.detailLayout.setVisibility(View.GONE);
    }

    /**
     * Static so that a callback can pass the fragment in. binding is null once onDestroyView() has run, so
     * late results are dropped. An empty list hides the cast row and swaps in a new empty list.
     */
    public static void updateCast(MovieInfoFragment fragment, List castList) {
        if (!castList.isEmpty()) {
            HorizontalGridBindingBase binding = fragment.binding;
            if (binding != null) {
                binding.gridView.setVisibility(View.VISIBLE);
                fragment.binding.nameText.setVisibility(View.VISIBLE);
                ContentAdapter castAdapter = fragment.castAdapter;
                // The caller's list is assigned directly, so the adapter then works on that same
                // list object.
                castAdapter.items = castList;
                castAdapter.notifyDataSetChanged();
            }
        } else {
            HorizontalGridBindingBase binding = fragment.binding;
            if (binding != null) {
                binding.gridView.setVisibility(View.GONE);
                fragment.binding.nameText.setVisibility(View.GONE);
                ContentAdapter castAdapter = fragment.castAdapter;
                castAdapter.items = new ArrayList();
                castAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the badge and the "remove" label for a favorite, and hides the badge with the "add"
     * label otherwise. It reads binding, so it only works while the view exists.
     */
    public void updateFavoriteButton(boolean isFavorite) {
        if (isFavorite) {
            this.binding.badgeImage.setVisibility(View.VISIBLE);
            this.binding.playButton.setText(MyApp.labels.getRemove_favorites());
        } else {
            this.binding.badgeImage.setVisibility(View.GONE);
            this.binding.playButton.setText(MyApp.labels.getAdd_to_favorite());
        }
    }


    /**
     * Places the icon at the end of the button as a square whose side is the
     * small_image_horizontal_margin dimension, with 16 px of padding. setCompoundDrawables uses
     * the drawable's current bounds, so setBounds must be called first or the icon would not be
     * sized.
     */
    public void setButtonIcon(Button button, int iconRes) {
        Drawable drawable = ContextCompat.getDrawable(this.getContext(), iconRes);
        int iconSize = this.getResources().getDimensionPixelSize(R.dimen.small_image_horizontal_margin);
        drawable.setBounds(0, 0, iconSize, iconSize);
        button.setCompoundDrawables(null, null, drawable, null);
        button.setCompoundDrawablePadding(16);
    }
    /**
     * str is the movie name, str2 the stream id and str3 the category name, stored under the keys
     * that onCreateView reads back.
     */
    public static MovieInfoFragment newInstance(String str, String str2, String str3) {
        MovieInfoFragment movieinfoFragment = new MovieInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", "movie_info");
        bundle.putString("name", str);
        bundle.putString("stream_id", str2);
        bundle.putString("category_name", str3);
        movieinfoFragment.setArguments(bundle);
        return movieinfoFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.animator != null) {
            this.animator.cancel();
            this.animator.removeAllListeners();
            this.animator = null;
        }

        // Nulling binding lets late results, such as updateCast, see that the view is gone and
        // skip their updates.
        this.binding = null;
    }

    /**
     * Builds the image list by priority: the backdrop list first, then the big cover, then the
     * movie image. Without details, only the stream icon is used. For example, details with an
     * empty backdrop and a cover "a.jpg" give ["a.jpg"]. Details with none of the three give an
     * empty list and the default poster. It then fills the icon, the favorite state and the name,
     * and, when details exist, the remaining fields.
     */
    public void bindMovie(MovieInfo movieInfoDetails, MovieModel movieModel) {

        ArrayList arrayList = new ArrayList();

            boolean backdropImagesAvailable = movieInfoDetails != null &&
                    movieInfoDetails.getBackdropPath() != null &&
                    !movieInfoDetails.getBackdropPath().isEmpty();

            boolean coverBigAvailable = movieInfoDetails != null &&
                    movieInfoDetails.getCoverBig() != null &&
                    !movieInfoDetails.getCoverBig().isEmpty();
            boolean movieImageAvailable = movieInfoDetails != null &&
                    movieInfoDetails.getMovieImage() != null &&
                    !movieInfoDetails.getMovieImage().isEmpty();
            // Check and add images if available
            if (movieInfoDetails == null) {
                arrayList.add(movieModel.getStreamIcon());
            } else {
                if (backdropImagesAvailable) {
                    arrayList.addAll(movieInfoDetails.getBackdropPath());
                } else if (coverBigAvailable) {
                    arrayList.add(movieInfoDetails.getCoverBig());
                } else if (movieImageAvailable) {
                    arrayList.add(movieInfoDetails.getMovieImage());
                }
            }

            this.images = arrayList;
        // Load the first image as poster while attached to a context

            Context activity = this.getContext();
            // Glide needs a context, so a detached fragment leaves the poster as it is.
            if (activity != null) {

                if (!arrayList.isEmpty()) {
                    com.bumptech.glide.Glide
                            .with(activity)
                            .load((String) arrayList.get(0))
                            .into(binding.posterImage);
                } else {
                    binding.posterImage.setImageResource(R.drawable.poster);
                }
            }
        String streamIcon = movieModel.getStreamIcon();
        // The icon is loaded with Realm's application context rather than the fragment's.
        ImageLoader.loadRounded(Realm.getApplicationContext(), binding.iconImage, streamIcon, 2131231180, 2131231179, 180, 320, 8);

        // The toggle starts from the favorite state stored on the model.
        this.favorite = movieModel.isIs_favorite();
        updateFavoriteButton(movieModel.isIs_favorite());
        this.binding.logoImage.setVisibility(View.VISIBLE);
        this.binding.genreText.setText(movieModel.getName());
        // The rest needs the details; without them only the name, poster and favourite are shown.
        if (movieInfoDetails != null) {
            String youtubeTrailer = movieInfoDetails.getYoutube_trailer();
            // The trailer button is hidden when there is no trailer id; nothing in this method
            // shows it again.
            if (youtubeTrailer == null || youtubeTrailer.isEmpty()) {
                this.binding.forwardButton.setVisibility(View.GONE);
            }
            if (movieInfoDetails.getGenre().isEmpty()) {
                this.binding.infoLayout.setVisibility(View.GONE);
                } else {
                this.binding.infoLayout.setVisibility(View.VISIBLE);
                this.binding.summaryText.setText(movieInfoDetails.getGenre());
                }
            // The year is the text before the first "-" of the release date: "2019-05-01" gives
            // "2019", and an empty date gives "".
            this.binding.ratingText.setText(movieInfoDetails.getReleasedate().split("-")[0].isEmpty() ? "" : movieInfoDetails.getReleasedate().split("-")[0]);
            String[] timeParts = movieInfoDetails.getDuration().split(":");
            // A duration with three or more colon parts, such as "01:45:00", becomes "1h 45m":
            // parseInt drops the leading zeros and the seconds are ignored. Any other form, such
            // as "105 min", is passed on unchanged.
            if (timeParts.length > 2) {
                String formattedTime = Integer.parseInt(timeParts[0]) + "h " + Integer.parseInt(timeParts[1]) + "m";

                AppUtils.setTextOrHide(binding.directorText,formattedTime);
            } else {
                AppUtils.setTextOrHide(binding.directorText,movieInfoDetails.getDuration());
            }
            AppUtils.setTextOrHide(binding.yearText,movieInfoDetails.getAge());
            this.binding.ratingBar.setRating(movieInfoDetails.getRating());
            this.binding.timeText.setText(movieInfoDetails.getPlot());

            AppUtils.setTextOrHide(binding.durationText,movieInfoDetails.getDirector());

            String mpaaRating = movieInfoDetails.getRatingMpaa();
            // A null rating hides the badge. Each listed code picks its own drawable, and an
            // unlisted code keeps the fallback resource set before the switch, the same id used
            // for the play button icon.
            if (mpaaRating == null) {
                this.binding.thumbnailImage.setVisibility(View.GONE);
            } else {
                ImageView thumbnailImage = this.binding.thumbnailImage;
                int imageResource = 2131230998;
                switch (mpaaRating) {
                    case "G": imageResource = R.drawable.ic_g; break;
                    case "PG": imageResource = R.drawable.ic_pg; break;
                    case "PG-13": imageResource = R.drawable.ic_pg13; break;
                    case "R": imageResource = R.drawable.ic_r; break;
                    case "NC-17": imageResource = R.drawable.ic_nc17; break;
                    case "TV-G": imageResource = R.drawable.ic_tvg; break;
                    case "TV-Y7": imageResource = R.drawable.ic_tvy7; break;
                    case "TV-PG": imageResource = R.drawable.ic_tvpg; break;
                    case "TV-14": imageResource = R.drawable.ic_tv14; break;
                    case "TV-MA": imageResource = R.drawable.ic_tvma; break;
                }
                thumbnailImage.setImageResource(imageResource);
            }

            // Credits are requested only when the details carry an id. The path is that id
            // followed by the credits query built here, sent to the base URL from
            // getApiUrl(CategoryFilter.tagLive), and the reply goes to CastCallback.
            if (!movieInfoDetails.getTmdb_id().isEmpty()) {
                this.tmdbId = movieInfoDetails.getTmdb_id();
                String castUrl = "/credits?api_key=" + "YOUR_TMDB_API_KEY";
                String fullUrl = tmdbId + castUrl;
                ApiClient.create(this.session.getApiUrl(CategoryFilter.tagLive))
                        .getCredits(fullUrl)
                        .enqueue(new CastCallback(this));
            }
        }
        // Focus moves to the Play-labeled button and detailLayout is hidden. DeferredAction mode 3
        // is queued on scrollView and runs after the current updates.
        this.binding.rewindButton.requestFocus();
        this.binding.detailLayout.setVisibility(View.GONE);
        HorizontalGridBindingBase binding = this.binding;

        View scrollView = binding.scrollView;

        DeferredAction action = new DeferredAction(3, this);
        scrollView.post(action);
        }

    @Override
    public void onClick(View view) {
        String streamUrl;
       if (view.getId() == R.id.play_button) {
           SharedPreferences prefs = this.session.sharedPreferences;
           // external_player values: 0 is the built-in player, 1 the player from findVlcPlayer, 2
           // the player from findEnabledPlayer. With no SharedPreferences it counts as 0, and any
           // other value does nothing.
           int externalPlayer = prefs != null ? prefs.getInt("external_player", 0) : 0;
            // M3U movies carry their own URL. Others get one built from the server, the
            // credentials, the stream id and the extension.
            if (this.session.isM3u()) {
                streamUrl = this.movie.getUrl();
            } else {
                streamUrl = StreamUtils.buildMovieUrl(this.session.getServerUrl(), this.session.getUsername(), this.session.getPassword(), this.movie.getStream_id(), this.movie.getExtension());
            }
            this.streamUrl = streamUrl;
            if (externalPlayer == 0) {
                   Intent intent;
                // TV devices open MoviePlayerActivity, and other devices open
                // MovieMobilePlayerActivity.
                if (DeviceUtils.isTv()) {
                    intent = new Intent(this.getContext(), MoviePlayerActivity.class);
                } else {
                    intent = new Intent(this.getContext(), MovieMobilePlayerActivity.class);
                }
                intent.putExtra("name", this.movie.getName());
                intent.putExtra("stream_id", this.movie.getStream_id());
                // The plot is sent only when VOD info with an info block was loaded; otherwise the
                // extra is "".
                intent.putExtra("description", this.movieInfo != null && this.movieInfo.getInfo() != null ? this.movieInfo.getInfo().getPlot() : "");
                intent.putExtra("category_name", this.categoryName);
                intent.putExtra("tmdb_id", this.tmdbId);
                startActivity(intent);

            } else {
                    if (externalPlayer != 1) {
                        if (externalPlayer == 2) {
                            PlayerApp enabledPlayer = AppUtils.findEnabledPlayer(this.getContext());
                            if (enabledPlayer != null) {
                                String str = enabledPlayer.packageName;
                                String str2 = enabledPlayer.className;

                                String str3 = this.streamUrl;
                                // The intent names the enabled player's package and class
                                // explicitly, with an HLS playlist MIME type. If that activity
                                // cannot be found, nothing happens.
                                try {
                                    Uri parse = android.net.Uri.parse(str3);
                                    Intent intent2 = new Intent("android.intent.action.VIEW");
                                    intent2.setPackage(str);
                                    intent2.setClassName(str, str2);
                                    intent2.setDataAndType(parse, "application/x-mpegURL");

                                    startActivity(intent2);
                                } catch (ActivityNotFoundException unused) {
                                }
                            } else {
                                // With no enabled player, the install dialog is offered for type
                                // 2.
                                showExternalPlayerDialog(2);
                            }
                        }
                    } else {
                        PlayerApp findVlcPlayer = AppUtils.findVlcPlayer(this.getContext());
                        if (findVlcPlayer != null) {
                            String str4 = this.streamUrl;
                            this.movie.getName();
                            try {
                                Uri streamUri = android.net.Uri.parse(str4);
                                Intent playerIntent = new Intent("android.intent.action.VIEW");
                                playerIntent.setPackage("org.videolan.vlc");
                                playerIntent.setDataAndTypeAndNormalize(streamUri, "video/*");
                                playerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(playerIntent);
                            } catch (Exception e) {
                                // the player could not be started; nothing to do
                            }
                        } else {
                            // With no such player installed, the install dialog is offered for
                            // type 1.
                            showExternalPlayerDialog(1);
                        }
                    }
            }
        } else if (view.getId() == R.id.share_button) {
            MovieInfoResponse movieInfoResponse = this.movieInfo;
            // A trailer opens only when VOD info was loaded and holds a non-empty trailer id;
            // otherwise the no-trailer toast is shown.
            if (movieInfoResponse != null) {
                String youtubeTrailer = movieInfoResponse.getInfo().getYoutube_trailer();
                if (youtubeTrailer != null && !youtubeTrailer.isEmpty()) {
                    AppUtils.openYouTubeVideo(this.getContext(), youtubeTrailer);
                } else {
                    Toast.makeText(this.getContext(), MyApp.labels.getNo_trailer(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this.getContext(), MyApp.labels.getNo_trailer(), Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.favorite_button) {
            executeFavoriteAction();
        } else if (view.getId() == R.id.back_button) {
            this.requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Shows a dialog that cannot be cancelled. OK runs DialogOkListener with playerType, so it
     * knows which player was requested; Cancel uses CancelClickListener mode 0.
     */
    public void showExternalPlayerDialog(int playerType) {
        DialogBuilder dialog = new DialogBuilder(this.getContext());
        dialog.setTitle(MyApp.labels.getInstall_external_player());
        String message = MyApp.labels.getWant_external_player();
        DialogParams alertParams = dialog.params;
        alertParams.message = message;
        alertParams.cancelable = false;
        String okText = MyApp.labels.getOk();
        DialogOkListener okListener = new DialogOkListener(this, playerType, 0);
        alertParams.positiveText = okText;
        alertParams.positiveListener = okListener;
        String cancelText = MyApp.labels.getCancel();
        CancelClickListener cancelListener = new CancelClickListener(0);
        alertParams.negativeText = cancelText;
        alertParams.negativeListener = cancelListener;
        dialog.create().show();
    }

    @Override
    public boolean handleKey(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN)
            return false;
        // Only key-down events are handled. Back pops the back stack, and any key other than Back
        // or DPAD_UP returns false.
        switch (event.getKeyCode()) {
            default:
                return false;
            case KeyEvent.KEYCODE_BACK:
                this.requireActivity().getSupportFragmentManager().popBackStack();
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                break;
        }
        // DPAD_UP moves focus from the cast grid to the Play-labeled button, and from any of the
        // three action buttons to closeButton. Anywhere else it returns false so default handling
        // continues.
        if (this.binding.gridView.hasFocus()) {
            this.binding.rewindButton.requestFocus();
            return true;
        }
        if (this.binding.rewindButton.hasFocus() || this.binding.playButton.hasFocus() || this.binding.forwardButton.hasFocus()) {
            this.binding.closeButton.requestFocus();
            return true;
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // callbacks is set only when the context implements FragmentHost; onDetach() clears it again.
        if (context instanceof FragmentHost) {
            this.callbacks = (FragmentHost)context;
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending task on this handler, including the one queued in onCreateView().
        Handler handler = this.handler;
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }
}
