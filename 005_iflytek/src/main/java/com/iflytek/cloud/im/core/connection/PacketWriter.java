/*
 * Sends packets on a daemon writer thread. Callers queue packets with enqueuePacket, and writeLoop
 * takes them one at a time, writes each as UTF-8 text, flushes, and then notifies write listeners
 * on a separate single-thread executor. The writer waits on the queue's monitor while the queue is
 * empty, so enqueuePacket and shutdown both call notifyAll to wake it. setOutputStream must run
 * before startThread. An IOException while writing shuts the writer down and goes to the
 * ConnectionListener unless shutdown came first.
 */
package com.iflytek.cloud.im.core.connection;

import com.iflytek.cloud.im.core.entity.PacketListener;
import com.iflytek.cloud.im.core.entity.packet.Packet;
import com.iflytek.cloud.im.core.util.LogDebug;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
  * 类描述:Packet写入器。
 */
class PacketWriter{
	private final String tag = "PacketWriter";
	private ConnectionListener connectionListener;
	private Thread writerThread;
	private ExecutorService notifyExecutor;
	/**
	 * Epoch milliseconds of the last flushed write, or of the latest setOutputStream.
	 */
	private long lastActivity = 0;
    private OutputStream output;
    /**
     * Created once and kept across connections, so packets still queued at shutdown remain queued
     * when a new stream is set.
     */
    private final BlockingQueue<Packet> queue;
    private boolean closed;
    private final List<PacketListener> listeners = new CopyOnWriteArrayList<PacketListener>();
   
    public PacketWriter(ConnectionListener listener){
    	//最多缓冲50个数据包的公平队列
    	this.queue = new ArrayBlockingQueue<Packet>(50, true);
    	this.connectionListener = listener;
    }
    
    public void setOutputStream(OutputStream os){
    	this.output = os;
    	lastActivity = System.currentTimeMillis();
		this.closed = false;
		this.writerThread = new Thread(){
			@Override
			public void run() {
				writeLoop();
			}
		};
		writerThread.setName("PushConnection_Writer_Thread");
		writerThread.setDaemon(true);
		notifyExecutor = Executors.newSingleThreadExecutor(new ThreadFactory(){
			@Override
			public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "PacketWriter_Notify_Thread");
                thread.setDaemon(true);
                return thread;
            }
			
		});
    }
    
    private void writeLoop(){
    	try{
    		Packet packet;
    		while(!this.closed && (packet = this.takePacket()) != null){
    			// Holding the stream's monitor keeps each packet's write and its flush together
    			// against other code that locks the same stream.
    			synchronized (this.output){
    				String packetString = packet.toPacketString();
    				LogDebug.id(tag, "writePackets | packet = " + packetString);
    				output.write(packetString.getBytes("UTF-8"));
    				output.flush();
    				lastActivity = System.currentTimeMillis();
                }
    			// Listeners are told only after the flush, so a packet whose write throws is never
    			// reported as sent.
    			notifyListeners(packet);
    		}
    	} catch (IOException e){
    		LogDebug.e(tag, "writePackets | write exception");
    		if(!closed){
    			this.handleError(e);
    		}
        }
    }
    
    private void notifyListeners(Packet packet){
		if(this.notifyExecutor != null)
			notifyExecutor.submit(new ListenerNotifier(packet, listeners));
	}
    
    /**
     * Returns null only once closed. poll is used, not take, so the closed flag is checked again
     * after each wake-up.
     */
    private Packet takePacket(){
    	if( queue != null ){
    		Packet packet = null;
    		while(!closed && (packet = queue.poll()) == null){
    			try{
    				synchronized (queue){
    					// Checking closed and emptiness inside the monitor keeps the thread from
    					// sleeping after a notifyAll that came just before the wait.
    					if(!closed && queue.isEmpty()) queue.wait();
    				}
    			}catch(InterruptedException e){
    			}
    		}
    		return packet;
    	}
    	else{
    		return null;
    	}
	}
    
    public void enqueuePacket(Packet packet){
        if (!this.closed && this.queue != null) {
        	try{
            	// put blocks while the queue already holds 50 packets.
            	this.queue.put(packet);
            }
        	catch(InterruptedException e){
            	e.printStackTrace();
            	return;
        	}
        	synchronized (this.queue) {
        		this.queue.notifyAll();
            }
            
        }
        
    }
    
    public void startThread(){
		this.writerThread.start();
	}
    
    private void handleError(Exception e){
		this.shutdown();
		if(this.connectionListener != null)
			this.connectionListener.onClosedOnError(e);
	}

	public void shutdown() {
        // notifyAll wakes a writer waiting in takePacket so it sees closed, returns null and ends
        // writeLoop.
        this.closed = true;
        if(this.queue != null){
        	synchronized (this.queue) {
        		this.queue.notifyAll();
            }
            if(this.notifyExecutor != null)
            	this.notifyExecutor.shutdown();
        }
    }
	
	public void clearListeners(){
		this.listeners.clear();
	}
	
	public long getLastActivityTime(){
		return lastActivity;
	}
	
	public void addListener(PacketListener listener){
		this.listeners.add(listener);
	}
}
