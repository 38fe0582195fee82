/*
 * Holds every user-interface text of one language as one String field per key, each with a plain
 * getter. There are no setters or constructor arguments, so values arrive through the
 * package-private fields. Every field starts null and stays null for any key that is not filled.
 */
package com.telvodor.player.models;

/**
 * The words of the user interface in one language (assets/words/<language code>.json).
 */
public class WordModels {
    /**
     * Fields are in alphabetical order of their keys, with the two underscore-led keys last, and
     * the getters follow the same order. Keep that order when adding a key.
     */
    String activated;
    String add_m3u;
    String add_playlist;
    String add_to_favorite;
    String all;
    String audio_track;
    String auto_update_2day;
    String auto_update_everyday;
    String auto_update_everytime;
    String automatic;
    String cancel;
    String cant_add_this_movie;
    String cast;
    String catch_up;
    String change_language;
    String change_playlist;
    String channel_added_to_fav;
    String channel_locked;
    String channel_locked_default;
    String channel_removed_from_fav;
    String channel_unlocked;
    String check_internet;
    /**
     * One clear-history text per content kind, named for channels, movies and series.
     */
    String clear_history_channels;
    String clear_history_movies;
    String clear_history_series;
    String confirm_pass_cant_empty;
    String confirm_pass_not_matched;
    String connect;
    String days;
    String delete;
    String delete_playlist;
    String device_key;
    String edit;
    String enable_subtitles;
    String enter_m3u;
    String epg;
    String exit;
    String exit_description;
    String expire_date;
    String external_player;
    String favorite;
    String free_trial;
    /**
     * One hide-category text per content kind, named live, series and vod.
     */
    String hide_live_category;
    String hide_series_category;
    String hide_vod_category;
    String install_external_player;
    String live_sort;
    String live_stream_format;
    String live_tv;
    String lock;
    String mac_address;
    String more;
    String movie;
    String movie_is_added_to_fav;
    String movie_is_removed_from_fav;
    String movies;
    String mx_player;
    String new_pass_cant_empty;
    String new_pass_length;
    String next_channel;
    String no;
    String no_audio;
    String no_connection;
    String no_epg_avaliable;
    String no_episode;
    String no_information;
    String no_playlist_description;
    /**
     * One empty-history text per content kind, parallel to the clear-history texts.
     */
    String no_recently_channels;
    String no_recently_movies;
    String no_recently_series;
    String no_result;
    String no_subtitle;
    String no_trailer;
    String ok;
    String open_website;
    String parent_control;
    String parent_pass_cant_empty;
    String pass_incorrect;
    String password;
    String play;
    String play_back_error;
    String play_back_error_description;
    String playback_description;
    String playlist_expire_date;
    String playlist_is_not_working;
    String playlist_name;
    String playlist_protected;
    String port;
    String previous_channel;
    String profile;
    String put_m3u_link;
    String put_password;
    String put_username;
    String recently_viewed;
    String reload;
    String remove_favorites;
    String resume;
    String resume_plyaback_from_ast_position;
    String resume_to_watch;
    String retry;
    String search;
    String search_by_title;
    String search_category;
    /**
     * The search texts split the same way: one general text, one per content kind, and one each
     * for titles and categories.
     */
    String search_channels;
    String search_movies;
    String search_series;
    String see_all;
    String select_all;
    String select_categories_you_want_to_hide;
    String select_device_type;
    String series;
    String settings;
    String sort_a_z;
    String sort_z_a;
    String status;
    String stop_playback;
    String str_continue;
    String str_edit_playlist;
    String str_more_episodes;
    String str_no_lock_channels;
    String str_playlist_uploaded_successfully;
    String str_update_playlist;
    String str_yes;
    String string_default;
    String sub_remaining;
    String subtitle;
    /**
     * The subtitle texts form a group: one to enable subtitles, one for the settings, and one each
     * for background, colour and size.
     */
    String subtitle_background;
    String subtitle_color;
    String subtitle_settings;
    String subtitle_size;
    String time_format;
    String to_add_manage;
    String to_continue;
    String trailer;
    String tv_mac_expired;
    String unlock;
    String username;
    String via_website;
    String vlc_player;
    String want_delete_playlist;
    String want_external_player;
    String xtreme_codes;
    /**
     * A Java identifier cannot start with a digit, so these two fields carry a leading underscore.
     * A parser that matches keys to field names fills them only if the keys carry it too.
     */
    String _12_hour_format;
    String _24_hour_format;

