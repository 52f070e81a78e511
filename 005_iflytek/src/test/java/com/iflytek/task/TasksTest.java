/*
 * Drives BatchSaveTask, QueryTask, UpdateTask and DeleteTask against a ModelCache and a
 * SqliteDbCache that share one schema. It then checks the results in memory, through the
 * SqliteDbCache, and in the raw database file. The second test wraps the saves in a DelayedTask
 * and advances the database IO looper's clock by hand, which shows when queued writes reach the
 * file.
 */
package com.iflytek.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.iflytek.async.TaskScheduler;
import com.iflytek.cache.SqliteDbCache;
import com.iflytek.db.model.DatabaseSchema;
import com.iflytek.db.model.Model;
import com.iflytek.db.model.Selection;
import com.iflytek.store.ModelCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    public static class Note extends Model {
        String title;
        int count;
    }

    /**
     * Both stores are built from the same schema and are passed together to every task.
     */
    private ModelCache store;
    private SqliteDbCache settings;

    private void open(String name, long flushInterval) {
        // The flush interval passes straight into the schema: the first test uses 0 and expects
        // rows on disk right after the calls, and the second uses Long.MAX_VALUE.
        DatabaseSchema schema = new DatabaseSchema(name, 1, flushInterval, 100, 10);
        schema.addTable(Note.class).setCache(1, 0, "title");
        store = new ModelCache(schema);
        settings = new SqliteDbCache(RuntimeEnvironment.getApplication(), schema);
    }

    private BatchSaveTask saveTask(String... titles) {
        BatchSaveTask task = new BatchSaveTask(store, settings);
        for (String title : titles) {
            Note n = new Note();
            n.title = title;
            n.count = title.length();
            task.addModel(n);
        }
        return task;
    }

    /**
     * Runs the QueryTask synchronously on the test thread and returns the first list given to the
     * callback. If the callback never fires, get(0) throws IndexOutOfBoundsException; the local
     * flag is ignored.
     */
    private List<Note> query(Selection selection) throws Exception {
        final List<List<Note>> delivered = new ArrayList<List<Note>>();
        QueryTask<Note> task = new QueryTask<Note>(store, settings);
        task.setup(Note.class, selection, new ResultCallback2<Note>() {
            @Override
            public void onResult(List<Note> result, boolean local) {
                delivered.add(result);
            }
        });
        task.call();
        return delivered.get(0);
    }

    private static List<String> titlesOnDisk(String dbName) {
        // Opens the file read-only, bypassing both caches. Ordering by id gives insertion order.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath(dbName).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<String> titles = new ArrayList<String>();
        Cursor c = db.rawQuery("select title from Note order by id", null);
        while (c.moveToNext()) {
            titles.add(c.getString(0));
        }
        c.close();
        db.close();
        return titles;
    }

    @Test
    public void savesQueriesUpdatesAndDeletesThroughTheTasks() throws Exception {
        open("tasks.db", 0);
        assertEquals(Boolean.TRUE, saveTask("milk", "bread", "eggs").call());

        // An empty Selection matches all three notes.
        assertEquals(3, query(new Selection()).size());
        Note milk = query(new Selection("title = ?", "milk")).get(0);
        assertEquals("milk", milk.title);
        assertTrue(milk.getId() > 0);
        // The second query returns the same instance as the first, so it is served from the
        // in-memory store.
        assertSame(milk, query(new Selection("title = ?", "milk")).get(0));

        milk.count = 9;
        UpdateTask<Note> update = new UpdateTask<Note>(store, settings);
        update.setModel(milk, "id = ?", String.valueOf(milk.getId()));
        update.call();
        // The check goes to SqliteDbCache, not the in-memory model, so the new count of 9 must
        // have been written there.
        assertEquals(9, settings.query(Note.class, new Selection("title = ?", "milk")).get(0).count);

        DeleteTask<Note> delete = new DeleteTask<Note>(store, settings);
        delete.setTarget(Note.class, "title = ?", "bread");
        delete.call();
        assertNull(query(new Selection("title = ?", "bread")));
        assertEquals(Arrays.asList("milk", "eggs"), titlesOnDisk("tasks.db"));
    }

    @Test
    public void delayedTaskFlushesQueuedWritesOnceThePostsStop() throws Exception {
        open("delayed.db", Long.MAX_VALUE);
        // Nothing has been stored yet, so the query gives null.
        assertNull(settings.query(Note.class, null));
        DelayedTask delayed = new DelayedTask(1000, new NoopTask(store, settings));
        // Calling idleFor on this shadow advances the IO looper's clock and runs the messages that
        // fall due.
        ShadowLooper io = shadowOf(TaskScheduler.getLooper(TaskScheduler.ThreadType.DATABASE_IO_THREAD));

        FutureTask<Object> first = new FutureTask<Object>(saveTask("milk"));
        delayed.post(first);
        // get only waits for the save task itself; the write to the file is what the DelayedTask
        // holds back.
        first.get(5, TimeUnit.SECONDS);
        io.idleFor(Duration.ofMillis(600));
        FutureTask<Object> second = new FutureTask<Object>(saveTask("bread"));
        delayed.post(second);
        second.get(5, TimeUnit.SECONDS);
        // Trace: the first post is at t=0 and the second at t=600. At t=1200 the file is still
        // empty, because the second post restarted the 1000 ms wait.
        io.idleFor(Duration.ofMillis(600));
        assertEquals(new ArrayList<String>(), titlesOnDisk("delayed.db"));
        io.idleFor(Duration.ofMillis(400));
        // At t=1600, which is 600 + 1000, both titles arrive together, in order.
        assertEquals(Arrays.asList("milk", "bread"), titlesOnDisk("delayed.db"));

        FutureTask<Object> third = new FutureTask<Object>(saveTask("eggs"));
        delayed.post(third);
        third.get(5, TimeUnit.SECONDS);
        // A lone post is flushed once a full 1000 ms pass with no new post.
        io.idleFor(Duration.ofMillis(1000));
        assertEquals(Arrays.asList("milk", "bread", "eggs"), titlesOnDisk("delayed.db"));
    }
}
