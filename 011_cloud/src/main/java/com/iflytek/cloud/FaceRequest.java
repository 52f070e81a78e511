/*
 * Sends a byte-array request through one active request object and re-posts every callback to the
 * caller's listener on the Android main thread. Each new send first calls a() on any earlier
 * request and drops it; cancel does the same. Both run under this object's lock.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.cloud.a.f.d;
import com.iflytek.cloud.c.a.b;

/**
 * 人脸识别
 */
public class FaceRequest extends d {
	 /**
	  * Holds at most one request; it is replaced on each send and set to null by cancel.
	  */
	 private b activeRequest;
	 private Context context;

	 
	 public FaceRequest(Context context) {
		 this.context = context;
		 
	 }
	/**
	 * 发送人脸识别请求
	 */
	public int sendRequest(byte[] data, RequestListener listener) {
		synchronized (this) {
			if (this.activeRequest != null) {
				this.activeRequest.a();
				activeRequest = null;
			}

			// The new request is built with the stored context and this object's b_3.
			activeRequest = new b(this.context, this.b_3);

			// Returns the value of the new request's a() call unchanged.
			return activeRequest.a(data, new MainThreadListener(listener));
		}
	}
	
	/**
	 * 取消人脸识别
	 */
	public void cancel() {
		synchronized (this) {
			if (null != activeRequest) {
				activeRequest.a();
				activeRequest = null;
			}
		}
	}
	

	/**
	 * 设置参数。
	 * 
	 * @param key
	 *            参数键
	 * @param value
	 *            参数值
	 */
	@Override
	public boolean setParameter(String key, String value){
		return super.setParameter(key, value);
	}
	
	/**
	 * 获取参数值。
	 * 
	 * @param key
	 *            参数键
	 * @return String 参数值
	 */
	
	@Override
	public String getParameter(String key) {
		return super.getParameter(key);
	}
	

	/**
	 * 将回调转发到主线程执行
	 */
	protected class MainThreadListener implements RequestListener {
		private RequestListener listener = null;

		public MainThreadListener(RequestListener listener) {
			this.listener = listener;
		}

		/**
		 * Bound to the main Looper, so handleMessage runs on the main thread whichever thread
		 * posts.
		 */
		private Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// With a null listener, every posted message is dropped.
				if (listener == null)
					return;
				com.iflytek.cloud.a.i.b.a.a("SpeechListener onMsg = " + msg.what);
				// Codes match the senders below: 0 is an event with its type in arg1, 1 a buffer,
				// 2 completion.
				switch (msg.what) {
				case 0:
					listener.onEvent(msg.arg1, (Bundle) msg.obj);
					break;
				case 1:
					listener.onBufferReceived((byte[]) msg.obj);
					break;
				case 2:
					listener.onCompleted((SpeechError) msg.obj);
					break;
				default:
					break;
				}
				super.handleMessage(msg);
			}
		};

		@Override
		public void onEvent(int eventType, Bundle params) {
			Message msg = handler.obtainMessage(0, eventType, 0, params);
			handler.sendMessage(msg);
		}

		@Override
		public void onCompleted(SpeechError error) {
			Message msg = handler.obtainMessage(2, error);
			handler.sendMessage(msg);
		}

		@Override
		public void onBufferReceived(byte[] buffer) {
			Message msg = handler.obtainMessage(1, buffer);
			handler.sendMessage(msg);
		}
	}

	
}
