/*
 * Owns one TCP socket to the IM server and pairs it with a PacketWriter thread for outgoing
 * packets and a PacketReader thread for incoming ones. connect opens the socket with a 5-second
 * timeout. initConnect then takes the socket streams, hands them to the writer and reader and
 * starts both threads, and only after that marks the link connected and tells the registered
 * ConnectionListeners. The writer and reader hold this object as their ConnectionListener, so a
 * read or write failure comes back through onClosedOnError, which shuts everything down and
 * forwards the error. The same reader and writer objects are reused across connects, since the
 * constructor builds them once.
 */
package com.iflytek.cloud.im.core.connection;

import com.iflytek.cloud.im.core.entity.PacketListener;
import com.iflytek.cloud.im.core.entity.packet.Packet;
import com.iflytek.cloud.im.core.exception.IMError;
import com.iflytek.cloud.im.core.exception.IMException;
import com.iflytek.cloud.im.core.util.LogDebug;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
  *类说明:client与IM服务端的连接
  * 提供connect、disconnect、isConnected、send等行为.
 */
public final class Connection extends ConnectionListenerAdapter{
	private final String tag = "IMConnection";
	private ConnectionConfiguration config;
	private PacketWriter packetWriter;
	protected PacketReader packetReader;
	private volatile boolean connected;
	/**
	 * CopyOnWriteArrayList lets the notify loops iterate while another thread adds a listener,
	 * without a ConcurrentModificationException.
	 */
	protected final Collection<ConnectionListener> listeners =
	        new CopyOnWriteArrayList<ConnectionListener>();
	protected Socket socket;
	protected OutputStream output;
	protected InputStream input;
	
	/**
	 * Each later connect gives the reader and writer new streams and new threads, but they keep
	 * their packet listeners and the writer keeps its queue.
	 */
	public Connection(){
		packetWriter = new PacketWriter(this);
		packetReader = new PacketReader(this);
	}
	
	/**
	 * Connects synchronously on the caller's thread; any failure is thrown as an IMException and
	 * leaves the connection not connected.
	 */
	public void connect(String host, int port) throws IMException{
		this.config = new ConnectionConfiguration(host, port);
		this.createSocket(host, port);
	}
	
	private void createSocket(String host, int port) throws IMException{
		try {
			LogDebug.ii(tag, "createSocket | connect: " + host + ":" + port );
			
			this.socket = new Socket();
			// The 5000 ms limit applies only to the TCP handshake; a timeout surfaces as an
			// IOException and maps to remote_server_error below.
			socket.connect(new InetSocketAddress(host, port), 5000);
			
			this.initConnect();
		} catch (UnknownHostException uhe) {
			String errorMessage = "CreateSocket could not connect host, UnknownHostException";
			String errorDetail = "Could not connect to " + host + ":" + port + ".";
			LogDebug.ie(tag, "createSocket | throw UnknownHostException: " + errorDetail);
            throw new IMException(errorMessage, new IMError(IMError.Condition.remote_server_timeout, errorMessage), uhe);
		} catch (IOException ie) {
			String errorMessage = "CreateSocket, Push Error connecting host, IOException";
			String errorDetail = "Push Error connecting to " + host + ":" + port + ".";
			LogDebug.ie(tag, "createSocket | throw IOException: " + errorDetail);
			throw new IMException(errorMessage, new IMError(IMError.Condition.remote_server_error, errorMessage), ie);
		} catch (IMException e){
			throw e;
        }
	}
	
	/**
	 * Streams must be set on the writer and reader before startThread, because the new threads and
	 * executors are created in setOutputStream and setInputStream. Listeners hear onConnected only
	 * after both threads are running.
	 */
	private void initConnect() throws IMException {
        try{
            openStreams();
            
            packetWriter.setOutputStream(output);
            packetReader.setInputStream(input);
            packetWriter.startThread();
            packetReader.startThread();
            connected = true;
            
            notifyConnected();
            LogDebug.d(tag, "initConnect | connected success!");
        } 
        catch(IMException ex){
        	LogDebug.d(tag, "initConnect | connected failed!!!!!!!");
        	// Only openStreams throws IMException here, so neither thread has started yet; the
        	// close calls release the socket and any previous executors.
        	closeWriter();
            closeReader();
            closeInput();
            closeOutput();
            closeSocket();
            connected = false;
            
        	throw ex;
        } 
    }
	
	private void openStreams() throws IMException {
        try {
            this.input = this.socket.getInputStream();
            this.output = this.socket.getOutputStream();
        } 
        catch (IOException ioe){
            throw new IMException(
                    "IMError get input or output from server", 
                    new IMError(IMError.Condition.remote_server_error, "IMError get input or output from server"),
                    ioe);
        }
    }
	
	/**
	 * Sets connected false first, then sets the closed flags on the reader and writer before
	 * closing the streams. The read that fails when the socket closes is then taken as a shutdown
	 * and not reported as an error.
	 */
	public void shutdown(){
		LogDebug.d(tag, "shutdown");
		this.connected = false;
		
		this.packetReader.shutdown();
		this.packetWriter.shutdown();
		
		this.closeInput();
        this.closeOutput();
        closeSocket();
	}
	
