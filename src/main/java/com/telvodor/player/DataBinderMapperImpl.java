/*
 * Turns Android layout resource ids into data binding objects for views inflated from those
 * layouts. A static SparseIntArray maps each known resource id to a small local code.
 * getDataBinder(View, int) switches on that code, compares the root view's tag string to pick the
 * variant for a resource folder such as layout-hdpi, and builds the matching binding class. Some
 * cases hand the view straight to a binding constructor. Others map the view tree into an array,
 * cast each slot, construct the binding, mark it fully dirty, clear tags, attach it to the root
 * and invalidate it. Ids missing from the table give null.
 */
package com.telvodor.player;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvodor.player.base.view.LiveHorizontalGridView;
import com.telvodor.player.base.view.LiveVerticalGridView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PlayerControlsFullBinding;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.LottieGridBinding;
import app.databinding.PlayerControlsAltBinding;
import app.databinding.ActivityMovieMobilePlayerBindingImpl;
import app.databinding.PlayerFullBinding;
import app.databinding.PlayerCompactBinding;
import app.databinding.PlayerControlsCompactBinding;
import app.databinding.ActivityMoviePlayerBindingImpl;
import app.databinding.LiveGridTwoTextBindingImpl;
import app.databinding.ActivitySeriesMobilePlayerBindingHdpiImpl;
import app.databinding.ActivitySeriesMobilePlayerBindingImpl;
import app.databinding.PlayerSkinBinding;
import app.databinding.PlayerPanelBinding;
import app.databinding.PlayerLayoutBinding;
import app.databinding.ActivitySeriesPlayerBindingImpl;
import app.databinding.ActivitySplashBindingImpl;
import app.databinding.DlgMovieInfoBindingImpl;
import app.databinding.ItemCardBindingImpl;
import app.databinding.FragmentAccountBindingImpl;
import app.databinding.FormEditBinding;
import app.databinding.MainScreenLandscapeBinding;
import app.databinding.BlurRecyclerBinding;
import app.databinding.FragmentEpgBindingImpl;
import app.databinding.FragmentEpisodeBindingImpl;
import app.databinding.FragmentExitBindingImpl;
import app.databinding.ButtonListItemBinding;
import app.databinding.LiveGuideFullBinding;
import app.databinding.ButtonGridItemBinding;
import app.databinding.AnimationBinding;
import app.databinding.FragmentLiveBindingImpl;
import app.databinding.LiveInfoMobileBinding;
import app.databinding.FragmentLiveInfoMobileBindingImpl;
import app.databinding.LiveControlsBaseBinding;
import app.databinding.FragmentLiveInfoTvBindingImpl;
import app.databinding.FragmentLiveMobileBindingImpl;
import app.databinding.EditTextBinding;
import app.databinding.HorizontalLottieBinding;
import app.databinding.FragmentMoviesBindingImpl;
import app.databinding.ButtonRowBinding;
import app.databinding.FormBinding;
import app.databinding.ListBinding;
import app.databinding.EditTextGridBindingImpl;
import app.databinding.LiveChannelBinding;
import app.databinding.SpinnerGridBindingImpl;
import app.databinding.FragmentSeriesDetailsBindingImpl;
import app.databinding.FragmentSettingsBindingImpl;
import app.databinding.DetailPanelBinding;
import app.databinding.FragmentSubtitleBindingImpl;
import app.databinding.ButtonTextBindingImpl;
import app.databinding.ItemCastBindingImpl;
import app.databinding.ItemConnectBindingImpl;
import app.databinding.ItemDateHorizontalBindingImpl;
import app.databinding.TextPairCardBinding;
import app.databinding.TextPairFooterBinding;
import app.databinding.TextPairRowBinding;
import app.databinding.TextPairSubtitleBinding;
import app.databinding.TextPairTitleBinding;
import app.databinding.PlaybackInfoBinding;
import app.databinding.InfoItemBinding;
import app.databinding.CheckedItemBinding;
import app.databinding.ItemHomeLiveBindingImpl;
import app.databinding.ImageTextRowSimpleBinding;
import app.databinding.TitleBinding;
import app.databinding.ImageGridItemBinding;
import app.databinding.CardItemBinding;
import app.databinding.IconRowBinding;
import app.databinding.InfoBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.TwoImageBindingImpl;
import app.databinding.ImageProgressBindingImpl;
import app.databinding.ItemImageTextBinding;
import app.databinding.ImageCardBinding;

