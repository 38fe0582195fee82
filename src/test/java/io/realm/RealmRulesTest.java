package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The query rules the app's search and lists rest on, and live results after an async commit. */
@RunWith(RobolectricTestRunner.class)
public class RealmRulesTest {
    public static class Item extends RealmObject {
        String name;
        String category_name;
        int num;

        public Item() {
        }

        Item(String name, String categoryName, int num) {
            this.name = name;
            this.category_name = categoryName;
            this.num = num;
        }
    }

    private static List<String> names(List<Item> items) {
        List<String> names = new ArrayList<>();
        items.forEach(item -> names.add(item.name));
        return names;
    }

    @Test
    public void filtersSortsAndStaysLive() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insert(List.of(new Item("Harbor News", "News", 2), new Item("news at night", "Adult Live", 3), new Item("City News", "News", 1))));
        RealmResults<Item> results = realm.where(Item.class).contains("name", "NEWS", Case.INSENSITIVE)
                .not().contains("category_name", "adult", Case.INSENSITIVE).sort("num", Sort.ASCENDING).findAll();
        assertEquals(List.of("City News", "Harbor News"), names(results));
        assertEquals(3, realm.where(Item.class).equalTo("name", "news at night").findFirst().num);

        int[] changes = {0};
        boolean[] done = {false};
        results.addChangeListener(r -> changes[0]++);
        realm.executeTransactionAsync(r -> r.insertOrUpdate(new Item("Sports News", "Sports", 0)), () -> done[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done[0]);
        assertEquals(1, changes[0]);
        assertEquals(List.of("Sports News", "City News", "Harbor News"), names(results));
    }
}