	/**
	 * Shuts the connection down, notifies the listeners that it is closing
	 * and clears the packet listeners of the reader and the writer.
	 */
	public void disconnect(){
		// Listeners get onClosing only after the socket is closed. Clearing the packet listeners
		// means callers must add read and write listeners again after a later connect.
		shutdown();
		notifyClosing();
		
		this.packetReader.clearListeners();
		this.packetWriter.clearListeners();
	}
	
	/**
	 * Volatile, so other threads see the latest value set by initConnect or shutdown.
	 */
	public boolean isConnected(){
		return this.connected;
	}
	
	public void sendPacket(Packet packet){
		// When not connected, the state is only logged. The packet is still handed to the writer,
		// which drops it if the writer is closed and otherwise queues it.
		if(!isConnected()){
            try{
                throw new IllegalStateException("Not connected to server.");
            }
            catch(IllegalStateException e){
            	LogDebug.e(tag, "e = " + e.toString());
            }
		}
		
		if(packet == null){
            throw new NullPointerException("Packet is null");
		}
		
		// Can block the caller while the writer's 50-packet queue is full, until the writer thread
		// takes a packet.
		this.packetWriter.enqueuePacket(packet);
	}
	/**
	 * Listeners run on the writer's notify thread, once for each packet after it has been written
	 * and flushed.
	 */
	public void addWriteListener(PacketListener packetListener){
		 packetWriter.addListener(packetListener);
	}
	
	/**
	 * Listeners run on the reader's notify thread for each parsed non-heartbeat response, in
	 * arrival order.
	 */
	public void addReadListener(PacketListener packetListener){
		 packetReader.addListener(packetListener);
	}
	
	/**
	 * Epoch milliseconds of the last flushed write, or of the last setOutputStream if nothing has
	 * been written since.
	 */
	public long getLastSentTime(){
		if (!isConnected()){
            throw new IllegalStateException("Not connected to server.");
        }
		return this.packetWriter.getLastActivityTime();
	}
	
	/**
	 * Unlike getLastSentTime, this has no connected check. Both data packets and heartbeats
	 * refresh the value.
	 */
	public long getLastReceivedTime(){
		return this.packetReader.lastActivity;
	}
	
	/**
	 * Duplicates, judged by equals, are ignored.
	 */
	public void addConnectionListener(ConnectionListener connectionListener){
	   if(!listeners.contains(connectionListener)){
		   this.listeners.add(connectionListener);
	   }
	}
	
	@Override
	public void onClosedOnError(Exception e) {
		LogDebug.e(tag, "", e);
		shutdown();
		for(ConnectionListener listener : listeners){
			try{
				listener.onClosedOnError(e);
			}
			catch(Exception ex){
				LogDebug.e(tag, "", ex);
			}
		}
	}
	
	/**
	 * Runs on the connecting thread from initConnect; a listener that throws is logged and does
	 * not make connect fail.
	 */
	public void notifyConnected(){
		for(ConnectionListener listener : listeners){
			try{
				listener.onConnected();
			}
			catch(Exception ex){
				LogDebug.e(tag, "", ex);
			}
		}
    }
	
	public void notifyClosing(){
		for(ConnectionListener listener : listeners){
			try{
				listener.onClosing();
			}
			catch(Exception ex){
				LogDebug.e(tag, "", ex);
			}
		}
	}
	
	@Override
	public void onReconnectionFailed(Exception e) {
		super.onReconnectionFailed(e);
		
		for(ConnectionListener listener : listeners){
			try{
				listener.onReconnectionFailed(e);
			}
			catch(Exception ex){
				LogDebug.e(tag, "", ex);
			}
		}
	}
	
	@Override
	public void onReconnected() {
		super.onReconnected();
		
		for(ConnectionListener listener : listeners){
			try{
				listener.onReconnected();
			}
			catch(Exception ex){
				LogDebug.e(tag, "", ex);
			}
		}
	}
	
	/**
	 * The reference is dropped even if close throws, so the next connect always uses a fresh
	 * socket.
	 */
	private void closeSocket(){
        if (this.socket != null){
            try{
            	this.socket.close();
            }
            catch (Exception e) {
            }
            this.socket = null;
        }
    }
	
	private void closeReader(){
        if (packetReader != null){
            try{ packetReader.shutdown(); } catch (Throwable thr){}
        }
    }
	
	private void closeWriter(){
        if (packetWriter != null){
            try{ packetWriter.shutdown(); } catch (Throwable thr){}
        }
    }
	
	private void closeOutput(){
        if (this.output != null){
            try{ this.output.close(); } 
            catch (Throwable thr) {
            	this.output = null;
            }
        }
    }
	
	private void closeInput(){
        if (this.input != null){
            try{  this.input.close(); } 
            catch (Throwable thr){
            	this.input = null;
            }
        }
    }
}