    /**
     * Each getter returns its field as stored, null when the key was not filled; none falls back
     * to another language.
     */
    public String getActivated() {
        return activated;
    }

    public String getAdd_m3u() {
        return add_m3u;
    }

    public String getAdd_playlist() {
        return add_playlist;
    }

    public String getAdd_to_favorite() {
        return add_to_favorite;
    }

    public String getAll() {
        return all;
    }

    public String getAudio_track() {
        return audio_track;
    }

    public String getAuto_update_2day() {
        return auto_update_2day;
    }

    public String getAuto_update_everyday() {
        return auto_update_everyday;
    }

    public String getAuto_update_everytime() {
        return auto_update_everytime;
    }

    public String getAutomatic() {
        return automatic;
    }

    public String getCancel() {
        return cancel;
    }

    public String getCant_add_this_movie() {
        return cant_add_this_movie;
    }

    public String getCast() {
        return cast;
    }

    public String getCatch_up() {
        return catch_up;
    }

    public String getChange_language() {
        return change_language;
    }

    public String getChange_playlist() {
        return change_playlist;
    }

    public String getChannel_added_to_fav() {
        return channel_added_to_fav;
    }

    public String getChannel_locked() {
        return channel_locked;
    }

    public String getChannel_locked_default() {
        return channel_locked_default;
    }

    public String getChannel_removed_from_fav() {
        return channel_removed_from_fav;
    }

    public String getChannel_unlocked() {
        return channel_unlocked;
    }

    public String getCheck_internet() {
        return check_internet;
    }

    public String getClear_history_channels() {
        return clear_history_channels;
    }

    public String getClear_history_movies() {
        return clear_history_movies;
    }

    public String getClear_history_series() {
        return clear_history_series;
    }

    public String getConfirm_pass_cant_empty() {
        return confirm_pass_cant_empty;
    }

    public String getConfirm_pass_not_matched() {
        return confirm_pass_not_matched;
    }

    public String getConnect() {
        return connect;
    }

    public String getDays() {
        return days;
    }

    public String getDelete() {
        return delete;
    }

    public String getDelete_playlist() {
        return delete_playlist;
    }

    public String getDevice_key() {
        return device_key;
    }

    public String getEdit() {
        return edit;
    }

    public String getEnable_subtitles() {
        return enable_subtitles;
    }

    public String getEnter_m3u() {
        return enter_m3u;
    }

    public String getEpg() {
        return epg;
    }

    public String getExit() {
        return exit;
    }

