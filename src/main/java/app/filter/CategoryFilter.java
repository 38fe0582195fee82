/*
 * Builds the category lists kept as static fields on MyApp from categories stored in
 * AppPreferences, and drops any whose id matches a caller-supplied hidden list. The live loader
 * also reads Realm channels with archive support to derive MyApp.archiveCategories. The class also
 * holds shared static constants, two fixed name lists, two mutable id lists and a date format.
 * isBlocked picks its test by the isM3u preference: a keyword match on the name, or membership in
 * allowedIds.
 */
package app.filter;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EPGChannel;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.util.StringDecoder;
import app.database.AppDatabase;
import com.telvodor.player.db.AppPreferences;

/**
 * Declared abstract and holds only static members, so it is used through the class and cannot be
 * instantiated directly.
 */
public abstract class CategoryFilter {
        public static final String tagAll = StringDecoder.decode(new byte[]{});
        public static final String tagFavorite = StringDecoder.decode(new byte[]{});
        public static final String tagHidden = StringDecoder.decode(new byte[]{});
    public static final String tagRecent = StringDecoder.decode(new byte[]{});
    public static final String tagLive;
    public static final String tagVod;
    public static final String tagSeries;
    public static final String tagAdult;
    public static final String tagPlaylist;
    public static final String tagEpg;
        public static final String tagArchive;

        /**
         * Unmodifiable list of 28 entries built in the static block, so add or remove throws
         * UnsupportedOperationException.
         */
        public static final List<String> typeNames;

        public static final List<String> orderNames;

        /**
         * Mutable shared lists that start empty; isBlocked reads allowedIds when the keyword
         * filter is off.
         */
        public static final ArrayList<String> allowedIds;
        public static final ArrayList<String> pendingIds;
    /**
     * Formats with a 24-hour clock down to seconds.
     */
    public static final SimpleDateFormat dateFormat;

    static {
        StringDecoder.decode(new byte[]{});
        tagLive = StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        tagVod = StringDecoder.decode(new byte[]{});
        tagSeries = StringDecoder.decode(new byte[]{});
        tagAdult = StringDecoder.decode(new byte[]{});
        tagPlaylist = StringDecoder.decode(new byte[]{});
        tagEpg = StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        tagArchive = StringDecoder.decode(new byte[]{});

        // Exactly 28 entries, matching the initial capacity given to the backing ArrayList.
        String[] typeArray = new String[]{"", "", "", "", "", "", "",
        "", "", "", "", "",
        "", "", "",
        "", "", "",
        "", "",
        "", "", "",
        "", "", "",
        "", ""};
        ArrayList<String> typeList = new ArrayList<>(28);
        // Every entry is checked with requireNonNull, so a null entry makes class initialization
        // fail.
        for (String name : typeArray) { typeList.add(Objects.requireNonNull(name)); }
        typeNames = Collections.unmodifiableList(typeList);

        String[] orderArray = new String[]{"", "", "", "", "", "", "",
            "", "", "", "", "",
            "", "", "",
            "", "", "",
            "", "",
            "", "", "",
            "", "", "",
            "", ""};
        ArrayList<String> orderList = new ArrayList<>(28);
        for (String name : orderArray) { orderList.add(Objects.requireNonNull(name)); }
        orderNames = Collections.unmodifiableList(orderList);

        allowedIds = new ArrayList<>();
        pendingIds = new ArrayList<>();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    // With the keyword filter on, the name decides; otherwise the id list does.
    public static boolean isBlocked(AppPreferences pref, String id, String name) {
            // Example: with isM3u true, the name "Adult Movies" is lowercased to "adult movies"
            // and contains "adult", so it returns true; the name must not be null on this branch.
            if (pref.isM3u()) { name = name.toLowerCase(); return (name.contains("adult") || name.contains("xxx") || name.contains("porn")); }
            else { return allowedIds.contains(id); }
    }

    /**
     * Copies every stored live category into a new MyApp list, removes hidden ones, then rebuilds
     * MyApp.archiveCategories.
     */
    public static void loadLiveCategories(List<String> hiddenIdList) {
        AppPreferences pref = AppPreferences.getInstance();
        MyApp.liveCategories = new ArrayList<>();
        List<CategoryModel> listTmp = pref.getLiveCategories();
        MyApp.liveCategories.addAll(listTmp);

        // A null or empty hidden list skips filtering and keeps every stored category.
        if (hiddenIdList != null && !hiddenIdList.isEmpty()) {
            // Iterates the stored list rather than the MyApp list being modified, which avoids a
            // ConcurrentModificationException.
            for (int i = 0; i < listTmp.size(); i++) {
                CategoryModel category = listTmp.get(i);
                for (String id : hiddenIdList) {
                    // Ids match ignoring case, so the hidden id "abc" removes a category with id
                    // "ABC"; remove drops the first equal element.
                    if (id.equalsIgnoreCase(category.getId())) { MyApp.liveCategories.remove(category); }
                }
            }
        }

        // categories that have at least one channel with archive support
        RealmQuery query = AppDatabase.getInstance().realm.where(EPGChannel.class);
        // Matches only channels whose tv_archive field equals the string "1".
        query.equalTo("tv_archive", "1");
        RealmResults channels = query.findAll();
        MyApp.archiveCategories = new ArrayList<>();
        HashMap<String, CategoryModel> hashMap = new HashMap<>();
        Iterator iterator = channels.iterator();
        while (iterator.hasNext()) {
            EPGChannel channel = (EPGChannel) iterator.next();
            CategoryModel category = new CategoryModel(channel.getCategory_id(), channel.getCategory_name(), ContentType.LIVE);
            // Keeps one entry per category id; the first channel seen for an id wins.
            if (!hashMap.containsKey(category.getId())) { hashMap.put(category.getId(), category); }
        }
        // Follows the stored order and adds the stored CategoryModel, drawing from the unfiltered
        // list, so hidden categories can still appear here.
        for (CategoryModel category : listTmp) { if (hashMap.containsKey(category.getId())) { MyApp.archiveCategories.add(category); } }
    }

    /**
     * Same copy-then-remove steps as the live loader, writing MyApp.vodCategories, with no archive
     * step.
     */
    public static void loadVodCategories(List<String> hiddenIdList) {
        AppPreferences pref = AppPreferences.getInstance();
        MyApp.vodCategories = new ArrayList<>();
        List<CategoryModel> listTmp = pref.getVodCategories();
        MyApp.vodCategories.addAll(listTmp);

        if (hiddenIdList != null && !hiddenIdList.isEmpty()) {
            for (int i = 0; i < listTmp.size(); i++) {
                CategoryModel category = listTmp.get(i);
                for (String id : hiddenIdList) {
                    if (id.equalsIgnoreCase(category.getId())) { MyApp.vodCategories.remove(category); }
                }
            }
        }
    }

    /**
     * Same copy-then-remove steps as the live loader, writing MyApp.seriesCategories.
     */
    public static void loadSeriesCategories(List<String> hiddenIdList) {
        AppPreferences pref = AppPreferences.getInstance();
        MyApp.seriesCategories = new ArrayList<>();
        List<CategoryModel> listTmp = pref.getSeriesCategories();
        MyApp.seriesCategories.addAll(listTmp);

        if (hiddenIdList != null && !hiddenIdList.isEmpty()) {
            for (int i = 0; i < listTmp.size(); i++) {
                CategoryModel category = listTmp.get(i);
                for (String id : hiddenIdList) {
                    if (id.equalsIgnoreCase(category.getId())) { MyApp.seriesCategories.remove(category); }
                }
            }
        }
    }


}
