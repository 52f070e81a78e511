/*
 * Keeps one MsgTimer per pending message, keyed by the message object, so a timeout fires unless
 * the message is cancelled first, either by object or by its client message id. init must be
 * called before any other method, because pending is null until then and every method locks on it.
 */
package com.iflytek.cloud.im.core.service;

import android.os.Handler;
import android.os.Looper;

import com.iflytek.cloud.im.entity.msg.MessageContent;

import java.util.HashMap;
import java.util.Map;

/** 用于控制 消息超时*/
public class MsgTimerManager {
	private HashMap<MessageContent, MsgTimer> pending;
	
	private Handler mainHandler = new Handler(Looper.getMainLooper());
	
	public MsgTimerManager(){
	}
	public void init(){
		pending = new HashMap<MessageContent, MsgTimer>(20);
	}
	public void clear() {
		synchronized (pending) {
			pending.clear();
			pending.notifyAll();
		}
	}

	public void schedule(final MessageContent content,final long time ,final MsgTimeoutListener listener) {
		synchronized (pending) {
			final MsgTimer timer = new MsgTimer(time, content, listener);
			pending.put(content, timer);
			timer.start();

			pending.notify();
		}
	}

	public void cancel(MessageContent content) {
		synchronized (pending) {
			MsgTimer timer = pending.remove(content);
			if (timer != null) {
				timer.cancel();
			}
		}
	}
	
	/**
	 * Linear scan over the entries. The loop stops right after removing the match, because
	 * iterating the entry set after a remove is not allowed.
	 */
	public void cancelByMsgId(String messageId){
		synchronized (pending) {
			for(Map.Entry<MessageContent, MsgTimer> entry : pending.entrySet()){
				if(messageId.equals(entry.getKey().getCMsgID())){
					pending.get(entry.getKey()).cancel();
					pending.remove(entry.getKey());
					break;
				}
			}
		}
	}
	
	public interface MsgTimeoutListener{
		public void onTimeout(MessageContent content);
	}
}
