/*
 * Reconnects the ConnectionManager after the connection closes on an error. onClosedOnError starts
 * one daemon thread that makes up to three attempts, waiting 1 s before the first, 10 s before the
 * second and 60 s before the third. It counts down in one-second ticks and stops as soon as the
 * manager reports connected. Each attempt asks the manager to reconnect with a callback that
 * forwards success or failure to the listener given at construction. A network state change also
 * triggers an attempt right away on the monitor's thread, outside that schedule, and onConnected
 * resets the counters.
 */
package com.iflytek.cloud.im.core.connection;

import com.iflytek.cloud.im.core.exception.IMException;
import com.iflytek.cloud.im.core.exception.StreamError;
import com.iflytek.cloud.im.core.service.ConnectionManager;
import com.iflytek.cloud.im.core.service.NetWorkStateMonitor;
import com.iflytek.cloud.im.core.util.LogDebug;

import java.util.concurrent.atomic.AtomicInteger;

/**
  * 类说明:重连服务
 */
public class ReconnectionManager extends ConnectionListenerAdapter{
	private final String tag = "ReconnectionManager";
	private final int maxAttempts = 3;
	private final int baseDelay = 1000; // 1秒
	private final int midDelay = 10000;// 10秒
	private final int maxDelay = 60000; // 60秒
	private ConnectionListener listener;
	private int tickMs = 1000;
	private final ConnectionManager connectionService;//重连的主体
	private Thread reconnectThread;
	private int attemptCount;
	/**
	 * Attempts started by the reconnect thread since the last onConnected; the value is only
	 * logged.
	 */
	private AtomicInteger reconnectCount = new AtomicInteger(0);
	private NetWorkStateMonitor.NetworkStateListener stateListener = new NetWorkStateMonitor.NetworkStateListener(){
		@Override
		public void onNetworkStateChanged() {
			attemptReconnect();
		}
	};
	
	public ReconnectionManager(ConnectionManager imService, ConnectionListener listener){
		this.connectionService = imService;
		this.listener = listener;
		
		// Each network state change calls attemptReconnect directly, without the connected check
		// that reconnect makes.
		NetWorkStateMonitor.addListener(stateListener);
	}
	
	private boolean isReconnectionAllowed2(){
		return !connectionService.isConnected();
	}
	
	public void reconnect(){
		if(this.isReconnectionAllowed2()){
			// Only one reconnect thread runs at a time; a call while it is alive is ignored and
			// does not restart the countdown.
			if(this.reconnectThread != null && this.reconnectThread.isAlive()){
				LogDebug.d(tag, "reconnect | reconnectionThread is running");
				return;
			}
			this.attemptCount = 0;
			this.reconnectThread = new Thread(attemptRunnable);
			reconnectThread.setName("PushConnection_Reconnection_Thread");
			reconnectThread.setDaemon(true);
			reconnectThread.start();
		}else{
			LogDebug.d(tag, "reconnect | isReconnectionAllowed() == false");
		}
    }
	
	/**
	 * attemptCount 0 gives 1000 ms, 1 gives 10000 ms, and 2 or more gives 60000 ms.
	 */
	private int getDelay(){
		if(this.attemptCount == 0){
			return this.baseDelay;
		}
		else if(this.attemptCount == 1){
			return this.midDelay; 
		}
		return this.maxDelay;
	}
	
	private Runnable attemptRunnable = new Runnable(){
		@Override
		public void run() {
			LogDebug.d(tag, "attemptRunnable.run | attemptCount = " + attemptCount);
            // With maxAttempts 3 the thread waits 1 s, 10 s and 60 s before attempts one to three,
            // 71 s of waiting at most, then exits even if still disconnected. The next error close
            // starts it again with attemptCount 0.
            while(isReconnectionAllowed2() && attemptCount < maxAttempts){
            	int remainingSeconds = getDelay();
            	LogDebug.d(tag, "attemptRunnable.run | attemptCount = " + attemptCount + ", remainingSeconds = " + remainingSeconds + "ms");
            	// The connected state is checked on every tick, so a connection made elsewhere
            	// ends the countdown within about a second.
            	while(isReconnectionAllowed2() && remainingSeconds > 0){
            		try{
            			// Counts down in milliseconds; starting from 10000, the reported seconds
            			// are 9, 8, ... down to 0.
            			Thread.sleep(tickMs);
            			remainingSeconds -= tickMs;
            			notifyAttemptToReconnectIn(remainingSeconds/1000);
            		}
            		catch(InterruptedException e){
            			LogDebug.e(tag, "", e);
            			notifyReconnectionFailed(e);
            		}
            	}
            	if(isReconnectionAllowed2()){
            		LogDebug.d(tag, "attemptRunnable.run | connecting!!!!!");
            		attemptCount ++;
            		int hasReconnCount = reconnectCount.getAndIncrement();
            		// The loop does not wait for the callback. If the manager is still not
            		// connected at the next check, the next delay starts.
            		attemptReconnect();
            		LogDebug.d(tag, "attemptRunnable.run | connecting!!!!! hasReconnCount = " + hasReconnCount);
            	}
            }
			
        }
		
	};
	
	private void attemptReconnect(){
		LogDebug.d(tag, "start to reconnect");
		final ReconnectCallback realCallback = new ReconnectCallback(){

			@Override
			public void onReconnected() {
				listener.onReconnected();
			}

			@Override
			public void onReconnectFailed(int errorCode) {
				notifyReconnectionFailed(null);
			}
			
		};
		connectionService.reconnect(realCallback);
		
	}
	
	/**
	 * Skipped when already connected, so a failure callback that arrives after another attempt
	 * succeeded is not reported.
	 */
	protected void notifyReconnectionFailed(Exception e){
		LogDebug.d(tag, "notifyReconnectionFailed");
        if(this.isReconnectionAllowed2()){
            this.listener.onReconnectionFailed(e);
        }
    }
	
	protected void notifyAttemptToReconnectIn(int seconds){
		LogDebug.d(tag, "notifyAttemptToReconnectIn | attemp reconnected in " + seconds + "s");
	}
	
	@Override
	public void onClosedOnError(Exception e) {
		LogDebug.d(tag, "connectionClosedOnError");
		if (e instanceof IMException) {
			StreamError error = ((IMException) e).getStreamError();
			if (error != null && "conflict".equals(error.getCode())){
				return;
			}
		}
		LogDebug.d(tag, "isReconnectionAllowed ==>> " + isReconnectionAllowed2());
		if(this.isReconnectionAllowed2())
			this.reconnect();
	}
	
	@Override
	public void onConnected() {
		LogDebug.d(tag, "connectionSuccessful");
		this.attemptCount = 0;
		reconnectCount.getAndSet(0);
	}
	
}