    public String getExit_description() {
        return exit_description;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public String getExternal_player() {
        return external_player;
    }

    public String getFavorite() {
        return favorite;
    }

    public String getFree_trial() {
        return free_trial;
    }

    public String getHide_live_category() {
        return hide_live_category;
    }

    public String getHide_series_category() {
        return hide_series_category;
    }

    public String getHide_vod_category() {
        return hide_vod_category;
    }

    public String getInstall_external_player() {
        return install_external_player;
    }

    public String getLive_sort() {
        return live_sort;
    }

    public String getLive_stream_format() {
        return live_stream_format;
    }

    public String getLive_tv() {
        return live_tv;
    }

    public String getLock() {
        return lock;
    }

    public String getMac_address() {
        return mac_address;
    }

    public String getMore() {
        return more;
    }

    public String getMovie() {
        return movie;
    }

    public String getMovie_is_added_to_fav() {
        return movie_is_added_to_fav;
    }

    public String getMovie_is_removed_from_fav() {
        return movie_is_removed_from_fav;
    }

    public String getMovies() {
        return movies;
    }

    public String getMx_player() {
        return mx_player;
    }

    public String getNew_pass_cant_empty() {
        return new_pass_cant_empty;
    }

    public String getNew_pass_length() {
        return new_pass_length;
    }

    public String getNext_channel() {
        return next_channel;
    }

    public String getNo() {
        return no;
    }

    public String getNo_audio() {
        return no_audio;
    }

    public String getNo_connection() {
        return no_connection;
    }

    public String getNo_epg_avaliable() {
        return no_epg_avaliable;
    }

    public String getNo_episode() {
        return no_episode;
    }

    public String getNo_information() {
        return no_information;
    }

    public String getNo_playlist_description() {
        return no_playlist_description;
    }

    public String getNo_recently_channels() {
        return no_recently_channels;
    }

    public String getNo_recently_movies() {
        return no_recently_movies;
    }

    public String getNo_recently_series() {
        return no_recently_series;
    }

    public String getNo_result() {
        return no_result;
    }

    public String getNo_subtitle() {
        return no_subtitle;
    }

    public String getNo_trailer() {
        return no_trailer;
    }

    public String getOk() {
        return ok;
    }

    public String getOpen_website() {
        return open_website;
    }

    public String getParent_control() {
        return parent_control;
    }

    public String getParent_pass_cant_empty() {
        return parent_pass_cant_empty;
    }

    public String getPass_incorrect() {
        return pass_incorrect;
    }

    public String getPassword() {
        return password;
    }

    public String getPlay() {
        return play;
    }

    public String getPlay_back_error() {
        return play_back_error;
    }

    public String getPlay_back_error_description() {
        return play_back_error_description;
    }

    public String getPlayback_description() {
        return playback_description;
    }

    public String getPlaylist_expire_date() {
        return playlist_expire_date;
    }

    public String getPlaylist_is_not_working() {
        return playlist_is_not_working;
    }

    public String getPlaylist_name() {
        return playlist_name;
    }

    public String getPlaylist_protected() {
        return playlist_protected;
    }

    public String getPort() {
        return port;
    }

    public String getPrevious_channel() {
        return previous_channel;
    }

    public String getProfile() {
        return profile;
    }

    public String getPut_m3u_link() {
        return put_m3u_link;
    }

    public String getPut_password() {
        return put_password;
    }

    public String getPut_username() {
        return put_username;
    }

    public String getRecently_viewed() {
        return recently_viewed;
    }

    public String getReload() {
        return reload;
    }

    public String getRemove_favorites() {
        return remove_favorites;
    }

    public String getResume() {
        return resume;
    }

    public String getResume_plyaback_from_ast_position() {
        return resume_plyaback_from_ast_position;
    }

    public String getResume_to_watch() {
        return resume_to_watch;
    }

    public String getRetry() {
        return retry;
    }

    public String getSearch() {
        return search;
    }

    public String getSearch_by_title() {
        return search_by_title;
    }

    public String getSearch_category() {
        return search_category;
    }

    public String getSearch_channels() {
        return search_channels;
    }

    public String getSearch_movies() {
        return search_movies;
    }

    public String getSearch_series() {
        return search_series;
    }

    public String getSee_all() {
        return see_all;
    }

    public String getSelect_all() {
        return select_all;
    }

    public String getSelect_categories_you_want_to_hide() {
        return select_categories_you_want_to_hide;
    }

    public String getSelect_device_type() {
        return select_device_type;
    }

    public String getSeries() {
        return series;
    }

    public String getSettings() {
        return settings;
    }

    public String getSort_a_z() {
        return sort_a_z;
    }

    public String getSort_z_a() {
        return sort_z_a;
    }

    public String getStatus() {
        return status;
    }

    public String getStop_playback() {
        return stop_playback;
    }

    public String getStr_continue() {
        return str_continue;
    }

    public String getStr_edit_playlist() {
        return str_edit_playlist;
    }

    public String getStr_more_episodes() {
        return str_more_episodes;
    }

    public String getStr_no_lock_channels() {
        return str_no_lock_channels;
    }

    public String getStr_playlist_uploaded_successfully() {
        return str_playlist_uploaded_successfully;
    }

    public String getStr_update_playlist() {
        return str_update_playlist;
    }

    public String getStr_yes() {
        return str_yes;
    }

    public String getString_default() {
        return string_default;
    }

    public String getSub_remaining() {
        return sub_remaining;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitle_background() {
        return subtitle_background;
    }

    public String getSubtitle_color() {
        return subtitle_color;
    }

    public String getSubtitle_settings() {
        return subtitle_settings;
    }

    public String getSubtitle_size() {
        return subtitle_size;
    }

    public String getTime_format() {
        return time_format;
    }

    public String getTo_add_manage() {
        return to_add_manage;
    }

    public String getTo_continue() {
        return to_continue;
    }

    public String getTrailer() {
        return trailer;
    }

    public String getTv_mac_expired() {
        return tv_mac_expired;
    }

    public String getUnlock() {
        return unlock;
    }

    public String getUsername() {
        return username;
    }

    public String getVia_website() {
        return via_website;
    }

    public String getVlc_player() {
        return vlc_player;
    }

    public String getWant_delete_playlist() {
        return want_delete_playlist;
    }

    public String getWant_external_player() {
        return want_external_player;
    }

    public String getXtreme_codes() {
        return xtreme_codes;
    }

    public String get_12_hour_format() {
        return _12_hour_format;
    }

    public String get_24_hour_format() {
        return _24_hour_format;
    }
}