/**
 * The class has no instance fields, so every instance reads the same static table and behaves the
 * same. All state is the LAYOUT_ID_TO_CODE map, filled once during class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local switch codes run from 1 to 61. Zero must stay unused because SparseIntArray.get
     * returns 0 for a missing key, and both getDataBinder methods read 0 as "layout not handled here". A new
     * layout needs a fresh positive code, a put in the static block and a case in getDataBinder(View, int).
     */
    private static final int LAYOUT_ACTIVITYCATCHUPPLAYER = 1;
    /**
     * Codes are consecutive from 1. The switch in getDataBinder(View, int) refers to each one by
     * name, so renumbering a code only changes the switch key and not which binding is built.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_ACTIVITYMOVIECREDIT = 3;
    private static final int LAYOUT_ACTIVITYMOVIEMOBILEPLAYER = 4;
    private static final int LAYOUT_ACTIVITYMOVIEPLAYER = 5;
    private static final int LAYOUT_ACTIVITYPLAYLIST = 6;
    private static final int LAYOUT_ACTIVITYSERIESMOBILEPLAYER = 7;
    private static final int LAYOUT_ACTIVITYSERIESPLAYER = 8;
    private static final int LAYOUT_ACTIVITYSPLASH = 9;
    private static final int LAYOUT_DLGMOVIEINFO = 10;
    private static final int LAYOUT_DLGSUCCESS = 11;
    private static final int LAYOUT_FRAGMENTACCOUNT = 12;
    private static final int LAYOUT_FRAGMENTADDPLAYLIST = 13;
    private static final int LAYOUT_FRAGMENTCATCHUP = 14;
    private static final int LAYOUT_FRAGMENTCONNECT = 15;
    private static final int LAYOUT_FRAGMENTEPG = 16;
    private static final int LAYOUT_FRAGMENTEPISODE = 17;
    private static final int LAYOUT_FRAGMENTEXIT = 18;
    private static final int LAYOUT_FRAGMENTEXTERNALPLAYER = 19;
    private static final int LAYOUT_FRAGMENTGLOBALSEARCH = 20;
    private static final int LAYOUT_FRAGMENTHIDECATEGORIES = 21;
    private static final int LAYOUT_FRAGMENTHOME = 22;
    private static final int LAYOUT_FRAGMENTLIVE = 23;
    private static final int LAYOUT_FRAGMENTLIVEINFOMOBILE = 24;
    private static final int LAYOUT_FRAGMENTLIVEINFOTV = 25;
    private static final int LAYOUT_FRAGMENTLIVEMOBILE = 26;
    private static final int LAYOUT_FRAGMENTLOCK = 27;
    private static final int LAYOUT_FRAGMENTMOVIEINFO = 28;
    private static final int LAYOUT_FRAGMENTMOVIES = 29;
    private static final int LAYOUT_FRAGMENTNOCONNECTION = 30;
    private static final int LAYOUT_FRAGMENTPARENT = 31;
    private static final int LAYOUT_FRAGMENTRESOLUTIONTRACK = 32;
    private static final int LAYOUT_FRAGMENTSEARCH = 33;
    private static final int LAYOUT_FRAGMENTSELECTCOLOR = 34;
    private static final int LAYOUT_FRAGMENTSERIES = 35;
    private static final int LAYOUT_FRAGMENTSERIESDETAILS = 36;
    private static final int LAYOUT_FRAGMENTSETTINGS = 37;
    private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 38;
    private static final int LAYOUT_FRAGMENTSUBTITLE = 39;
    private static final int LAYOUT_FRAGMENTSUBTITLETRACK = 40;
    private static final int LAYOUT_FRAGMENTUPDATE = 41;
    private static final int LAYOUT_ITEMCAST = 42;
    private static final int LAYOUT_ITEMCONNECT = 43;
    private static final int LAYOUT_ITEMDATEHORIZONTAL = 44;
    private static final int LAYOUT_ITEMEPG = 45;
    private static final int LAYOUT_ITEMEPISODEGRID = 46;
    private static final int LAYOUT_ITEMEPISODEPLAY = 47;
    private static final int LAYOUT_ITEMHIDECATEGORY = 48;
    private static final int LAYOUT_ITEMHOMELIVE = 49;
    private static final int LAYOUT_ITEMHOMEVOD = 50;
    private static final int LAYOUT_ITEMLIVECATEGORY = 51;
    private static final int LAYOUT_ITEMLIVECHANNEL = 52;
    private static final int LAYOUT_ITEMMENU = 53;
    private static final int LAYOUT_ITEMMENUICON = 54;
    private static final int LAYOUT_ITEMPROGRAMVERTICAL = 55;
    private static final int LAYOUT_ITEMSETTING = 56;
    private static final int LAYOUT_ITEMSORT = 57;
    private static final int LAYOUT_ITEMSUBTITLECOLOR = 58;
    private static final int LAYOUT_ITEMVOD = 59;
    private static final int LAYOUT_PORTALITEM = 60;
    /**
     * 61 is both the highest code and the capacity passed to LAYOUT_ID_TO_CODE below. Because the
     * codes run without gaps, a new layout would take 62, and the map would grow past its first
     * capacity on that put.
     */
    private static final int LAYOUT_PORTALITEMADD = 61;
    // Maps layout resource ids to the local codes switched on in getDataBinder(View, int)
    public static final SparseIntArray LAYOUT_ID_TO_CODE = new SparseIntArray(61);
    static {
        // Runs once when the class is initialized, so the table is full before either
        // getDataBinder method can read it. Each put keys on a layout resource id. If the same id
        // were put twice, only the later code would remain, and a layout with no put here gets 0
        // from get and is never built by this mapper.
        LAYOUT_ID_TO_CODE.put(R.layout.activity_catch_up_player, LAYOUT_ACTIVITYCATCHUPPLAYER);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_movie_credit, LAYOUT_ACTIVITYMOVIECREDIT);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_movie_mobile_player, LAYOUT_ACTIVITYMOVIEMOBILEPLAYER);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_movie_player, LAYOUT_ACTIVITYMOVIEPLAYER);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_playlist, LAYOUT_ACTIVITYPLAYLIST);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_series_mobile_player, LAYOUT_ACTIVITYSERIESMOBILEPLAYER);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_series_player, LAYOUT_ACTIVITYSERIESPLAYER);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        LAYOUT_ID_TO_CODE.put(R.layout.dlg_movie_info, LAYOUT_DLGMOVIEINFO);
        LAYOUT_ID_TO_CODE.put(R.layout.dlg_success, LAYOUT_DLGSUCCESS);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_add_playlist, LAYOUT_FRAGMENTADDPLAYLIST);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_catch_up, LAYOUT_FRAGMENTCATCHUP);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_connect, LAYOUT_FRAGMENTCONNECT);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_epg, LAYOUT_FRAGMENTEPG);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_episode, LAYOUT_FRAGMENTEPISODE);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_exit, LAYOUT_FRAGMENTEXIT);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_external_player, LAYOUT_FRAGMENTEXTERNALPLAYER);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_global_search, LAYOUT_FRAGMENTGLOBALSEARCH);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_hide_categories, LAYOUT_FRAGMENTHIDECATEGORIES);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_live_info_mobile, LAYOUT_FRAGMENTLIVEINFOMOBILE);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_live_info_tv, LAYOUT_FRAGMENTLIVEINFOTV);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_live_mobile, LAYOUT_FRAGMENTLIVEMOBILE);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_lock, LAYOUT_FRAGMENTLOCK);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_movie_info, LAYOUT_FRAGMENTMOVIEINFO);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_movies, LAYOUT_FRAGMENTMOVIES);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_no_connection, LAYOUT_FRAGMENTNOCONNECTION);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_parent, LAYOUT_FRAGMENTPARENT);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_resolution_track, LAYOUT_FRAGMENTRESOLUTIONTRACK);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_select_color, LAYOUT_FRAGMENTSELECTCOLOR);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_series, LAYOUT_FRAGMENTSERIES);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_series_details, LAYOUT_FRAGMENTSERIESDETAILS);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_subtitle, LAYOUT_FRAGMENTSUBTITLE);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_subtitle_track, LAYOUT_FRAGMENTSUBTITLETRACK);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_update, LAYOUT_FRAGMENTUPDATE);
        LAYOUT_ID_TO_CODE.put(R.layout.item_cast, LAYOUT_ITEMCAST);
        LAYOUT_ID_TO_CODE.put(R.layout.item_connect, LAYOUT_ITEMCONNECT);
        LAYOUT_ID_TO_CODE.put(R.layout.item_date_horizontal, LAYOUT_ITEMDATEHORIZONTAL);
        LAYOUT_ID_TO_CODE.put(R.layout.item_epg, LAYOUT_ITEMEPG);
        LAYOUT_ID_TO_CODE.put(R.layout.item_episode_grid, LAYOUT_ITEMEPISODEGRID);
        LAYOUT_ID_TO_CODE.put(R.layout.item_episode_play, LAYOUT_ITEMEPISODEPLAY);
        LAYOUT_ID_TO_CODE.put(R.layout.item_hide_category, LAYOUT_ITEMHIDECATEGORY);
        LAYOUT_ID_TO_CODE.put(R.layout.item_home_live, LAYOUT_ITEMHOMELIVE);
        LAYOUT_ID_TO_CODE.put(R.layout.item_home_vod, LAYOUT_ITEMHOMEVOD);
        LAYOUT_ID_TO_CODE.put(R.layout.item_live_category, LAYOUT_ITEMLIVECATEGORY);
        LAYOUT_ID_TO_CODE.put(R.layout.item_live_channel, LAYOUT_ITEMLIVECHANNEL);
        LAYOUT_ID_TO_CODE.put(R.layout.item_menu, LAYOUT_ITEMMENU);
        LAYOUT_ID_TO_CODE.put(R.layout.item_menu_icon, LAYOUT_ITEMMENUICON);
        LAYOUT_ID_TO_CODE.put(R.layout.item_program_vertical, LAYOUT_ITEMPROGRAMVERTICAL);
        LAYOUT_ID_TO_CODE.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
        LAYOUT_ID_TO_CODE.put(R.layout.item_sort, LAYOUT_ITEMSORT);
        LAYOUT_ID_TO_CODE.put(R.layout.item_subtitle_color, LAYOUT_ITEMSUBTITLECOLOR);
        LAYOUT_ID_TO_CODE.put(R.layout.item_vod, LAYOUT_ITEMVOD);
        LAYOUT_ID_TO_CODE.put(R.layout.portal_item, LAYOUT_PORTALITEM);
        // The sixty-first put fills exactly the 61 slots reserved when the map was created.
        LAYOUT_ID_TO_CODE.put(R.layout.portal_item_add, LAYOUT_PORTALITEMADD);
    }

    /**
     * The library calls this so it can also consult the mappers listed here for layouts that this
     * class returns null for. A new list and a new mapper instance are made on every call. The
     * capacity of 1 fits the single entry added.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Sized for one element because exactly one dependency is added below.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks up the resource id in LAYOUT_ID_TO_CODE and returns null when the lookup gives 0,
     * without touching the view's tag. For a known id it requires a non-null tag, then accepts
     * only the exact tag strings listed for that layout. Any other tag throws
     * IllegalArgumentException with the tag in the message. Example: R.layout.item_cast gives code
     * 42, the tag must equal "layout/item_cast_0", and the result is a mapped ItemCastBindingImpl.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // SparseIntArray.get answers 0 for a missing key. Every code in the table is positive, so
        // the test below cleanly separates handled ids from unhandled ones.
        int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
        // A code of 0 skips the whole block, so for an unhandled id the view may be untagged or
        // tagged with anything and the method still returns null quietly.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused by every equals check in the chosen case. Each
            // comparison calls equals on the string literal, so the tag may be any object type; a
            // non-String tag simply never matches.
            final Object tag = view.getTag();
            if(tag == null) {
                // Thrown before the switch, so an untagged view of a handled layout gets this
                // RuntimeException rather than the per-layout IllegalArgumentException messages
                // below.
                throw new RuntimeException("view must have a tag");
            }
            // Every code put in the static block has a case here, and every case either returns a
            // binding or throws. No handled code can fall through to the final null return.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCATCHUPPLAYER: {
                    // Tags have the form folder/name_0 and the match is exact. A view tagged
                    // "layout-hdpi/activity_catch_up_player_0" fails this check and reaches the
                    // throw below.
                    if ("layout/activity_catch_up_player_0".equals(tag)) {
                        // Only the view is passed. The mapped cases further down instead call
                        // mapBindings themselves and hand the constructor individual widgets.
                        return new PlayerControlsFullBinding(view);
                    }
                    // The message names the layout and appends the received tag by string
                    // concatenation, so a tag from another folder or another layout appears
                    // verbatim. A non-String tag appears through its toString.
                    throw new IllegalArgumentException("The tag for activity_catch_up_player is invalid. Received: " + tag);
                }
                // activity_main accepts only the tag from the default layout folder.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // One accepted tag; the binding class is constructed directly from the view.
                case  LAYOUT_ACTIVITYMOVIECREDIT: {
                    if ("layout/activity_movie_credit_0".equals(tag)) {
                        return new LottieGridBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_movie_credit is invalid. Received: " + tag);
                }
                // Five folder variants map to five different binding classes. Example: a view
                // tagged "layout-xhdpi/activity_movie_mobile_player_0" fails the four checks
                // before it and returns a PlayerFullBinding. Matches are exact, so the order of
                // the checks never changes the result. A tag from an unlisted folder, such as
                // layout-tvdpi, reaches the throw.
                case  LAYOUT_ACTIVITYMOVIEMOBILEPLAYER: {
                    if ("layout-xxhdpi/activity_movie_mobile_player_0".equals(tag)) {
                        return new PlayerCompactBinding(view);
                    }
                    if ("layout-hdpi/activity_movie_mobile_player_0".equals(tag)) {
                        return new PlayerControlsAltBinding(view);
                    }
                    // The default-folder tag is checked in the middle of the chain. It gets no
                    // priority over the density folders, because a given tag can equal only one of
                    // these strings.
                    if ("layout/activity_movie_mobile_player_0".equals(tag)) {
                        return new ActivityMovieMobilePlayerBindingImpl(view);
                    }
                    if ("layout-xxxhdpi/activity_movie_mobile_player_0".equals(tag)) {
                        return new PlayerControlsCompactBinding(view);
                    }
                    if ("layout-xhdpi/activity_movie_mobile_player_0".equals(tag)) {
                        return new PlayerFullBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_movie_mobile_player is invalid. Received: " + tag);
                }
                // A single default-folder tag is accepted, and the binding is built from the view.
                case  LAYOUT_ACTIVITYMOVIEPLAYER: {
                    if ("layout/activity_movie_player_0".equals(tag)) {
                        return new ActivityMoviePlayerBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_movie_player is invalid. Received: " + tag);
                }
                // activity_playlist is handled with LiveGridTwoTextBindingImpl. A maintainer
                // changing the binding for this layout edits only this return.
                case  LAYOUT_ACTIVITYPLAYLIST: {
                    if ("layout/activity_playlist_0".equals(tag)) {
                        return new LiveGridTwoTextBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_playlist is invalid. Received: " + tag);
                }
                // Five folder variants again, each returning its own class. Example:
                // "layout-hdpi/activity_series_mobile_player_0" returns
                // ActivitySeriesMobilePlayerBindingHdpiImpl, while the plain
                // "layout/activity_series_mobile_player_0" returns
                // ActivitySeriesMobilePlayerBindingImpl.
                case  LAYOUT_ACTIVITYSERIESMOBILEPLAYER: {
                    if ("layout/activity_series_mobile_player_0".equals(tag)) {
                        return new ActivitySeriesMobilePlayerBindingImpl(view);
                    }
                    if ("layout-xxxhdpi/activity_series_mobile_player_0".equals(tag)) {
                        return new PlayerLayoutBinding(view);
                    }
                    if ("layout-hdpi/activity_series_mobile_player_0".equals(tag)) {
                        return new ActivitySeriesMobilePlayerBindingHdpiImpl(view);
                    }
                    if ("layout-xxhdpi/activity_series_mobile_player_0".equals(tag)) {
                        return new PlayerPanelBinding(view);
                    }
                    if ("layout-xhdpi/activity_series_mobile_player_0".equals(tag)) {
                        return new PlayerSkinBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_series_mobile_player is invalid. Received: " + tag);
                }
                // Only the layout-xhdpi tag is accepted for this layout. A view tagged
                // "layout/activity_series_player_0" does not match and reaches the throw.
                case  LAYOUT_ACTIVITYSERIESPLAYER: {
                    if ("layout-xhdpi/activity_series_player_0".equals(tag)) {
                        return new ActivitySeriesPlayerBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_series_player is invalid. Received: " + tag);
                }
                // The splash layout has one accepted tag.
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                // One default-folder tag; the result is DlgMovieInfoBindingImpl.
                case  LAYOUT_DLGMOVIEINFO: {
                    if ("layout/dlg_movie_info_0".equals(tag)) {
                        return new DlgMovieInfoBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for dlg_movie_info is invalid. Received: " + tag);
                }
                // dlg_success returns an ItemCardBindingImpl built from the view.
                case  LAYOUT_DLGSUCCESS: {
                    if ("layout/dlg_success_0".equals(tag)) {
                        return new ItemCardBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for dlg_success is invalid. Received: " + tag);
                }
                // The account layout has one accepted tag and direct construction.
                case  LAYOUT_FRAGMENTACCOUNT: {
                    if ("layout/fragment_account_0".equals(tag)) {
                        return new FragmentAccountBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
                }
                // fragment_add_playlist is bound with FormEditBinding from the view alone.
                case  LAYOUT_FRAGMENTADDPLAYLIST: {
                    if ("layout/fragment_add_playlist_0".equals(tag)) {
                        return new FormEditBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_playlist is invalid. Received: " + tag);
                }
                // Builds the binding in place instead of calling a one-argument constructor.
                // mapBindings walks the tree under view into an array, guided by
                // MainScreenLandscapeBinding.VIEW_ID_MAP and with no include table. Each slot is
                // cast to its widget type, and the binding is then assembled, flagged, tagged and
                // invalidated.
                case  LAYOUT_FRAGMENTCATCHUP: {
                    if ("layout/fragment_catch_up_0".equals(tag)) {
                        // The highest index read below is 26, so the count 27 must stay one above
                        // it. A smaller count would make reading bindings[26] throw
                        // ArrayIndexOutOfBoundsException.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 27, null, MainScreenLandscapeBinding.VIEW_ID_MAP);
                        // Every cast runs whether or not its local reaches the constructor, so a
                        // slot holding another widget type throws ClassCastException here.
                        // guideline1, guideline2, guideline3, guideline11, lottieView26 and the
                        // three LinearLayouts are cast but not passed.
                        ImageButton imageButton4 = (ImageButton) bindings[4];
                        View view7 = (View) bindings[7];
                        View view9 = (View) bindings[9];
                        // Slot 0 holds the root of the mapped tree, so this layout's root must be
                        // a ConstraintLayout.
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        Guideline guideline3 = (Guideline) bindings[3];
                        Guideline guideline11 = (Guideline) bindings[11];
                        ImageView imageView19 = (ImageView) bindings[19];
                        LottieAnimationView lottieView26 = (LottieAnimationView) bindings[26];
                        LinearLayout linearLayout12 = (LinearLayout) bindings[12];
                        LinearLayout linearLayout15 = (LinearLayout) bindings[15];
                        LinearLayout linearLayout23 = (LinearLayout) bindings[23];
                        LiveVerticalGridView verticalGrid6 = (LiveVerticalGridView) bindings[6];
                        LiveVerticalGridView verticalGrid8 = (LiveVerticalGridView) bindings[8];
                        LiveHorizontalGridView horizontalGrid24 = (LiveHorizontalGridView) bindings[24];
                        LiveVerticalGridView verticalGrid25 = (LiveVerticalGridView) bindings[25];
                        ScrollView scrollView21 = (ScrollView) bindings[21];
                        TextView textView20 = (TextView) bindings[20];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView13 = (TextView) bindings[13];
                        TextView textView22 = (TextView) bindings[22];
                        TextView textView18 = (TextView) bindings[18];
                        TextView textView14 = (TextView) bindings[14];
                        TextView textView17 = (TextView) bindings[17];
                        TextView textView16 = (TextView) bindings[16];
                        Guideline guideline1 = (Guideline) bindings[1];
                        Guideline guideline2 = (Guideline) bindings[2];
                        ViewSwitcher viewSwitcher10 = (ViewSwitcher) bindings[10];
                        // Arguments follow the constructor's parameter order, not slot order; for
                        // example, textView20 comes before textView5. Swapping two arguments of
                        // the same type would still compile but would bind the wrong views. The
                        // first argument is null here.
                        MainScreenLandscapeBinding binding = new MainScreenLandscapeBinding(null, view, imageButton4,
                                view7, view9, rootLayout, imageView19, verticalGrid6, verticalGrid8, horizontalGrid24,
                                verticalGrid25, scrollView21, textView20, textView5, textView13, textView22, textView18,
                                textView14, textView17, textView16, viewSwitcher10);
                        // -1L sets all 64 bits of the dirty mask, so every flag counts as dirty
                        // before the first evaluation.
                        binding.dirtyFlags = -1L;
                        // The tag has already served for the variant check above, and it is
                        // cleared on the binding's contentLayout field read after construction.
                        binding.contentLayout.setTag(null);
                        // setRootTag records this binding on the root view, so the library can
                        // later find the binding from that view.
                        binding.setRootTag(view);
                        // Called last, after the widgets, flags and tags are in place, so the
                        // binding is complete when it is invalidated.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_catch_up is invalid. Received: " + tag);
                }
                // fragment_connect accepts one tag and returns a BlurRecyclerBinding.
                case  LAYOUT_FRAGMENTCONNECT: {
                    if ("layout/fragment_connect_0".equals(tag)) {
                        return new BlurRecyclerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_connect is invalid. Received: " + tag);
                }
                // Direct construction from the single default-folder tag.
                case  LAYOUT_FRAGMENTEPG: {
                    if ("layout/fragment_epg_0".equals(tag)) {
                        return new FragmentEpgBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_epg is invalid. Received: " + tag);
                }
                // Six folder tags are listed, and all return FragmentEpisodeBindingImpl built the
                // same way. The result is therefore the same whichever of these folders the view
                // came from; only a tag outside the six throws.
                case  LAYOUT_FRAGMENTEPISODE: {
                    if ("layout-xhdpi/fragment_episode_0".equals(tag)) {
                        return new FragmentEpisodeBindingImpl(view);
                    }
                    if ("layout-xxxhdpi/fragment_episode_0".equals(tag)) {
                        return new FragmentEpisodeBindingImpl(view);
                    }
                    if ("layout-xxhdpi/fragment_episode_0".equals(tag)) {
                        return new FragmentEpisodeBindingImpl(view);
                    }
                    if ("layout-tvdpi/fragment_episode_0".equals(tag)) {
                        return new FragmentEpisodeBindingImpl(view);
                    }
                    if ("layout-hdpi/fragment_episode_0".equals(tag)) {
                        return new FragmentEpisodeBindingImpl(view);
                    }
                    if ("layout/fragment_episode_0".equals(tag)) {
                        return new FragmentEpisodeBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_episode is invalid. Received: " + tag);
                }
                // Same mapped sequence as fragment_catch_up, on a six-slot array indexed by
                // FragmentExitBindingImpl.viewsWithIds.
                case  LAYOUT_FRAGMENTEXIT: {
                    if ("layout/fragment_exit_0".equals(tag)) {
                        // Indexes 0 to 5 are read, matching the count 6. constraintLayout1 is cast
                        // but not passed, and the constructor receives button5 before button4.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, FragmentExitBindingImpl.viewsWithIds);
                        AppCompatButton button5 = (AppCompatButton) bindings[5];
                        AppCompatButton button4 = (AppCompatButton) bindings[4];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView2 = (TextView) bindings[2];
                        FragmentExitBindingImpl binding = new FragmentExitBindingImpl(null, view, button5, button4,
                                rootLayout, textView3, textView2);
                        // This class names its mask dirtyFlags, while FragmentLiveBindingImpl and
                        // some others use mDirtyFlags. Each case must write the field name of its
                        // own class.
                        binding.dirtyFlags = -1L;
                        // Here the cleared view is the binding's rootLayout field, the same object
                        // cast from slot 0.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_exit is invalid. Received: " + tag);
                }
                // fragment_external_player is bound with ButtonListItemBinding.
                case  LAYOUT_FRAGMENTEXTERNALPLAYER: {
                    if ("layout/fragment_external_player_0".equals(tag)) {
                        return new ButtonListItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_external_player is invalid. Received: " + tag);
                }
                // fragment_global_search returns a LiveGuideFullBinding built from the view.
                case  LAYOUT_FRAGMENTGLOBALSEARCH: {
                    if ("layout/fragment_global_search_0".equals(tag)) {
                        return new LiveGuideFullBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_global_search is invalid. Received: " + tag);
                }
                // One accepted tag, with ButtonGridItemBinding as the result.
                case  LAYOUT_FRAGMENTHIDECATEGORIES: {
                    if ("layout/fragment_hide_categories_0".equals(tag)) {
                        return new ButtonGridItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hide_categories is invalid. Received: " + tag);
                }
                // fragment_home returns an AnimationBinding.
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new AnimationBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                // Unlike the earlier mapped cases, mapBindings gets the include table
                // FragmentLiveBindingImpl.INCLUDES as well as the id table. Slot 2 therefore comes
                // back as the binding of an included layout, not as a plain view.
                case  LAYOUT_FRAGMENTLIVE: {
                    if ("layout/fragment_live_0".equals(tag)) {
                        // The highest index read is 27, so the count 28 is the minimum that avoids
                        // ArrayIndexOutOfBoundsException.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 28, FragmentLiveBindingImpl.INCLUDES,
                                FragmentLiveBindingImpl.sViewsWithIds);
                        ImageButton imageButton7 = (ImageButton) bindings[7];
                        AppCompatButton button24 = (AppCompatButton) bindings[24];
                        AppCompatButton button25 = (AppCompatButton) bindings[25];
                        AppCompatButton button26 = (AppCompatButton) bindings[26];
                        ImageView imageView20 = (ImageView) bindings[20];
                        FrameLayout frameLayout27 = (FrameLayout) bindings[27];
                        View view12 = (View) bindings[12];
                        View view16 = (View) bindings[16];
                        EditText editText10 = (EditText) bindings[10];
                        EditText editText14 = (EditText) bindings[14];
                        // Cast to LiveControlsBaseBinding, a ViewDataBinding subtype, because with
                        // an include table this slot holds a binding object.
                        LiveControlsBaseBinding liveInfo = (LiveControlsBaseBinding) bindings[2];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        Guideline guideline5 = (Guideline) bindings[5];
                        Guideline guideline6 = (Guideline) bindings[6];
                        ImageView imageView18 = (ImageView) bindings[18];
                        ImageView imageView22 = (ImageView) bindings[22];
                        LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                        LinearLayout linearLayout13 = (LinearLayout) bindings[13];
                        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
                        // The slot at index 17 must be a media3 PlayerView; any other type throws
                        // ClassCastException at this cast.
                        PlayerView playerView = (PlayerView) bindings[17];
                        LiveVerticalGridView verticalGrid11 = (LiveVerticalGridView) bindings[11];
                        LiveVerticalGridView verticalGrid15 = (LiveVerticalGridView) bindings[15];
                        RecyclerView recyclerView = (RecyclerView) bindings[23];
                        TextView textView8 = (TextView) bindings[8];
                        TextView textView21 = (TextView) bindings[21];
                        TextView textView19 = (TextView) bindings[19];
                        Guideline guideline3 = (Guideline) bindings[3];
                        Guideline guideline4 = (Guideline) bindings[4];
                        // frameLayout27, guideline3 through guideline6, linearLayout9 and
                        // linearLayout13 are cast but not passed. liveInfo goes in between
                        // editText14 and rootLayout, in parameter order.
                        FragmentLiveBindingImpl binding = new FragmentLiveBindingImpl(null, view, imageButton7,
                                button24, button25, button26, imageView20, view12, view16, editText10, editText14,
                                liveInfo, rootLayout, imageView18, imageView22, contentLayout, playerView,
                                verticalGrid11, verticalGrid15, recyclerView, textView8, textView21, textView19);
                        // This class names its mask mDirtyFlags. -1L marks all 64 bits dirty.
                        binding.mDirtyFlags = -1L;
                        // Link the included layout's binding back to this one
                        ViewDataBinding includedBinding = binding.includedInfo;
                        if (includedBinding != null) {
                            // The link is made before invalidateAll below, so the parent reference
                            // is in place by the time the parent binding is invalidated.
                            includedBinding.mContainingBinding = binding;
                        }
                        // This case clears tags on two views, headerLayout and contentLayout, both
                        // read from fields of the new binding.
                        binding.headerLayout.setTag(null);
                        binding.contentLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
                }
                // Mapped on a 31-slot array using FragmentLiveInfoMobileBindingImpl.sViewsWithIds,
                // with no include table.
                case  LAYOUT_FRAGMENTLIVEINFOMOBILE: {
                    if ("layout/fragment_live_info_mobile_0".equals(tag)) {
                        // Indexes 0 to 30 are read. constraintLayout2, constraintLayout22,
                        // constraintLayout25, imageView6, imageView23, imageView26, textView5 and
                        // guideline1 are cast but not passed, so their slots must still hold those
                        // types.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 31, null,
                                FragmentLiveInfoMobileBindingImpl.sViewsWithIds);
                        ConstraintLayout constraintLayout22 = (ConstraintLayout) bindings[22];
                        AppCompatSeekBar seekBar24 = (AppCompatSeekBar) bindings[24];
                        ImageButton imageButton15 = (ImageButton) bindings[15];
                        ImageButton imageButton20 = (ImageButton) bindings[20];
                        ImageButton imageButton18 = (ImageButton) bindings[18];
                        ImageButton imageButton17 = (ImageButton) bindings[17];
                        ImageButton imageButton29 = (ImageButton) bindings[29];
                        ImageButton imageButton28 = (ImageButton) bindings[28];
                        ImageButton imageButton30 = (ImageButton) bindings[30];
                        ImageButton imageButton16 = (ImageButton) bindings[16];
                        ImageView imageView12 = (ImageView) bindings[12];
                        ImageView imageView23 = (ImageView) bindings[23];
                        View view4 = (View) bindings[4];
                        ImageView imageView6 = (ImageView) bindings[6];
                        ImageButton imageButton19 = (ImageButton) bindings[19];
                        ImageView imageView26 = (ImageView) bindings[26];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                        AppCompatSeekBar seekBar7 = (AppCompatSeekBar) bindings[7];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView14 = (TextView) bindings[14];
                        TextView textView9 = (TextView) bindings[9];
                        TextView textView8 = (TextView) bindings[8];
                        TextView textView13 = (TextView) bindings[13];
                        TextView textView10 = (TextView) bindings[10];
                        TextView textView11 = (TextView) bindings[11];
                        TextView textView3 = (TextView) bindings[3];
                        Guideline guideline1 = (Guideline) bindings[1];
                        View view21 = (View) bindings[21];
                        ConstraintLayout constraintLayout25 = (ConstraintLayout) bindings[25];
                        AppCompatSeekBar seekBar27 = (AppCompatSeekBar) bindings[27];
                        // Three seek bars are passed (slots 24, 7 and 27), each in parameter
                        // position rather than slot order. Reordering same-typed arguments would
                        // compile and bind the wrong widgets.
                        FragmentLiveInfoMobileBindingImpl binding = new FragmentLiveInfoMobileBindingImpl(null, view,
                                seekBar24, imageButton15, imageButton20, imageButton18, imageButton17, imageButton29,
                                imageButton28, imageButton30, imageButton16, imageView12, view4, imageButton19,
                                rootLayout, seekBar7, textView14, textView9, textView8, textView13, textView10,
                                textView11, textView3, view21, seekBar27);
                        // mDirtyFlags on this class; -1L marks every bit dirty.
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_info_mobile is invalid. Received: " + tag);
                }
                // Mapped on a 37-slot array indexed by FragmentLiveInfoTvBindingImpl.VIEW_INDEXES,
                // with no include table.
                case  LAYOUT_FRAGMENTLIVEINFOTV: {
                    if ("layout/fragment_live_info_tv_0".equals(tag)) {
                        // Indexes 0 to 36 are read. imageView22, imageView24, imageView27, the six
                        // LinearLayouts and guideline1 are cast but not passed. Every TextView
                        // cast here is passed on.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 37, null, FragmentLiveInfoTvBindingImpl.VIEW_INDEXES);
                        ImageView imageView33 = (ImageView) bindings[33];
                        ImageButton imageButton13 = (ImageButton) bindings[13];
                        ImageButton imageButton4 = (ImageButton) bindings[4];
                        ImageButton imageButton16 = (ImageButton) bindings[16];
                        ImageView imageView22 = (ImageView) bindings[22];
                        ImageButton imageButton7 = (ImageButton) bindings[7];
                        ImageView imageView27 = (ImageView) bindings[27];
                        ImageView imageView24 = (ImageView) bindings[24];
                        ImageButton imageButton19 = (ImageButton) bindings[19];
                        ImageButton imageButton10 = (ImageButton) bindings[10];
                        ConstraintLayout constraintLayout21 = (ConstraintLayout) bindings[21];
                        LinearLayout linearLayout12 = (LinearLayout) bindings[12];
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                        LinearLayout linearLayout15 = (LinearLayout) bindings[15];
                        LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                        LinearLayout linearLayout18 = (LinearLayout) bindings[18];
                        LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                        AppCompatSeekBar seekBar28 = (AppCompatSeekBar) bindings[28];
                        TextView textView14 = (TextView) bindings[14];
                        TextView textView35 = (TextView) bindings[35];
                        TextView textView30 = (TextView) bindings[30];
                        TextView textView29 = (TextView) bindings[29];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView17 = (TextView) bindings[17];
                        TextView textView34 = (TextView) bindings[34];
                        TextView textView23 = (TextView) bindings[23];
                        TextView textView8 = (TextView) bindings[8];
                        TextView textView26 = (TextView) bindings[26];
                        TextView textView31 = (TextView) bindings[31];
                        TextView textView32 = (TextView) bindings[32];
                        TextView textView36 = (TextView) bindings[36];
                        TextView textView25 = (TextView) bindings[25];
                        TextView textView20 = (TextView) bindings[20];
                        TextView textView11 = (TextView) bindings[11];
                        Guideline guideline1 = (Guideline) bindings[1];
                        // Sixteen TextViews go to the constructor in parameter order, starting
                        // with textView14 and textView35. Slot numbers do not follow that order,
                        // so adding a widget means matching the constructor's list, not the slot
                        // index.
                        FragmentLiveInfoTvBindingImpl binding = new FragmentLiveInfoTvBindingImpl(null, view,
                                imageView33, imageButton13, imageButton4, imageButton16, imageButton7, imageButton19,
                                imageButton10, constraintLayout21, constraintLayout2, rootLayout, seekBar28,
                                textView14, textView35, textView30, textView29, textView5, textView17, textView34,
                                textView23, textView8, textView26, textView31, textView32, textView36, textView25,
                                textView20, textView11);
                        // This class uses dirtyFlags rather than mDirtyFlags.
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_info_tv is invalid. Received: " + tag);
                }
                // Same shape as fragment_live, but it uses the includedLayouts and VIEW_INDEXES
                // tables of FragmentLiveMobileBindingImpl. Slot 2 holds a LiveInfoMobileBinding.
                case  LAYOUT_FRAGMENTLIVEMOBILE: {
                    if ("layout/fragment_live_mobile_0".equals(tag)) {
                        // As in fragment_live, 28 slots with indexes 0 to 27, and the include
                        // table makes slot 2 a binding object.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 28, FragmentLiveMobileBindingImpl.includedLayouts,
                                FragmentLiveMobileBindingImpl.VIEW_INDEXES);
                        ImageButton imageButton7 = (ImageButton) bindings[7];
                        AppCompatButton button24 = (AppCompatButton) bindings[24];
                        AppCompatButton button25 = (AppCompatButton) bindings[25];
                        AppCompatButton button26 = (AppCompatButton) bindings[26];
                        ImageView imageView20 = (ImageView) bindings[20];
                        FrameLayout frameLayout27 = (FrameLayout) bindings[27];
                        View view12 = (View) bindings[12];
                        View view16 = (View) bindings[16];
                        EditText editText10 = (EditText) bindings[10];
                        EditText editText14 = (EditText) bindings[14];
                        // Slot 2 must hold a LiveInfoMobileBinding here, where fragment_live
                        // expects a LiveControlsBaseBinding at the same index.
                        LiveInfoMobileBinding liveInfo = (LiveInfoMobileBinding) bindings[2];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        Guideline guideline5 = (Guideline) bindings[5];
                        Guideline guideline6 = (Guideline) bindings[6];
                        ImageView imageView18 = (ImageView) bindings[18];
                        ImageView imageView22 = (ImageView) bindings[22];
                        LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                        LinearLayout linearLayout13 = (LinearLayout) bindings[13];
                        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
                        PlayerView playerView = (PlayerView) bindings[17];
                        LiveVerticalGridView verticalGrid11 = (LiveVerticalGridView) bindings[11];
                        LiveVerticalGridView verticalGrid15 = (LiveVerticalGridView) bindings[15];
                        RecyclerView recyclerView = (RecyclerView) bindings[23];
                        TextView textView8 = (TextView) bindings[8];
                        TextView textView21 = (TextView) bindings[21];
                        TextView textView19 = (TextView) bindings[19];
                        Guideline guideline3 = (Guideline) bindings[3];
                        Guideline guideline4 = (Guideline) bindings[4];
                        FragmentLiveMobileBindingImpl binding = new FragmentLiveMobileBindingImpl(null, view,
                                imageButton7, button24, button25, button26, imageView20, view12, view16, editText10,
                                editText14, liveInfo, rootLayout, imageView18, imageView22, contentLayout, playerView,
                                verticalGrid11, verticalGrid15, recyclerView, textView8, textView21, textView19);
                        // dirtyFlags here, unlike mDirtyFlags in the fragment_live case.
                        binding.dirtyFlags = -1L;
                        // Link the included layout's binding back to this one
                        ViewDataBinding includedBinding = binding.infoMobileBinding;
                        if (includedBinding != null) {
                            includedBinding.mContainingBinding = binding;
                        }
                        // Clears contentLayout and footerLayout, where fragment_live clears
                        // headerLayout and contentLayout.
                        binding.contentLayout.setTag(null);
                        binding.footerLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_mobile is invalid. Received: " + tag);
                }
                // fragment_lock returns an EditTextBinding.
                case  LAYOUT_FRAGMENTLOCK: {
                    if ("layout/fragment_lock_0".equals(tag)) {
                        return new EditTextBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_lock is invalid. Received: " + tag);
                }
                // fragment_movie_info is bound with HorizontalLottieBinding.
                case  LAYOUT_FRAGMENTMOVIEINFO: {
                    if ("layout/fragment_movie_info_0".equals(tag)) {
                        return new HorizontalLottieBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_movie_info is invalid. Received: " + tag);
                }
                // Direct construction of FragmentMoviesBindingImpl from the single tag.
                case  LAYOUT_FRAGMENTMOVIES: {
                    if ("layout/fragment_movies_0".equals(tag)) {
                        return new FragmentMoviesBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_movies is invalid. Received: " + tag);
                }
                // fragment_no_connection returns a ButtonRowBinding.
                case  LAYOUT_FRAGMENTNOCONNECTION: {
                    if ("layout/fragment_no_connection_0".equals(tag)) {
                        return new ButtonRowBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_no_connection is invalid. Received: " + tag);
                }
                // fragment_parent returns a FormBinding.
                case  LAYOUT_FRAGMENTPARENT: {
                    if ("layout/fragment_parent_0".equals(tag)) {
                        return new FormBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_parent is invalid. Received: " + tag);
                }
                // fragment_resolution_track returns a ListBinding, the same class that
                // fragment_subtitle_track gets below. Two layout ids can therefore yield the same
                // binding type.
                case  LAYOUT_FRAGMENTRESOLUTIONTRACK: {
                    if ("layout/fragment_resolution_track_0".equals(tag)) {
                        return new ListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_resolution_track is invalid. Received: " + tag);
                }
                // fragment_search is bound with EditTextGridBindingImpl.
                case  LAYOUT_FRAGMENTSEARCH: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new EditTextGridBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                // fragment_select_color returns a LiveChannelBinding.
                case  LAYOUT_FRAGMENTSELECTCOLOR: {
                    if ("layout/fragment_select_color_0".equals(tag)) {
                        return new LiveChannelBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_color is invalid. Received: " + tag);
                }
                // fragment_series is bound with SpinnerGridBindingImpl.
                case  LAYOUT_FRAGMENTSERIES: {
                    if ("layout/fragment_series_0".equals(tag)) {
                        return new SpinnerGridBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_series is invalid. Received: " + tag);
                }
                // One tag, with direct construction of FragmentSeriesDetailsBindingImpl.
                case  LAYOUT_FRAGMENTSERIESDETAILS: {
                    if ("layout/fragment_series_details_0".equals(tag)) {
                        return new FragmentSeriesDetailsBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_series_details is invalid. Received: " + tag);
                }
                // fragment_settings returns a FragmentSettingsBindingImpl.
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                // fragment_subscription returns a DetailPanelBinding.
                case  LAYOUT_FRAGMENTSUBSCRIPTION: {
                    if ("layout/fragment_subscription_0".equals(tag)) {
                        return new DetailPanelBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
                }
                // Mapped on a 21-slot array via FragmentSubtitleBindingImpl.viewsWithIds, with no
                // include table.
                case  LAYOUT_FRAGMENTSUBTITLE: {
                    if ("layout/fragment_subtitle_0".equals(tag)) {
                        // Indexes 0 to 20 are read. imageView4, imageView8, imageView14,
                        // imageView18, constraintLayout1 and constraintLayout7 are cast but not
                        // passed.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 21, null, FragmentSubtitleBindingImpl.viewsWithIds);
                        ImageButton imageButton12 = (ImageButton) bindings[12];
                        ImageButton imageButton10 = (ImageButton) bindings[10];
                        ImageView imageView8 = (ImageView) bindings[8];
                        ImageView imageView20 = (ImageView) bindings[20];
                        ImageView imageView18 = (ImageView) bindings[18];
                        ImageView imageView14 = (ImageView) bindings[14];
                        ImageView imageView4 = (ImageView) bindings[4];
                        ImageView imageView16 = (ImageView) bindings[16];
                        ConstraintLayout constraintLayout17 = (ConstraintLayout) bindings[17];
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
                        ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
                        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                        ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
                        TextView textView19 = (TextView) bindings[19];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView9 = (TextView) bindings[9];
                        TextView textView15 = (TextView) bindings[15];
                        // Slot 6 must be an appcompat SwitchCompat or this cast throws.
                        SwitchCompat switch6 = (SwitchCompat) bindings[6];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView11 = (TextView) bindings[11];
                        FragmentSubtitleBindingImpl binding = new FragmentSubtitleBindingImpl(null, view, imageButton12,
                                imageButton10, imageView20, imageView16, constraintLayout17, constraintLayout3,
                                constraintLayout13, textView19, textView5, textView9, textView15, switch6, rootLayout,
                                textView2, textView11);
                        binding.dirtyFlags = -1L;
                        // The view cleared here is the binding's toggleRow field, not rootLayout.
                        binding.toggleRow.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_subtitle is invalid. Received: " + tag);
                }
                // Same result type as fragment_resolution_track.
                case  LAYOUT_FRAGMENTSUBTITLETRACK: {
                    if ("layout/fragment_subtitle_track_0".equals(tag)) {
                        return new ListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_subtitle_track is invalid. Received: " + tag);
                }
                // fragment_update returns a ButtonTextBindingImpl.
                case  LAYOUT_FRAGMENTUPDATE: {
                    if ("layout/fragment_update_0".equals(tag)) {
                        return new ButtonTextBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
                }
                // Smallest mapped form: three slots, the root ConstraintLayout at 0, an ImageView
                // at 1 and a TextView at 2. All three reach the constructor.
                case  LAYOUT_ITEMCAST: {
                    if ("layout/item_cast_0".equals(tag)) {
                        // Count 3 covers the highest index read, 2.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ItemCastBindingImpl.viewsWithIds);
                        ImageView imageView1 = (ImageView) bindings[1];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        TextView textView2 = (TextView) bindings[2];
                        ItemCastBindingImpl binding = new ItemCastBindingImpl(null, view, imageView1, rootLayout, textView2);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_cast is invalid. Received: " + tag);
                }
                // Two slots. The root here is a RelativeLayout, so the layout's root element must
                // be one.
                case  LAYOUT_ITEMCONNECT: {
                    if ("layout/item_connect_0".equals(tag)) {
                        // Indexes 0 and 1 are read; the count 2 is the minimum.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, ItemConnectBindingImpl.viewsWithIds);
                        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                        TextView textView1 = (TextView) bindings[1];
                        ItemConnectBindingImpl binding = new ItemConnectBindingImpl(null, view, rootLayout, textView1);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_connect is invalid. Received: " + tag);
                }
                // Three slots: a plain View at 2, a ConstraintLayout root and a TextView at 1. All
                // are passed.
                case  LAYOUT_ITEMDATEHORIZONTAL: {
                    if ("layout/item_date_horizontal_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ItemDateHorizontalBindingImpl.viewsWithIds);
                        View view2 = (View) bindings[2];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        TextView textView1 = (TextView) bindings[1];
                        ItemDateHorizontalBindingImpl binding = new ItemDateHorizontalBindingImpl(null, view, view2,
                                rootLayout, textView1);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_date_horizontal is invalid. Received: " + tag);
                }
                // Six folder tags map to five classes; the layout-xxxhdpi and layout-tvdpi tags
                // both return TextPairRowBinding. Example: "layout-xhdpi/item_epg_0" fails two
                // checks and returns TextPairSubtitleBinding.
                case  LAYOUT_ITEMEPG: {
                    if ("layout-hdpi/item_epg_0".equals(tag)) {
                        return new TextPairCardBinding(view);
                    }
                    if ("layout/item_epg_0".equals(tag)) {
                        return new TextPairFooterBinding(view);
                    }
                    if ("layout-xxxhdpi/item_epg_0".equals(tag)) {
                        return new TextPairRowBinding(view);
                    }
                    if ("layout-xhdpi/item_epg_0".equals(tag)) {
                        return new TextPairSubtitleBinding(view);
                    }
                    if ("layout-xxhdpi/item_epg_0".equals(tag)) {
                        return new TextPairTitleBinding(view);
                    }
                    if ("layout-tvdpi/item_epg_0".equals(tag)) {
                        return new TextPairRowBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_epg is invalid. Received: " + tag);
                }
                // item_episode_grid returns a PlaybackInfoBinding.
                case  LAYOUT_ITEMEPISODEGRID: {
                    if ("layout/item_episode_grid_0".equals(tag)) {
                        return new PlaybackInfoBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_episode_grid is invalid. Received: " + tag);
                }
                // item_episode_play returns an InfoItemBinding.
                case  LAYOUT_ITEMEPISODEPLAY: {
                    if ("layout/item_episode_play_0".equals(tag)) {
                        return new InfoItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_episode_play is invalid. Received: " + tag);
                }
                // item_hide_category is bound with CheckedItemBinding.
                case  LAYOUT_ITEMHIDECATEGORY: {
                    if ("layout/item_hide_category_0".equals(tag)) {
                        return new CheckedItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_hide_category is invalid. Received: " + tag);
                }
                // Direct construction of ItemHomeLiveBindingImpl from the single tag.
                case  LAYOUT_ITEMHOMELIVE: {
                    if ("layout/item_home_live_0".equals(tag)) {
                        return new ItemHomeLiveBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_live is invalid. Received: " + tag);
                }
                // item_home_vod returns an ImageTextRowSimpleBinding.
                case  LAYOUT_ITEMHOMEVOD: {
                    if ("layout/item_home_vod_0".equals(tag)) {
                        return new ImageTextRowSimpleBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_vod is invalid. Received: " + tag);
                }
                // Three slots mapped with TitleBinding.viewIdIndex. The constructor takes
                // textView2 before textView1.
                case  LAYOUT_ITEMLIVECATEGORY: {
                    if ("layout/item_live_category_0".equals(tag)) {
                        // Count 3 covers indexes 0 to 2.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, TitleBinding.viewIdIndex);
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView1 = (TextView) bindings[1];
                        TitleBinding binding = new TitleBinding(null, view, rootLayout,
                                textView2, textView1);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_live_category is invalid. Received: " + tag);
                }
                // Seven slots mapped with ImageGridItemBinding.viewIdIndex. Slot 0 is not given to
                // the constructor; it is cleared directly through the array below.
                case  LAYOUT_ITEMLIVECHANNEL: {
                    if ("layout/item_live_channel_0".equals(tag)) {
                        // Indexes 0 to 6 are read; the ImageViews come from slots 1 to 5 and the
                        // TextView from slot 6.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, ImageGridItemBinding.viewIdIndex);
                        ImageView imageView2 = (ImageView) bindings[2];
                        ImageView imageView1 = (ImageView) bindings[1];
                        ImageView imageView4 = (ImageView) bindings[4];
                        ImageView imageView3 = (ImageView) bindings[3];
                        TextView textView6 = (TextView) bindings[6];
                        ImageView imageView5 = (ImageView) bindings[5];
                        ImageGridItemBinding binding = new ImageGridItemBinding(null, view, imageView2,
                                imageView1, imageView4, imageView3, textView6, imageView5);
                        // dirtyFlags is set to -1L before the root tag is cleared. The cast on the
                        // next line requires slot 0 to be a ConstraintLayout.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_live_channel is invalid. Received: " + tag);
                }
                // Three slots mapped with CardItemBinding.sViewsWithIds. The root is a
                // LinearLayout and is passed to the constructor.
                case  LAYOUT_ITEMMENU: {
                    if ("layout/item_menu_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, CardItemBinding.sViewsWithIds);
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        ImageView imageView1 = (ImageView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        CardItemBinding binding = new CardItemBinding(null, view, rootLayout, imageView1, textView2);
                        // mDirtyFlags on this class.
                        binding.mDirtyFlags = -1L;
                        // Clears the tag on the binding's container field, not on a field named
                        // rootLayout.
                        binding.container.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
                }
                // Two slots: the LinearLayout root and one ImageView. The ImageView comes first in
                // the constructor.
                case  LAYOUT_ITEMMENUICON: {
                    if ("layout/item_menu_icon_0".equals(tag)) {
                        // Count 2 covers indexes 0 and 1.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, IconRowBinding.sViewsWithIds);
                        ImageView imageView1 = (ImageView) bindings[1];
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        IconRowBinding binding = new IconRowBinding(null, view, imageView1, rootLayout);
                        binding.mDirtyFlags = -1L;
                        // As with item_menu, the cleared view is the container field.
                        binding.container.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_menu_icon is invalid. Received: " + tag);
                }
                // item_program_vertical returns an InfoBinding.
                case  LAYOUT_ITEMPROGRAMVERTICAL: {
                    if ("layout/item_program_vertical_0".equals(tag)) {
                        return new InfoBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_program_vertical is invalid. Received: " + tag);
                }
                // Five slots mapped with ThumbnailBinding.viewIdToIndex. linearLayout1 is cast but
                // not passed, and the root is cleared through slot 0.
                case  LAYOUT_ITEMSETTING: {
                    if ("layout/item_setting_0".equals(tag)) {
                        // Indexes 0 to 4 are read; slot 1 must be a LinearLayout for the cast to
                        // pass.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ThumbnailBinding.viewIdToIndex);
                        ImageView imageView2 = (ImageView) bindings[2];
                        ImageView imageView4 = (ImageView) bindings[4];
                        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                        TextView textView3 = (TextView) bindings[3];
                        ThumbnailBinding binding = new ThumbnailBinding(null, view, imageView2, imageView4,
                                textView3);
                        // mDirtyFlags here; the following line needs slot 0 to be a
                        // ConstraintLayout.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
                }
                // Two slots. Only the TextView goes to the constructor, and the RelativeLayout
                // root is cleared through slot 0.
                case  LAYOUT_ITEMSORT: {
                    if ("layout/item_sort_0".equals(tag)) {
                        // Count 2 covers indexes 0 and 1.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, SingleTextBindingImpl.VIEW_ID_MAP);
                        TextView textView1 = (TextView) bindings[1];
                        SingleTextBindingImpl binding = new SingleTextBindingImpl(null, view, textView1);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
                }
                // Three slots mapped with TwoImageBindingImpl.VIEW_ID_MAP. imageView2 is passed
                // before imageView1.
                case  LAYOUT_ITEMSUBTITLECOLOR: {
                    if ("layout/item_subtitle_color_0".equals(tag)) {
                        // Indexes 0 to 2 are read; slot 0 must be a ConstraintLayout for the later
                        // tag clear.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, TwoImageBindingImpl.VIEW_ID_MAP);
                        ImageView imageView2 = (ImageView) bindings[2];
                        ImageView imageView1 = (ImageView) bindings[1];
                        TwoImageBindingImpl binding = new TwoImageBindingImpl(null, view, imageView2,
                                imageView1);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_subtitle_color is invalid. Received: " + tag);
                }
                // Five slots mapped with ImageProgressBindingImpl.VIEW_ID_MAP. Slot 2 must be a
                // ProgressBar, and the root at slot 0 a ConstraintLayout.
                case  LAYOUT_ITEMVOD: {
                    if ("layout/item_vod_0".equals(tag)) {
                        // Count 5 covers indexes 0 to 4, and all four non-root slots are passed.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ImageProgressBindingImpl.VIEW_ID_MAP);
                        ImageView imageView4 = (ImageView) bindings[4];
                        ImageView imageView1 = (ImageView) bindings[1];
                        ProgressBar progressBar2 = (ProgressBar) bindings[2];
                        TextView textView3 = (TextView) bindings[3];
                        ImageProgressBindingImpl binding = new ImageProgressBindingImpl(null, view, imageView4, imageView1,
                                progressBar2, textView3);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_vod is invalid. Received: " + tag);
                }
                // Five slots mapped with ImageCardBinding.VIEW_ID_MAP. textView3 is cast but not
                // passed, and the root at slot 0 must be a LinearLayout.
                case  LAYOUT_PORTALITEM: {
                    if ("layout/portal_item_0".equals(tag)) {
                        // Count 5 covers the highest index read, 4.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ImageCardBinding.VIEW_ID_MAP);
                        ImageView imageView4 = (ImageView) bindings[4];
                        ImageView imageView1 = (ImageView) bindings[1];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView2 = (TextView) bindings[2];
                        ImageCardBinding binding = new ImageCardBinding(null, view, imageView4, imageView1,
                                textView2);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for portal_item is invalid. Received: " + tag);
                }
                // Three slots mapped with ItemImageTextBinding.VIEW_ID_MAP. The LinearLayout root
                // is cleared through slot 0.
                case  LAYOUT_PORTALITEMADD: {
                    if ("layout/portal_item_add_0".equals(tag)) {
                        // Count 3 covers indexes 0 to 2.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ItemImageTextBinding.VIEW_ID_MAP);
                        ImageView imageView1 = (ImageView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        ItemImageTextBinding binding = new ItemImageTextBinding(null, view, imageView1, textView2);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for portal_item_add is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids absent from the table, because every handled code returns or throws
        // inside the switch.
        return null;
    }

    /**
     * Overload for a layout given as several root views. It returns null for an empty array, reads
     * only the first view's tag, and throws for a handled id when that tag is null. Every other
     * path returns null, so this method never returns a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException. A null
        // array would still throw NullPointerException when length is read.
        if(views.length == 0) {
            return null;
        }
        // An unknown id gives 0 here, the same as in getDataBinder(View, int).
        int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
        // The same positive-code test as the single-view method. An unhandled id skips the tag
        // read entirely.
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; tags on later views in the array are never read.
            final Object tag = views[0].getTag();
            // A known layout whose first view is untagged throws the same RuntimeException as in
            // getDataBinder(View, int).
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both an unhandled id and a handled id with a tagged first view end here with null.
        return null;
    }
}
