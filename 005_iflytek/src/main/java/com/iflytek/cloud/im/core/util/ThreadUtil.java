/*
 * One shared thread pool for background tasks, built from a bounded queue, a naming thread factory
 * and a discard policy.
 */
package com.iflytek.cloud.im.core.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadUtil {
	
	private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>(15);
	private static final ThreadFactory threadFactory = new ThreadFactory() {
	  private final AtomicInteger counter = new AtomicInteger(1);

	  @Override
	  public Thread newThread(Runnable r) {
	  Thread thread = new Thread(r, "ThreadPoolManager_Task #" + counter.getAndIncrement());
	  	thread.setPriority(Thread.NORM_PRIORITY);
	  	return thread;
	  }
	};

	/**
	 * Ten core threads take tasks first. After that, up to 15 tasks wait in the queue, and then up
	 * to 5 extra threads start. With 15 running and 15 queued, the 31st pending task is silently
	 * dropped.
	 */
	public static final ExecutorService executor = new ThreadPoolExecutor(10, 15, 10, TimeUnit.SECONDS, taskQueue, threadFactory, new ThreadPoolExecutor.DiscardPolicy());
}
