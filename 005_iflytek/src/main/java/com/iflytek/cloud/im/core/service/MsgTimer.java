/*
 * Runs one delayed callback on its own thread: the worker sleeps for the delay and then calls
 * onTimeout. cancel interrupts the sleep, which ends the thread without the callback.
 */
package com.iflytek.cloud.im.core.service;

import com.iflytek.cloud.im.entity.msg.MessageContent;

public class MsgTimer{
	
	private Thread worker;
	
	public MsgTimer(final long delay,final MessageContent content, final  MsgTimerManager.MsgTimeoutListener listener){
		worker = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(delay);
					listener.onTimeout(content);
				} catch (InterruptedException e) {
				}
			}
		});
	}
	
	public void start() {
		worker.start();
	}

	public void cancel() {
		worker.interrupt();
		worker = null;
	}
}
