/*
 * Checks the SQLite-backed model cache against a real database file. It covers saving, selection
 * queries, updates, deletes, queued writes, row trimming and schema upgrades. Each model's fields
 * become columns, and Note's table is named Note, as the titlesOnDisk calls show. A
 * DatabaseSchema's flush interval and pending-write count decide when queued writes reach the
 * file. titlesOnDisk reads the file directly, so it sees only flushed writes, while the cache's
 * own query results are what most assertions compare.
 */
package com.iflytek.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.iflytek.db.model.DatabaseSchema;
import com.iflytek.db.model.Model;
import com.iflytek.db.model.Selection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SqliteDbCacheTest {

    /**
     * title, count and done become columns; the first test reads done back as true and count back
     * as the saved number.
     */
    public static class Note extends Model {
        String title;
        int count;
        boolean done;
    }

    /**
     * Its only column is named group, an SQL keyword, and the test relies on its table failing to
     * be created.
     */
    public static class Grouped extends Model {
        String group;
    }

    /**
     * V1, V2 and V3 hold three shapes of one Item table: V2 adds body, and V3 drops size. Opening
     * the same file at a higher version with a newer class drives the upgrade tests.
     */
    public static class V1 {
        public static class Item extends Model {
            String title;
            int size;
        }
    }

    public static class V2 {
        public static class Item extends Model {
            String title;
            int size;
            String body;
        }
    }

    public static class V3 {
        public static class Item extends Model {
            String title;
            String body;
        }
    }

    private static Note note(String title, int count) {
        Note n = new Note();
        n.title = title;
        n.count = count;
        return n;
    }

    /**
     * With flushInterval 0 and maxPending 1, as most tests use, each write is on disk when the
     * call returns. writesWaitUntilMaxPendingAndAreAppliedInOrder uses Long.MAX_VALUE and 3 to
     * keep writes queued.
     */
    private static SqliteDbCache open(String name, int version, long flushInterval, int maxPending,
            Class<? extends Model> modelCls) {
        DatabaseSchema schema = new DatabaseSchema(name, version, flushInterval, maxPending, 100);
        schema.addTable(modelCls);
        return new SqliteDbCache(RuntimeEnvironment.getApplication(), schema);
    }

    /**
     * Opens the file read-only and bypasses the cache, so only flushed writes are seen; ordering
     * by id gives insertion order.
     */
    private static List<String> titlesOnDisk(String dbName, String table) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath(dbName).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<String> titles = new ArrayList<String>();
        Cursor c = db.rawQuery("select title from " + table + " order by id", null);
        while (c.moveToNext()) {
            titles.add(c.getString(0));
        }
        c.close();
        db.close();
        return titles;
    }

    private static List<String> titles(List<Note> notes) {
        List<String> titles = new ArrayList<String>();
        for (Note n : notes) {
            titles.add(n.title);
        }
        return titles;
    }

    @Test
    public void savesQueriesUpdatesAndDeletesModels() {
        SqliteDbCache cache = open("notes.db", 1, 0, 1, Note.class);
        Note milk = note("milk", 1);
        milk.done = true;
        cache.saveAll(Arrays.asList(milk, note("bread", 2), note("eggs", 3)));

        List<Note> found = cache.query(Note.class, new Selection("title = ?", "milk"));
        assertEquals(1, found.size());
        Note read = found.get(0);
        assertEquals(1, read.count);
        assertTrue(read.done);
        assertTrue(read.getId() > 0);

        Note changed = note("milk", 7);
        // Saving with a where clause on milk's id replaces that row, so milk ends with count 7
        // instead of 1.
        cache.save(changed, "id = ?", String.valueOf(read.getId()));
        ContentValues values = new ContentValues();
        values.put("count", 9);
        cache.update(Note.class, values, "title = ?", "bread");
        cache.delete(Note.class, "title = ?", "eggs");

        Selection all = new Selection();
        all.setOrderBy("title");
        List<Note> rows = cache.query(Note.class, all);
        assertEquals(Arrays.asList("bread", "milk"), titles(rows));
        assertEquals(9, rows.get(0).count);
        assertEquals(7, rows.get(1).count);
        // An empty result comes back as null, not as an empty list; the empty-table query in the
        // queue test shows the same.
        assertNull(cache.query(Note.class, new Selection("title = ?", "eggs")));
    }

    @Test
    public void aTableThatCannotBeCreatedLeavesTheDatabaseToBeCreatedOnTheNextOpen() {
        // The Grouped cache cannot create its table, so its query gives null. Reopening the same
        // file with Note then creates the database and stores milk.
        assertNull(open("lists.db", 1, 0, 1, Grouped.class).query(Grouped.class, null));

        SqliteDbCache cache = open("lists.db", 1, 0, 1, Note.class);
        cache.saveAll(Arrays.asList(note("milk", 1)));
        assertEquals(Arrays.asList("milk"), titles(cache.query(Note.class, null)));
    }

    @Test
    public void savingAModelReadBackUpdatesItsRowInsteadOfInserting() {
        SqliteDbCache cache = open("notes.db", 1, 0, 1, Note.class);
        cache.saveAll(Arrays.asList(note("milk", 1)));
        Note read = cache.query(Note.class, null).get(0);
        read.count = 5;
        // read carries the id it was loaded with, so saving it again updates that row: one row
        // remains, with count 5.
        cache.saveAll(Arrays.asList(read));

        List<Note> rows = cache.query(Note.class, null);
        assertEquals(1, rows.size());
        assertEquals(5, rows.get(0).count);
    }

    @Test
    public void selectionAppliesWhereArgsOrderLimitAndOffset() {
        SqliteDbCache cache = open("notes.db", 1, 0, 1, Note.class);
        cache.saveAll(Arrays.asList(note("a", 1), note("b", 2), note("c", 3), note("d", 4),
                note("e", 5)));

        // Trace: count > 1 and title != e leaves b, c and d. Ordering by count desc gives d, c, b,
        // and setLimit(2, 1) takes two rows after skipping one, giving c, b.
        Selection sel = new Selection("count > ? and title != ?", "1", "e");
        sel.setOrderBy("count desc");
        sel.setLimit(2, 1);
        assertEquals(Arrays.asList("c", "b"), titles(cache.query(Note.class, sel)));
    }

    @Test
    public void writesWaitUntilMaxPendingAndAreAppliedInOrder() {
        // An endless flush interval with three pending writes keeps writes in memory until the
        // third is queued or flush is called.
        SqliteDbCache cache = open("queue.db", 1, Long.MAX_VALUE, 3, Note.class);
        assertNull(cache.query(Note.class, null));
        cache.saveAll(Arrays.asList(note("bread", 1)));
        cache.delete(Note.class, "title = ?", "bread");
        // The insert and the delete are both still queued, so the file has no rows yet.
        assertEquals(new ArrayList<String>(), titlesOnDisk("queue.db", "Note"));

        cache.saveAll(Arrays.asList(note("milk", 2)));
        // The third pending write flushes all three in order: insert bread, delete bread, insert
        // milk, which leaves only milk.
        assertEquals(Arrays.asList("milk"), titlesOnDisk("queue.db", "Note"));

        cache.saveAll(Arrays.asList(note("eggs", 3)));
        // eggs is a single pending write, below the limit of three, until flush applies it.
        assertEquals(Arrays.asList("milk"), titlesOnDisk("queue.db", "Note"));
        cache.flush();
        assertEquals(Arrays.asList("milk", "eggs"), titlesOnDisk("queue.db", "Note"));
    }

    @Test
    public void insertPastTheRowLimitTrimsTheOldestRows() {
        DatabaseSchema schema = new DatabaseSchema("trim.db", 1, 0, 1, 100);
        // Row limit 3 with 2 kept: the fourth insert takes the count past 3, so the oldest rows
        // are dropped and only the newest two, c and d, remain.
        schema.addTable(Note.class).setRowLimit(3, 2);
        SqliteDbCache cache = new SqliteDbCache(RuntimeEnvironment.getApplication(), schema);
        cache.saveAll(Arrays.asList(note("a", 1), note("b", 2), note("c", 3), note("d", 4)));

        assertEquals(Arrays.asList("c", "d"), titlesOnDisk("trim.db", "Note"));
    }

    @Test
    public void upgradeAddsANewColumnAndKeepsTheRows() {
        V1.Item old = new V1.Item();
        old.title = "kept";
        old.size = 4;
        SqliteDbCache v1 = open("items.db", 1, 0, 1, V1.Item.class);
        v1.saveAll(Arrays.asList(old));
        v1.flush();

        // Version 2 with V2.Item adds the body column to the existing Item table. The old row
        // keeps size 4 and gets a null body.
        SqliteDbCache v2 = open("items.db", 2, 0, 1, V2.Item.class);
        V2.Item added = new V2.Item();
        added.title = "new";
        added.body = "text";
        v2.saveAll(Arrays.asList(added));

        List<V2.Item> rows = v2.query(V2.Item.class, null);
        assertEquals(2, rows.size());
        assertEquals("kept", rows.get(0).title);
        assertEquals(4, rows.get(0).size);
        assertNull(rows.get(0).body);
        assertEquals("text", rows.get(1).body);
    }

    @Test
    public void upgradeDroppingAColumnRebuildsTheTableKeepingTheOtherColumns() {
        V2.Item old = new V2.Item();
        old.title = "kept";
        old.size = 4;
        old.body = "text";
        // Written at version 1 with V2's columns, then opened at version 2 with V3, which lacks
        // size. The table is rebuilt, and the row keeps its title, its body and a positive id.
        open("items.db", 1, 0, 1, V2.Item.class).saveAll(Arrays.asList(old));

        SqliteDbCache v3 = open("items.db", 2, 0, 1, V3.Item.class);
        List<V3.Item> rows = v3.query(V3.Item.class, null);
        assertEquals(1, rows.size());
        assertEquals("kept", rows.get(0).title);
        assertEquals("text", rows.get(0).body);
        assertTrue(rows.get(0).getId() > 0);
    }
}
