package com.iflytek.task;

import android.os.Handler;
import android.os.Message;

import com.iflytek.async.SafeHandler;
import com.iflytek.async.TaskScheduler;

import java.util.concurrent.FutureTask;

/**
 * Posts tasks to the database IO handler. After every post a delayed
 * {@link NoopTask} is (re)scheduled on the same handler.
 */
public final class DelayedTask {

    /**
     * Delay of the scheduled task; no task is scheduled when it is not positive.
     */
    private long delayMillis;

    /**
     * The task that is rescheduled after every post.
     */
    private Runnable task;

    /**
     * Handler of the database IO thread type.
     */
    private Handler handler = new IoHandler();

    /**
     * Queues the task on the database IO thread, then pushes the delayed flush back by
     * delayMillis, so it fires only once posts stop arriving.
     */
    public void post(FutureTask<?> theTask) {
        handler.post(theTask);
        schedule(false);
    }

    public DelayedTask(long delayMillis, NoopTask task) {
        this.delayMillis = delayMillis;
        this.task = () -> new FutureTask<Boolean>(task).run();
    }

    private void schedule(boolean execute) {
        if (delayMillis <= 0) {
            return;
        }

        // Removing before posting keeps at most one pending instance, so repeated posts delay it
        // instead of stacking copies.
        handler.removeCallbacks(task);
        if (execute) {
            handler.post(task);
        } else {
            handler.postDelayed(task, delayMillis);
        }
    }

    private static class IoHandler extends SafeHandler {

        public IoHandler() {
            super(TaskScheduler.ThreadType.DATABASE_IO_THREAD);
        }

        @Override
        protected void onHandleMessage(Message msg) {
        }
    }
}
