/*
 * Tests ModelCache directly, with no database underneath. Each test builds a DatabaseSchema,
 * registers model classes with setCache and a key column, and then checks what query returns after
 * saveAll, save, update and remove. The tests cover three behaviours: lookups by the key column,
 * which entries go first when the cache overflows, and the mode in which one key holds a list of
 * models.
 */
package com.iflytek.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContentValues;

import com.iflytek.db.model.DatabaseSchema;
import com.iflytek.db.model.Model;
import com.iflytek.db.model.Selection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModelCacheTest {

    public static class Contact extends Model {
        String name;
        int age;
    }

    public static class Tag extends Model {
        String label;
    }

    public static class Message extends Model {
        String chat;
        String text;
    }

    private static Contact contact(String name, int age) {
        Contact c = new Contact();
        c.name = name;
        c.age = age;
        return c;
    }

    private static Message message(String chat, String text) {
        Message m = new Message();
        m.chat = chat;
        m.text = text;
        return m;
    }

    /**
     * Returns the first match, or null. The cache answers a miss with null rather than an empty
     * list, as the assertNull checks below rely on.
     */
    private static Contact byName(ModelCache cache, String name) {
        List<Contact> found = cache.query(Contact.class, new Selection("name = ?", name));
        return found == null ? null : found.get(0);
    }

    @Test
    public void savesQueriesUpdatesAndRemovesModelsByKey() {
        DatabaseSchema schema = new DatabaseSchema("m.db", 1, 0, 1, 10);
        // Contacts are keyed on "name", so only selections on name are answered.
        schema.addTable(Contact.class).setCache(1, 0, "name");
        ModelCache cache = new ModelCache(schema);
        Contact ann = contact("ann", 30);
        cache.saveAll(Arrays.asList(ann, contact("bob", 40)));

        // assertSame shows that the cache hands back the very instance that was saved.
        assertSame(ann, byName(cache, "ann"));
        assertEquals(40, byName(cache, "bob").age);

        ContentValues values = new ContentValues();
        values.put("age", 31);
        // The ContentValues are applied to the cached model that matches the key, so ann's age
        // goes from 30 to 31.
        cache.update(Contact.class, values, "name = ?", "ann");
        assertEquals(31, byName(cache, "ann").age);

        cache.remove(Contact.class, "name = ?", "ann");
        assertNull(byName(cache, "ann"));
        assertEquals(40, byName(cache, "bob").age);
        // Bob is cached with age 40, yet a selection on age, which is not the key column, gives
        // null.
        assertNull(cache.query(Contact.class, new Selection("age = ?", "40")));
    }

    @Test
    public void overflowEvictsLevelOneFirstThenTheOldestOfLevelZero() {
        // The final argument is 2 here, against 10 in the other tests; with 2, the third save
        // below pushes an entry out.
        DatabaseSchema schema = new DatabaseSchema("m.db", 1, 0, 1, 2);
        schema.addTable(Contact.class).setCache(1, 0, "name");
        // Tag is registered with setCache(1, 1, ...), while Contact uses (1, 0, ...).
        schema.addTable(Tag.class).setCache(1, 1, "label");
        ModelCache cache = new ModelCache(schema);
        Tag tag = new Tag();
        tag.label = "work";

        cache.save(contact("ann", 1));
        cache.save(tag);
        cache.save(contact("bob", 2));
        // After three saves the tag is gone, even though ann was saved before it: the (1, 1) entry
        // leaves before any (1, 0) entry.
        assertNull(cache.query(Tag.class, new Selection("label = ?", "work")));
        assertEquals(1, byName(cache, "ann").age);

        // An update with no values changes no field but touches ann, so bob becomes the older
        // Contact and the save of cid removes him.
        cache.update(Contact.class, new ContentValues(), "name = ?", "ann");
        cache.save(contact("cid", 3));
        assertNull(byName(cache, "bob"));
        assertEquals(1, byName(cache, "ann").age);
        assertEquals(3, byName(cache, "cid").age);
    }

    @Test
    public void listModeKeepsOneListPerKey() {
        DatabaseSchema schema = new DatabaseSchema("m.db", 1, 0, 1, 10);
        // With setCache(2, 0, "chat"), a query by chat returns every message saved under that key.
        schema.addTable(Message.class).setCache(2, 0, "chat");
        ModelCache cache = new ModelCache(schema);
        cache.saveAll(Arrays.asList(message("c1", "hi"), message("c1", "yo")));
        cache.save(message("c2", "hey"));
        Message more = message("c1", "bye");
        cache.save(more);
        // Saving the same instance a second time leaves c1 at three entries, not four.
        cache.save(more);

        List<Message> c1 = cache.query(Message.class, new Selection("chat = ?", "c1"));
        assertEquals(3, c1.size());
        // Entries are kept in save order: hi, yo, bye.
        assertSame(more, c1.get(2));
        assertEquals(1, cache.query(Message.class, new Selection("chat = ?", "c2")).size());

        // Removing by key drops the whole list, not just one message.
        cache.remove(Message.class, "chat = ?", "c1");
        assertNull(cache.query(Message.class, new Selection("chat = ?", "c1")));
    }
}
