/*
 * Reads responses from the server stream on a daemon thread and hands each parsed packet to
 * listeners on a separate single-thread executor, so slow listeners do not stall reading.
 * setInputStream must be called before startThread, and it builds a fresh reader thread and
 * executor for each connection. Acks count as heartbeats and only refresh lastActivity. Any
 * exception while reading ends the loop; unless shutdown came first, the reader shuts itself down
 * and reports the error to its ConnectionListener.
 */
package com.iflytek.cloud.im.core.connection;

import com.iflytek.cloud.im.core.entity.PacketListener;
import com.iflytek.cloud.im.core.entity.PacketParser;
import com.iflytek.cloud.im.core.entity.packet.Packet;
import com.iflytek.cloud.im.core.util.LogDebug;
import com.iflytek.cloud.im.core.util.http.HttpResponse2;
import com.iflytek.cloud.im.core.util.http.HttpResponseParser;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
  * 类描述:数据包读取器。
 */
class PacketReader{
	private final String tag = "PacketReader";
	private ConnectionListener connectionListener;
	private InputStream input;
	private Thread readerThread;
	private ExecutorService notifyExecutor;
	protected final List<PacketListener> listeners =
        new CopyOnWriteArrayList<PacketListener>();
	
	/**
	 * Epoch milliseconds of the last data packet or heartbeat, reset for each new stream;
	 * Connection.getLastReceivedTime reads it directly.
	 */
	protected long lastActivity = 0;
	private boolean closed;
	
	public PacketReader(ConnectionListener listener){
		this.connectionListener = listener;
	}
	
	/**
	 * A Thread can be started only once, so each new stream needs a new one. The executor is
	 * recreated too, because shutting down the old one is permanent.
	 */
	public void setInputStream(InputStream input){
		this.input = input;
		lastActivity = System.currentTimeMillis();
		closed = false;
		this.readerThread = new Thread(){
			@Override
			public void run() {
				readLoop();
			}
		};
		readerThread.setName("PushConnection_Reader_Thread");
		readerThread.setDaemon(true);
		notifyExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "PacketReader_Notify_Thread");
                thread.setDaemon(true);
                return thread;
            }
        });
	}
	
	public void startThread(){
		this.readerThread.start();
	}
	
	private void readLoop() {
        Packet packet = null;
        HttpResponse2 httpResponse = null;
        while (!closed) {
            try {
            	httpResponse = HttpResponseParser.read(input);
            	// A null response is not treated as a heartbeat; it goes to the parser like any
            	// non-ack response.
            	if ( httpResponse == null || !httpResponse.isAck() ){
            		packet = PacketParser.parserPacket(httpResponse);	
                    processPacket(packet);
            	}else{
	            	LogDebug.d(tag, "parserPacket | it is heartbeat message");
	            	processHeartbeat();
            	}
            } 
            catch(Exception e){ 
            	// After shutdown, closing the socket makes the read fail; the closed flag
            	// separates that case from a real error.
            	if (!closed){
            		handleError(e);
            	}
            	return;
            }
        }
    }
	
	protected void handleError(Exception e){
		// Shutting down first stops the executor from taking new notifications while Connection
		// tears down the socket.
		shutdown();
		if(this.connectionListener != null)
			connectionListener.onClosedOnError(e);
	}
	
	public void shutdown(){
        this.closed = true;
        if(notifyExecutor != null)
        	notifyExecutor.shutdown();
    }
	
	public void clearListeners(){
		this.listeners.clear();
	}
	

	private void processHeartbeat(){
		LogDebug.d(tag, "processHeartbeatPacket");
		 //Mark that we just read the Heartbeat.
		lastActivity = System.currentTimeMillis();
    }
	
    private void processPacket(Packet packet) {
    	LogDebug.d(tag, "processPacket | nofify packet");
    	// Once the executor is shut down, submit throws RejectedExecutionException, which ends the
    	// read loop through the catch in readLoop.
    	notifyExecutor.submit(new ListenerNotifier(packet, listeners));
        lastActivity = System.currentTimeMillis();
    }
    
    public void addListener(PacketListener listener){
		this.listeners.add(listener);
	}
    
}
