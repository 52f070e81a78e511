/*
 * Runs a background download queue in which public API calls and downloader callbacks become
 * messages on a worker MessageHandler. The handler's methods change the in-memory task map, the
 * TaskStore records, partial files and notifications. Changes meant for callers are then posted to
 * a second handler on the main looper, which keeps a per-url DownloadObserverInfo map and forwards
 * each change to the single observer registered for that url. Tasks start only within a global and
 * a per-type concurrency limit; the rest wait with status 0 until scheduleNextTask starts them.
 * Each started downloader gets a time-based id in taskUrlByTime, and cancelling removes that id so
 * its late callbacks are ignored.
 */
package com.iflytek.download.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.iflytek.download.DownloadNotification;
import com.iflytek.download.DownloadObserverInfo;
import com.iflytek.download.IDownloadNotification;
import com.iflytek.download.api.DownloadApi;
import com.iflytek.download.api.DownloadObserver;
import com.iflytek.http.api.Downloader;
import com.iflytek.http.factory.RequestFactory;
import com.iflytek.http.listener.DownloadListener;
import com.iflytek.notification.NotificationConfig;
import com.iflytek.thread.SafeHandler;
import com.iflytek.cloud.im.core.util.ThreadUtil;
import com.iflytek.thread.constant.ThreadConstants;
import com.iflytek.util.log.Logging;
import com.iflytek.util.net.NetworkPermission;
import com.iflytek.cloud.im.core.util.DeviceUtil;
import com.iflytek.cloud.im.core.util.NetworkUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Downloads files in background.
 * Tasks are added by
 * {@link #addDownloadTask(int, String, String, String, String, Bundle, int)}.
 * Observers are attached per url to observe the status of each download task
 * by {@link #registerObserver(String, DownloadObserver)}.
 */

public class DownloadManager implements DownloadListener, DownloadApi
{

	/**
	 * Carries an onError report to the worker handler; bytes holds the downloader's task id, which
	 * onTaskError uses as the key into taskUrlByTime.
	 */
	static class ErrorInfo
	{
		long bytes;
		int type;
		int errorCode;
		String message;
	}
	/**
	 * Pairs a url with its observer so registerObserver can hand both to the main handler in one
	 * message.
	 */
	class ObserverRegistration
	{
		public ObserverRegistration(String url, DownloadObserver observer)
		{
			this.url = url;
			this.observer = observer;
		}
		String url;
		DownloadObserver observer;
	}
	/**
	 * Worker-side dispatcher for both downloader callbacks and user actions, so task, store and
	 * notification changes are driven from its messages. It holds the manager only weakly, so
	 * pending messages do not keep a discarded manager alive.
	 */
	static class MessageHandler extends SafeHandler {
		 
		WeakReference<DownloadManager> manager;
		public MessageHandler(DownloadManager mgr)
		{
			super(ThreadConstants.INVALID_THREAD_ID, 0);
			manager = new WeakReference<DownloadManager>(mgr);
		}
		
		@Override
		public void onHandleMessage(Message msg) {
			// Null once the manager has been garbage collected; the message is then ignored.
			DownloadManager mgr = manager.get();
			if(null == mgr)
				return;
			
			if(Logging.isDebugLogging())
			{
				Logging.d(TAG, "handleMessage " + msg.what);
			}
			
			// The first four cases carry a DownloadInfo or ErrorInfo built by onStart, onError,
			// onFinish or onProgress; the id inside is the downloader's task id, not a map key.
			switch(msg.what)
			{
			//----------------- message of downloader---------------------------
			case DOWNLOAD_STARTED:
			{
				DownloadInfo info = (DownloadInfo)msg.obj;
				if(info != null)
					mgr.onTaskStarted(info.totalBytes, info.mimeType, info.filePath, info.eTag, info.getDownloadId());
			}
			break;
			
			// Only onError posts this message, always with a non-null ErrorInfo, so no null check
			// is made here.
			case DOWNLOAD_ERROR:
			{
				ErrorInfo info = (ErrorInfo)msg.obj;
				mgr.onTaskError(info.errorCode, info.message, info.bytes);
			}
				break;
			
			case DOWNLOAD_FINISH:
			{
				DownloadInfo info = (DownloadInfo)msg.obj;
				if(info != null)
					mgr.onTaskFinished(info.filePath, info.getDownloadId());
			}
				break;
				
			// arg1 is the percent reported by the downloader; arg2, the downloader method, is not
			// read here.
			case DownloadProgress:
			{
				DownloadInfo info = (DownloadInfo)msg.obj;
				if(info != null)
					mgr.onTaskProgress(info.currentBytes, msg.arg1, info.getDownloadId());
			}
				break;
				
			
			//---------------- user download action ----------------------
			case StartDownloadTask:
				// The cases from here on are posted by the public DownloadApi methods near the end
				// of the class.
				mgr.startTask((DownloadInfo)msg.obj);
				break;
				
			// Posted by both cancelTask and deleteTaskByUrl, so both delete the task together with
			// its files.
			case RemoveDownloadTask:
				mgr.deleteDownload((String)msg.obj);
				break;
	
			case RemoveDownloadType:
				mgr.removeDownloadsByType((Integer)msg.obj);
				break;
	
			case RemoveAllDownload:
				mgr.deleteAllDownloads();
				break;
			
			// Queued by initialize; the blocking getters may already have run the same load on
			// ThreadUtil.executor, in which case this run finds both flags set and does nothing.
			case InitObserverInfos:
			{
				mgr.initObserverInfos();
			}
				break;
			
			case SetAllVisibility:
			{
				mgr.setAllVisibility((Boolean)msg.obj);
			}
				break;
				
			case SetVisibilityByUrl:
			{
				DownloadInfo info = (DownloadInfo)msg.obj;
				mgr.setVisibilityByUrl(info.getUrl(), info.isVisible());
			}
				break;
				
			case RestartTaskByUrl:
				mgr.restartDownload((String)msg.obj, true);
				break;
	
			case RestartAllTask:
				mgr.restartAllDownloads();
				break;
	
			case ResumeTaskByUrl:
				mgr.resumeDownload((String)msg.obj);
				break;
	
			case ResumeAll:
				mgr.recoverTasks();
				break;
	
			// Posted by pauseTask; despite the message name the task is paused, not deleted.
			case CancelTaskByUrl:
				mgr.pauseDownload((String)msg.obj);
				break;
	
			case PauseAll:
				mgr.pauseAllDownloads();
				break;
			
			// Posted by connectivityReceiver, and re-posted with a one-hour delay by
			// handleConnectivityChange itself.
			case HandleConnectivityChange:
			{
				mgr.handleConnectivityChange((Context)msg.obj);
			}
				break;
			}
		}
		
	}
	
	/**
	 * One task per url: the stored record plus the downloader running it. downloader stays null
	 * while a task is queued and for entries read back from the store, and keeps the cancelled
	 * downloader after a pause or error.
	 */
	static class TaskEntry
	{
		DownloadInfo task;
		Downloader downloader;
	}
	
    private static final String TAG = "DownloadManager";
    
    // messages of the worker handler
	private static final int DOWNLOAD_STARTED = 1;
	private static final int DOWNLOAD_ERROR = 2;
	private static final int DOWNLOAD_FINISH = 3;
    private static final int DownloadProgress = 4;
    private static final int StartDownloadTask = 5;
    private static final int RemoveDownloadTask = 6;
    private static final int RemoveDownloadType = 7;
    private static final int RemoveAllDownload = 8;
    private static final int InitObserverInfos = 9;
	private static final int SetAllVisibility = 10;
    private static final int SetVisibilityByUrl = 11;
    private static final int RestartTaskByUrl = 12;
    private static final int RestartAllTask = 13;
    private static final int ResumeTaskByUrl = 14;
    private static final int ResumeAll = 15;
    private static final int CancelTaskByUrl = 16;
    private static final int PauseAll = 17;
    private static final int CONNECTIVITY_CHANGE = 18;
    private static final int HandleConnectivityChange = 19;

    // messages of the main thread handler
	private static final int HandleOnAdded = 1;	
	/**
	 * Main handler ids reuse the values 1 to 7 of the worker ids above; this is harmless because
	 * each set is only ever sent to its own handler.
	 */
	private static final int HandleOnRemoved = 2;	
	private static final int HandleOnStatusChanged = 3;	
	private static final int HandleOnProgress = 4;
	private static final int UpdateVisibility = 5;
	private static final int ADD_OBSERVER = 6;
	private static final int REMOVE_OBSERVER = 7;
	
    /**
     * Persistent copy of each task, written after most status changes so loadTasksFromStore can
     * rebuild tasks later.
     */
    private TaskStore taskStore;
    
    private Context context;
    private MessageHandler handler;
    
    /**
     * Volatile because it is also read by loads that getAllDownloads and related methods run on
     * ThreadUtil.executor.
     */
    private volatile boolean tasksLoaded;
    /**
     * Set once buildObserverInfos has filled observerInfos; after that the map is changed only by
     * the main handler methods.
     */
    private boolean observerInfosLoaded;
    
    private IDownloadNotification notification;
    
    /**
     * Every known task keyed by url, including paused, failed and kept finished tasks. Single
     * calls are synchronized by the wrapper created in initialize.
     */
    private Map<String, TaskEntry> tasks;
    
    /** Task urls keyed by the id (start time) of their downloader. */
    private TreeMap<Long, String> taskUrlByTime;
    /**
     * All DownloadObserverInfos created from the tasks, keyed by url.
     */
    private Map<String, DownloadObserverInfo> observerInfos;
    
    /** The registered observers, keyed by url. */
    private HashMap<String, DownloadObserver> observers;

    /**
     * Max concurrent downloads over all types.
     */
    private int maxConcurrentTasks;
    
    private SparseIntArray typeLimits;

    /**
     * Time of the last wifi recovery; starting at 0 means the first wifi change always passes the
     * one-hour check.
     */
    private long lastRecoverTime = 0;
    
    /**
     * Calls initialize at once with a default NotificationConfig, so the connectivity receiver and
     * the initial load are set up as soon as the object exists.
     */
    public DownloadManager(Context context)
    {
        this.context = context;
        
        initialize(new NotificationConfig());
    }

    /**
     * Runs on the main looper, so every DownloadObserver callback arrives on the main thread,
     * after the worker-side change that caused it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
        	
            switch (msg.what) {
                case HandleOnAdded:
                    handleOnAdded((DownloadObserverInfo) msg.obj);
                    break;
                case HandleOnRemoved:
                	handleOnRemoved(msg.arg1, (String)msg.obj);
                    break;
                case HandleOnStatusChanged:
                    handleOnStatusChanged(msg.arg1, msg.arg2, msg.obj);
                    break;
                case HandleOnProgress: /* msg.obj=url, msg.arg1=percent */
                    handleOnProgress((String) msg.obj, msg.arg1);
                    break;
                case UpdateVisibility:
                	updateVisibility((DownloadObserverInfo)msg.obj);
                	break;
                	
            	case ADD_OBSERVER:
            		addObserver((ObserverRegistration)msg.obj);
                	break;
                	
            	case REMOVE_OBSERVER:
            		removeObserver((String)msg.obj);
                	break;
            }
        }

    };
    
    /**
     * Merges an added task into observerInfos and tells its observer. A url seen for the first
     * time is stored unless its error code is 900 (no network) or 801801 (permission off), so a
     * request that never entered the queue leaves no record, though the observer is still told. A
     * known url only takes the new extra, visibility and net type, keeping its status and
     * progress.
     */
    private void handleOnAdded(DownloadObserverInfo observerInfo)
    {
        if (observerInfo == null)
        {
            return;
        }
        // Created on demand when HandleOnAdded arrives before the initial build has run.
        if (observerInfos == null)
            observerInfos = new HashMap<String, DownloadObserverInfo>();
        
        String url = observerInfo.getUrl();
        DownloadObserverInfo existInfo = observerInfos.get(url);
        int errorCode = observerInfo.getErrorCode();
        
        if (existInfo == null)
        {
        	existInfo = observerInfo;
            if (errorCode != 900
                    && errorCode != 801801)
            {
            	observerInfos.put(existInfo.getUrl(), existInfo);
            }

        }
        else
        {
        	Logging.d(TAG, "handleOnAdded, extra is:" + observerInfo.getExtra());
        	existInfo.setExtra(observerInfo.getExtra());
        	existInfo.setVisibility(observerInfo.isVisibility());
        	existInfo.setNetType(observerInfo.getNetType());
        }
        
        // With no observers registered the record above is still kept; only the callback is
        // skipped.
        if(observers == null)
        	return;
        
        int type = existInfo.getType();
        
        DownloadObserver observer = observers.get(url);
        if (observer == null)
        {
        	if(Logging.isDebugLogging())
        	{
        		Logging.d(TAG, "handleOnAdded " + type + " observerList = null");
        	}
            return;
        }
        observer.onAdded(existInfo);
    }
    
    /**
     * info is either a DownloadObserverInfo carrying fields to copy (sent by startDownload,
     * onTaskStarted and onTaskFinished) or a bare url String. In both forms an unknown url is
     * dropped, so a status sent before the HandleOnAdded for that url never reaches the observer.
     * Status and reason are written onto the stored record before the observer is called.
     */
    private void handleOnStatusChanged(int status, int reason, Object info)
    {
    	if(info == null)
    		return;
    	
    	DownloadObserverInfo observerInfo = null;
    	DownloadObserverInfo temp = null;
    	if(info instanceof DownloadObserverInfo)
    	{
    		temp = (DownloadObserverInfo)info;
    		
    		String url = temp.getUrl();
    		if(observerInfos != null)
    			observerInfo = observerInfos.get(url);
                
            if (observerInfo == null)
            {
            	if(Logging.isDebugLogging())
            	{
            		Logging.d(TAG, "handleOnStatusChanged : by url: " + " status" + url 
            				+ status + "observerInfo == null");
            	}
                return;
            }
    		
    	}
    	else
    	{
    		String url = (String)info;
    		if(observerInfos != null)
    			observerInfo = observerInfos.get(url);
    		
    		if(observerInfo == null)
    		{
    			if(Logging.isDebugLogging())
            	{
            		Logging.d(TAG, "handleOnStatusChanged : by url: " + " status" + (String)info 
            				+ status + "observerInfo == null");
            	}
                return;
    		}
    			
    	}
    	
    	
    	
    	// Status 1 arrives from startDownload with the start time, 2 from onTaskStarted with size,
    	// path and mime type, 4 from onTaskFinished with the final path; with a bare url only
    	// status and reason change.
    	if(status == 1)
        {
        	if(temp != null)
        		observerInfo.setLastDownloadTime(temp.getLastDownloadTime());
        	
        }
        else if(status == 2)
        {
        	if(temp != null)
        	{
        		observerInfo.setTotleBytes(temp.getTotleBytes());
        		observerInfo.setFilePath(temp.getFilePath());
        		observerInfo.setMimeType(temp.getMimeType());
        	}
        }
        else if(status == 4)
        {
        	if(temp != null)
        		observerInfo.setFilePath(temp.getFilePath());
        }
        else if(status == 8)
        {
        	// For status 8 the stored record keeps its old values: a copy gets the new path,
        	// status and reason, and only the observer sees that copy.
        	if(temp != null)
        	{
        		DownloadObserverInfo tmpInfo = new DownloadObserverInfo(observerInfo);
        		tmpInfo.setFilePath(temp.getFilePath());
        		observerInfo = tmpInfo; 
        	}
        		
        }
    	
    	observerInfo.setStatus(status);
        observerInfo.setErrorCode(reason);
    	 
    	if(observers == null)
        	return;
        
        int type = observerInfo.getType();
        
        DownloadObserver observer = observers.get(observerInfo.getUrl());
        if (observer == null)
        {
        	if(Logging.isDebugLogging())
        	{
        		Logging.d(TAG, "handleOnStatusChanged " + type + " observerList = null");
        	}
            return;
        }
        observer.onStatusChanged(observerInfo);
    }
    
    /**
     * Progress from the worker carries only a percent, so the byte count shown to observers is
     * derived from the stored total.
     */
    private void handleOnProgress(String url, int percentage)
    {
    	DownloadObserverInfo observerInfo = null;
        if(observerInfos != null)
        	observerInfo = observerInfos.get(url);
            
        if (observerInfo == null)
        {
        	if(Logging.isDebugLogging())
        	{
        		Logging.d(TAG, "handleOnProgress : by url " + url + "observerInfo == null");
        	}
            return;
        }
        
        // Any progress marks the record as status 3, the same value onTaskProgress gives the task.
        observerInfo.setStatus(3);
        
        // Computed in long before dividing: 2,000,000 total bytes at 37 percent gives 2,000,000 *
        // 37 / 100 = 740,000. With a total of 0 the result is 0 whatever the percent.
        long downloadedBytes = observerInfo.getTotleBytes() * percentage / 100L;
        observerInfo.setCurrentBytes(downloadedBytes);
        
        if(observers == null)
        	return;
        
        int type = observerInfo.getType();
        
        DownloadObserver observer = observers.get(observerInfo.getUrl());
        if (observer == null)
        {
        	if(Logging.isDebugLogging())
        	{
        		Logging.d(TAG, "handleOnProgress " + type + " observerList = null");
        	}
            return;
        }
        observer.onProgress(observerInfo);
    }
    
    /**
     * Drops the record for url first, then hands the removed record to the url's observer; the
     * observer registration itself stays in place.
     */
    private void handleOnRemoved(int status, String url)
    {
    	DownloadObserverInfo info = null;
	    if(observerInfos != null)
	    {
	    	info = observerInfos.get(url);
	    	observerInfos.remove(url);
	    }
	    
	    if(observers == null)
	    	return;
	    
    	if(info == null)
    		return;
    	DownloadObserver observer = observers.get(info.getUrl());
        if (observer == null)
            return;
        
        if(Logging.isDebugLogging())
    	{
        	Logging.d(TAG, "handleOnRemoved notify 1 observers");
    	}
        observer.onRemoved(info);
    }
    
    /**
     * Copies only the visibility flag onto the stored record; observers are not called for this
     * change.
     */
    private void updateVisibility(DownloadObserverInfo observerInfo)
    {
    	if(observerInfo == null)
    		return;
    	
    	String url = observerInfo.getUrl();
    	boolean v = observerInfo.isVisibility();
    	
    	DownloadObserverInfo tmp = null;
    	if(observerInfos != null)
        	tmp = observerInfos.get(url);
            
        if (tmp == null)
        {
        	if(Logging.isDebugLogging())
        	{
        		Logging.d(TAG, "handleOnProgress : by url " + url + "observerInfo == null");
        	}
            return;
        }
        tmp.setVisibility(v);
    }
    
	/**
	 * Creates the worker handler, notification helper, store and empty task map, registers for
	 * connectivity broadcasts, and finally queues the load that fills tasks and observerInfos.
	 */
	public void initialize(NotificationConfig config) 
	{
		if(Logging.isDebugLogging())
		{
			Logging.d(TAG, "onCreate");
		}

		// Created first, as both the receiver and the final message post to it.
		handler = new MessageHandler(this);

		notification = new DownloadNotification(context, config);
        
		taskStore = new StoreFactory(context).create(TaskStore.class);
		
		// Empty until the InitObserverInfos load reads the store into it.
		tasks = Collections.synchronizedMap(new HashMap<String, TaskEntry>());
        
        IntentFilter connFilter = new IntentFilter();
        connFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(connectivityReceiver, connFilter);
	
        // The load runs on the worker handler; the blocking getters may run it earlier on
        // ThreadUtil.executor, and tasksLoaded and observerInfosLoaded turn the later run into a
        // no-op.
        handler.sendEmptyMessage(InitObserverInfos);
	}

	/**
	 * Forwards connectivity broadcasts to the worker handler, so network changes are handled in
	 * order with the other task messages.
	 */
	private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() 
	{
        @Override
        public void onReceive(Context context, Intent intent) 
        {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) 
            {
            	handler.sendMessage(handler.obtainMessage(HandleConnectivityChange, context));
            }
        }
    };
    
	/**
	 * On wifi, failed tasks (status 6) are resumed at most once per hour; inside that hour the
	 * check is re-posted to run an hour later, e.g. wifi returning 20 minutes after a recovery
	 * schedules another check in 60 minutes. Off wifi, each task that requires wifi and whose
	 * status StatusRules does not call recoverable is paused and then marked 6, which makes it a
	 * candidate for the next wifi recovery.
	 */
	private void handleConnectivityChange(Context context) {
        if (DeviceUtil.isWifi(context)) {
            if (System.currentTimeMillis() - lastRecoverTime > 60*60*1000 ) {
                // only recover tasks in wifi if more than an hour has passed
                // since the last recovery
                ArrayList<DownloadInfo> downloadInfos = getWifiPendingTasks();
                if(downloadInfos == null || downloadInfos.isEmpty())
                {
                	if(Logging.isDebugLogging())
                		Logging.d(TAG, "CONNECTIVITY_CHANGE in wifi handleErrorRange: empty");
                	return;
                }
                
                // Taken only when there is something to resume, so an empty check does not start a
                // new hour.
                lastRecoverTime = System.currentTimeMillis();
                if(Logging.isDebugLogging())
                	Logging.d(TAG, "CONNECTIVITY_CHANGE in wifi handleErrorRange: lastrecover time : " 
                		+ lastRecoverTime);
                
                for (DownloadInfo info : downloadInfos) {
                	if(info == null)
                		continue;
                    
                	if(Logging.isDebugLogging())
                    	Logging.d(TAG, "CONNECTIVITY_CHANGE in wifi resume: " + info.getUrl());
                	
                	info.setAutoResumed(true);
                    // resumeDownload refuses tasks already running or queued, and restarts from
                    // the beginning once retryCount has reached 0.
                    resumeDownload(info.getUrl());
                }
            } else {
            	if(Logging.isDebugLogging())
                	Logging.d(TAG, "CONNECTIVITY_CHANGE in wifi handleErrorRange: < half hour");
                handler.sendMessageDelayed(handler.obtainMessage(HandleConnectivityChange, context),
                        60*60*1000);
            }
        } else {
            ArrayList<DownloadInfo> downloadInfos = getWifiAvailableTasks();
            if(downloadInfos == null || downloadInfos.isEmpty())
            {
            	if(Logging.isDebugLogging())
            		Logging.d(TAG, "CONNECTIVITY_CHANGE no wifi: empty");
            	return;
            }
            

            for (DownloadInfo info : downloadInfos) 
            {
            	if(info == null)
            		continue;
            	
            	if(!StatusRules.isRecoverable(info.getStatus()))
            	{
            		// pauseDownload removes a task without range support from tasks, so only range
            		// tasks remain there with the status 6 set next.
            		pauseDownload(info.getUrl());
            		info.setStatus(6);
            		
            		if(Logging.isDebugLogging())
                    	Logging.d(TAG, "CONNECTIVITY_CHANGE not wifi set error : " + info.getUrl());
            	}
            }
        }
	}

	/** List all downloads in the error state. */
    public ArrayList<DownloadInfo> getWifiPendingTasks() 
    {
    	if(tasks == null)
    	{
    		if(Logging.isDebugLogging()) 
    			Logging.d(TAG, "getDownloadInfosInWIFImDownloadTasks == null ");
    		return null;
    	}
    	
    	// Created on the first match only, so null comes back when no task has status 6;
    	// handleConnectivityChange checks for null and empty alike.
    	ArrayList<DownloadInfo> infos = null;
    	for(TaskEntry entry : tasks.values())
    	{
    		if(entry == null)
    			continue;
    		
    		DownloadInfo info = entry.task;
    		if(info == null)
    			continue;
    		
    		if(info.getStatus() == 6)
    		{
    			if(infos == null)
    				infos = new ArrayList<DownloadInfo>();
    			infos.add(info);
    		}
    	}
    	
    	return infos;
    }
    
    /** List all downloads which require wifi. */
    public ArrayList<DownloadInfo> getWifiAvailableTasks() 
    {
    	if(tasks == null)
        {
        	if(Logging.isDebugLogging()) Logging.d(TAG, "getDownloadInfosInWIFImDownloadTasks == null ");
        	return null;
        }
    	
    	// null, not an empty list, when no task requires wifi.
    	ArrayList<DownloadInfo> infos = null;
    	for(TaskEntry entry : tasks.values())
    	{
    		if(entry == null)
    			continue;
    		
    		DownloadInfo info = entry.task;
    		if(info == null)
    			continue;
    		
    		if(info.isWifiRequired())
    		{
    			if(infos == null)
    				infos = new ArrayList<DownloadInfo>();
    			infos.add(info);
    		}
    	}
    	
    	return infos;
    }
    
    /** Stores a new task and starts it. */
    private void insertDownload(DownloadInfo info)
    {
    	// Persists a new task, then hands it to startDownload. Failures are reported by url with
    	// status 6: 801701 for an empty url, 905 when the store insert fails.
    	Logging.d(TAG, "insertDownload :" + info.toString());
    	if(TextUtils.isEmpty(info.url))
    	{
    		info.setStatus(6);
    		info.setErrorCode(801701);
    		
    		// For a new url the observer has no record yet, because notifyAdded runs after this,
    		// so this status message is dropped; the error code set above still reaches the
    		// observer through notifyAdded.
    		mainHandler.sendMessage(mainHandler.obtainMessage(
					HandleOnStatusChanged, 
					6, 
					801701, 
					info.getUrl()));
    		return;
    	}
    	
    	if(!taskStore.insert(info))
    	{
    		//插入数据库失败
    		info.setStatus(6);
    		info.setErrorCode(905);
    		
    		mainHandler.sendMessage(mainHandler.obtainMessage(
					HandleOnStatusChanged, 
					6, 
					905, 
					info.getUrl()));
    		return;
    	}
    	
    	Logging.d(TAG, "insertDownload :" + info.toString());
    	//开启下载任务
    	startDownload(info);
    }

    /**
     * Starts the download if the concurrency limits allow it, otherwise
     * queues it.
     */
    private void startDownload(DownloadInfo info) 
    {
    	// Checks in order: network state, then whether the url already has a running downloader
    	// (801704), then the concurrency limits. A task that fits gets a downloader and status 1;
    	// one that does not is queued with status 0 and no downloader, unless it is already
    	// queued. The record is written to the store whenever both checks pass.
    	Logging.d(TAG, "startDownload,info is: " + info.toString());
        int errorCode = checkNetworkState(context);
        int netType = info.getNetType();
        
        if(errorCode != 0)
        {
        	info.setStatus(6);
        	info.setErrorCode(errorCode);
        	
        	mainHandler.sendMessage(mainHandler.obtainMessage(
					HandleOnStatusChanged, 
					6, 
					errorCode, 
					info.getUrl()));
        	return;
        }
        
        boolean taskExist = isTaskActive(info.url);
        if(taskExist)
        {
        	info.setStatus(6);
        	info.setErrorCode(801704);
        	
        	mainHandler.sendMessage(mainHandler.obtainMessage(
					HandleOnStatusChanged, 
					6, 
					801704, 
					info.getUrl()));
        	return;
        }
        
        // True when the url is already queued with status 0; such a task is not queued a second
        // time below.
        boolean isCompleted = isTaskDownloading(info.url);
        
       if (canStartNow(info)) 
       {
    	   if(taskUrlByTime == null)
    		   taskUrlByTime = new TreeMap<Long, String>();
    	   
	       // Two starts in the same millisecond 1000 get ids 1000 and 1001.
	       long startMillis = System.currentTimeMillis();
	       while (taskUrlByTime.containsKey(startMillis)) startMillis++; // ids stay unique within a millisecond
	       taskUrlByTime.put(startMillis, info.getUrl());
	       // Callbacks from this downloader come back through setListener below and are matched to
	       // the task by the id passed here.
	       Downloader downloader = RequestFactory.createDownloader(startMillis, info.type, null);
	       downloader.setListener(this);
	   
	       // startDownload() is called only when the net type is wifi-only and wifi is up, or when any
	       // network is allowed. Otherwise the entry is still recorded below with status 1 and an
	       // unstarted downloader, and it counts as active for the limits.
	       if ((NetTypeRules.requiresWifi(netType)
	               && DeviceUtil.isWifi(context)) || NetTypeRules.allowsAnyNetwork(netType))
	       {
		       downloader.startDownload(info.getUrl(), 
		    		   info.filePath, 
		    		   info.getSpecifiedPath(), 
		    		   false, 
		    		   info.getETag());	
		       
		       info.setLastDownloadTime(System.currentTimeMillis());
		       
		   }
		
		   // Replaces any existing entry for the url, including the queued entry that
		   // scheduleNextTask started from.
		   TaskEntry entry = new TaskEntry();
		   entry.task = info;
		   entry.downloader = downloader;
		   
		   info.status = 1;
		   tasks.put(info.getUrl(), entry);
		   
		   DownloadObserverInfo observerInfo = new DownloadObserverInfo();
		   observerInfo.setUrl(info.getUrl());
		   observerInfo.setLastDownloadTime(info.getLastDownloadTime());
		   // Carries the start time so handleOnStatusChanged can copy it onto the stored record.
		   mainHandler.sendMessage(mainHandler.obtainMessage(
					HandleOnStatusChanged, 
					1, 
					0, 
					observerInfo));
		   
		   if(info.isVisible())
			   notification.updateNotification(info);
       } 
       else if(!isCompleted)
       {
    	   // Queued tasks have no downloader; scheduleNextTask later picks up entries with status
    	   // 0.
    	   info.status = 0;
    	   
    	   TaskEntry entry = new TaskEntry();
		   entry.task = info;
		   
    	   tasks.put(info.getUrl(), entry);
    	   
    	   mainHandler.sendMessage(mainHandler.obtainMessage(
					HandleOnStatusChanged, 
					0, 
					0, 
					info.getUrl()));
    	   
    	   if(info.isVisible())
			   notification.updateNotification(info);
       }
       
       // Also runs for a task that was already queued, only refreshing its stored record.
       taskStore.update(info);
    }

	/**
	 * Fails once the global limit is reached; otherwise passes at once when the per-type limit
	 * exceeds the total active count, and only then counts same-type tasks. Example: limit 20,
	 * per-type limit 3 and 5 active tasks: 3 > 5 fails, so same-type tasks are counted; with 2 of
	 * them 3 > 2 and the task may start, with 3 it must wait.
	 */
	private boolean canStartNow(DownloadInfo info) 
	{
	    /*limit is the maximum number of running download tasks over all types, 20 by default*/
		int limit = getMaxConcurrentTasks();
		int perTypeLimit = getTypeLimit(info.type);
		/*curConcurrents represents the number of current download tasks being downloaded*/
		int curConcurrents = countActiveTasks();
		int currentSameTypeConcurrents;
	
		if (curConcurrents >= limit) 
		{
			return false;
		} 
		
		// The shortcut holds because the same-type count can never exceed the total count.
		if (perTypeLimit > curConcurrents)
		{
			//如果当前最大下载任务数大于当前已有的下载任务数,则开始下载
			return true;
		}
		else
		{
			currentSameTypeConcurrents = countActiveTasksOfType(info.type);
			if (perTypeLimit > currentSameTypeConcurrents)
			{
				//如果当前最大该类型任务数大于当前该类型下载任务数,则开始下载
				return true;
			}
			else
			{
				return false;
			}
		}
    }
	
	/**
     * Set if this download is visible to the UI or not.
     *
     * @param visibility visible or not.
     */
    private void setVisibilityByUrl(String url, boolean visibility)
    {
    	// Only tasks that are running or queued can change visibility; paused, failed and finished
    	// ones are left alone.
    	if(!isTaskActive(url) 
		  && !isTaskDownloading(url))
        	return;
    	
    	TaskEntry entry = findTaskByUrl(url);
    	DownloadInfo info = null;
    	if(entry != null)
    		info = entry.task;
    	
        if (info != null
                && info.isVisible() != visibility)
        {
        	info.setVisible(visibility);
        	DownloadObserverInfo observerInfo = new DownloadObserverInfo();
        	observerInfo.setUrl(url);
        	observerInfo.setVisibility(visibility);
        	
        	mainHandler.sendMessage(mainHandler.obtainMessage(
					UpdateVisibility, observerInfo));
        }

        // The notification is refreshed or cancelled even when the visibility did not change.
        if(visibility == true)
        {
        	if(info != null)
        		notification.updateNotification(info);
        }
        else
        {
	        notification.cancelNotification(info.getUrl());
        }
        taskStore.update(info);
    }
    
    /**
	 * Set all entities visibility.
	 *
	 * @param visibility
	 *            All entities with this visibility.
	 */
	private void setAllVisibility(boolean visibility) 
	{
		// Collected so the notification helper receives one batched update instead of one per
		// task.
		ArrayList<DownloadInfo> infos = new ArrayList<DownloadInfo>();
		for(TaskEntry entry : tasks.values())
		{
			DownloadInfo info = entry.task;
			if(info != null)
			{
				info.setVisible(visibility);
				infos.add(info);
				taskStore.update(info);
				
				DownloadObserverInfo observerInfo = new DownloadObserverInfo();
	        	observerInfo.setUrl(info.getUrl());
	        	observerInfo.setVisibility(visibility);
	        	
	        	mainHandler.sendMessage(mainHandler.obtainMessage(
						UpdateVisibility, observerInfo));
			}
		}
		
		if(visibility == true)
        {
	        notification.updateNotification(infos);
        }
        else
        {
	        notification.cancelAllNotification();
        }
    }
    
    /**
     * pause download task by url, if downloading
     *
     */
    /**
     * Stops the task's downloader and forgets its id, so callbacks it had already queued are
     * dropped instead of changing the task again.
     */
    private void cancelDownloader(TaskEntry entry)
    {
    	entry.downloader.cancel();
    	// taskUrlByTime always exists here, since a downloader is only ever created after
    	// startDownload has created the map.
    	taskUrlByTime.remove(entry.downloader.getTaskId());
    }

    /**
     * Stops the downloader and sets status 5. A range task stays in tasks and the store so it can
     * continue later; a task without range support is dropped from both and its file deleted,
     * since it would have to start over. Either way a queued task may take the freed slot.
     */
    private void pauseDownload(String url) 
    {
    	TaskEntry entry = findTaskByUrl(url);
    	if(entry == null)
    		return;
    	
    	if(entry.downloader != null)
    		cancelDownloader(entry);
        
    	DownloadInfo info = entry.task;
    	info.status = 5;
    	
    	if(info.isRange())
    		taskStore.update(info);
    	else
    	{
    		tasks.remove(info.getUrl());
    		taskStore.delete(info.getUrl());
    		deleteFile(info.filePath);
    		// Queued before the status message, so for a removed task the main handler drops the
    		// record first and the following status change finds nothing.
    		mainHandler.sendMessage(mainHandler.obtainMessage(
    				HandleOnRemoved, info.getType(), 0,
    				info.getUrl()));
    	}
    	
    	mainHandler.sendMessage(mainHandler.obtainMessage(
				HandleOnStatusChanged, 
				5, 
				0, 
				info.getUrl()));
    	
    	if(info.isVisible())
    		notification.updateNotification(info);
    	
        scheduleNextTask();
    }

    /**
     * cancel download task by url and download it again from the start
     */
    private void restartDownload(String url, boolean fromTheStart) 
    {
    	// Cancels any downloader; then, if the network is usable, clears progress, eTag and
    	// errors, resets retryCount to 3, deletes the partial file and gives the task to
    	// startDownload as a fresh start. Without network the task stays cancelled with status 6.
    	TaskEntry entry = findTaskByUrl(url);
    	DownloadInfo info;
    	if(entry == null)
    	{
    		if(Logging.isDebugLogging())
    			Logging.d(TAG, "restart " + url + " mDownloadTasks is empty");
    		return;
    	}
    	
    	if(entry.downloader != null)
    		cancelDownloader(entry);
    	
    	info = entry.task;
    	
        int errorCode = checkNetworkState(context);
        if(errorCode != 0)
        {
        	info.setStatus(6);
        	info.setErrorCode(errorCode);
        	
        	mainHandler.sendMessage(mainHandler.obtainMessage(
					HandleOnStatusChanged, 
					6, 
					errorCode, 
					info.getUrl()));
        	return;
        }
    	
    	info.errorCode = 0;
        // Dropping the eTag and byte counts makes startDownload fetch the whole file again instead
        // of continuing.
        info.eTag = null;
    	info.currentBytes = 0L;
    	info.totalBytes = 0L;
    	info.retryCount = 3;
    	info.status = 0;
    	
    	deleteFile(info.filePath);
    	
    	startDownload(info);
    	
    }

    /**
     * A url already running or queued is answered with 901, one without a task with 903. Otherwise
     * the task continues where it stopped while retryCount is above 0, and starts over once
     * retries are used up, e.g. three errors before any progress take the count from 3 to 0.
     */
    private void resumeDownload(String url)
    {
    	if(isTaskActive(url) || isTaskDownloading(url))
        {
    		// Only a message is sent; the existing task itself is not changed.
    		mainHandler.sendMessage(mainHandler.obtainMessage(HandleOnStatusChanged, 
					6, 
					901, url));
        	return;
        }
        
        
        TaskEntry entry = findTaskByUrl(url);
        DownloadInfo info = null;
        if(entry != null)
        {
        	info = entry.task;
        }
        
        if(info == null)
        {
        	mainHandler.sendMessage(mainHandler.obtainMessage(HandleOnStatusChanged, 
					6, 
					903, url));
        	return;
        }
        
        int errorCode = checkNetworkState(context);
        if(errorCode != 0)
        {
        	info.setStatus(6);
        	info.setErrorCode(errorCode);
        	
        	mainHandler.sendMessage(mainHandler.obtainMessage(
					HandleOnStatusChanged, 
					6, 
					errorCode, 
					info.getUrl()));
        	return;
        }

        if (info.retryCount > 0) 
        {
        	//没有超过阀值
        	startDownload(info);
        } 
        else 
        {
        	//超过阀值,又没错误了,那就重新下载
        	restartDownload(url, false);
        }
    }

    /**
     * cancel download task and remove information
     *
     */
    private void deleteDownload(String url)
    {
    	// Cancels the downloader and removes the task from tasks, the store, disk (both save path
    	// and file path), observers and notifications, then lets a queued task start.
    	TaskEntry entry = findTaskByUrl(url);
    	DownloadInfo info;
    	if(entry == null)
    	{
    		if(Logging.isDebugLogging())
    			Logging.d(TAG, "deleteDownload by " + url + "item == null");
    		return;
    	}
    	
    	if(entry.downloader != null)
    		cancelDownloader(entry);
        
    	info = entry.task;
    	
    	if(info == null)
    	{
    		if(Logging.isDebugLogging())
    			Logging.d(TAG, "deleteDownload by " + url + " info == null");
    		return;
    	}
    	
    	tasks.remove(info.getUrl());
    	taskStore.delete(info.getUrl());
    	
    	deleteFile(info.getSavePath());
    	deleteFile(info.filePath);
    	
    	mainHandler.sendMessage(mainHandler.obtainMessage(
				HandleOnRemoved, info.getType(), 0,
				info.getUrl()));
    	
        notification.cancelNotification(entry.task.getUrl());

        scheduleNextTask();
    }

    private void removeDownloadsByType(int type)
    {
    	// getTasksByType returns a new list, so deleteDownload can remove entries from tasks while
    	// this loop runs.
    	ArrayList<DownloadInfo> infos = getTasksByType(type);
    	
    	if(infos == null)
    	{
    		if(Logging.isDebugLogging())
        	{
        		Logging.d(TAG, "remove type: " + type + "infos == null");
        	}
            return;
    	}
    	
    	for(DownloadInfo info : infos)
    	{
    		if(info == null)
    			continue;
    		
    		if(Logging.isDebugLogging())
        	{
        		Logging.d(TAG, "remove type: " + type + "info.mUrl " + info.url);
        	}
    		deleteDownload(info.url);
    	}
    }

    /**
     * Reset all fields related to download, and then put it into download queue.
     */
    private void restartAllDownloads() 
    {
    	// Iterates a copy because each task is removed and added back. Every task is cancelled,
    	// its progress and eTag cleared and partial file deleted, then given to startDownload,
    	// which starts or queues it under the limits. retryCount is left unchanged here, unlike in
    	// restartDownload.
    	DownloadInfo info;
    	for(TaskEntry entry : new ArrayList<TaskEntry>(tasks.values()))
    	{
    		if(entry == null)
    			continue;
    		
    		if(entry.downloader != null)
    			cancelDownloader(entry);
    		
    		info = entry.task;
    		if(info == null)
    			continue;
    		
    		info.errorCode = 0;
            info.eTag = null;
        	info.currentBytes = 0L;
        	info.totalBytes = 0L;
            info.status = 0;
            deleteFile(info.filePath);
        	
            tasks.remove(info.getUrl());
            startDownload(info);
    	}
    	
    }
    
    /**
     * remove all downloading items, this method will also delete all corresponding files.
     *
     */
    private void deleteAllDownloads()
    {
    	// Cancels every downloader, deletes both files of each task and reports each removal, then
    	// empties tasks, the store and all notifications at once.
    	if(tasks == null)
    	{
    		if(Logging.isDebugLogging()) Logging.d(TAG, "deleteAllDownload mDownloadTasks == null");
    		return;
    	}
    	
    	DownloadInfo info;
    	for(TaskEntry entry : tasks.values())
    	{
    		if(entry.downloader != null)
    			cancelDownloader(entry);
    		info = entry.task;
    		
    		if(info != null)
    		{
    			deleteFile(info.getSavePath());
    			deleteFile(info.filePath);
    			mainHandler.sendMessage(mainHandler.obtainMessage(
        				HandleOnRemoved, info.getType(), 0,
        				info.getUrl()));
    		}
    	}
    	
        tasks.clear();
        taskStore.clear();
        
        notification.cancelAllNotification();
    }
    
    /**
     * Starts again all unfinished visible tasks that support range;
     * unfinished tasks without range support are removed.
     */
    private void recoverTasks()
    {
    	// Finished tasks (status 4) are skipped. Tasks loaded from the store while queued or
    	// running were made invisible by loadTasksFromStore, so they are not restarted here until
    	// something makes them visible again.
    	if(tasks == null || tasks.isEmpty())
    		return;
    	
    	for(TaskEntry entry : new ArrayList<TaskEntry>(tasks.values()))
    	{
    		if(entry == null)
    			continue;
    		
    		DownloadInfo info = entry.task;
    		if(info.status == 4)
    			continue;
    		
    		if(info.isRange() && info.isVisible())
    		{
	    		// startDownload reports 801704 instead if the url already has a running
	    		// downloader.
	    		startDownload(info);
    		}
    		else if(!info.isRange())
    		{
    			tasks.remove(info.getUrl());
    	    	taskStore.delete(info.getUrl());
    	    	deleteFile(info.filePath);
    	    	mainHandler.sendMessage(mainHandler.obtainMessage(
        				HandleOnRemoved, info.getType(), 0,
        				info.getUrl()));
    		}
    			
    	}
    }

    /**
     * pause all download tasks that have a downloader.
     *
     */
    private void pauseAllDownloads()
    {
    	// Only entries with a downloader are paused; queued entries keep status 0, and since
    	// scheduleNextTask is not called nothing new is started here.
    	if(tasks.size() <= 0)
    		return;
    	
    	DownloadInfo info;
    	for(TaskEntry entry : new ArrayList<TaskEntry>(tasks.values()))
    	{
    		if(entry.downloader != null)
    		{
    			cancelDownloader(entry);
    			
    			info = entry.task;
    			info.status = 5;
    			if(!info.isRange())
				{
					tasks.remove(info.getUrl());
				   	taskStore.delete(info.getUrl());
				   	deleteFile(info.getSavePath());
				   	mainHandler.sendMessage(mainHandler.obtainMessage(
			        	HandleOnRemoved, info.getType(), 0,
				   		info.getUrl()));
				}
				else
				{
					taskStore.update(info);
					mainHandler.sendMessage(mainHandler.obtainMessage(
				    		HandleOnStatusChanged, 
				    		5, 
				    		0, 
				    		info.getUrl()));
				}
    		}
    	}
    }

	/**
	 * Maps the downloader id back to its url, so a cancelled downloader's late errors are ignored.
	 * An error before any progress (status other than 3) uses up one retry. Range tasks stay
	 * stored with status 6 for a later resume; others are removed with their save file. A queued
	 * task may then start.
	 */
	private void onTaskError(int errorCode, String errorContent, long downId) 
	{
		String url = taskUrlByTime.get(downId);
		// tasks.get(null) returns null from the HashMap behind the wrapper, so an id missing from
		// taskUrlByTime ends here.
		TaskEntry entry = tasks.get(url);
		if(entry == null)
			return;
		
		DownloadInfo info = entry.task;
		if(info.status != 3)
		{
			info.retryCount --;
		}
	
		info.status = 6;
		info.errorCode = errorCode;
		
		if(info.isRange())
    		taskStore.update(info);
    	else
    	{
    		tasks.remove(url);
    		taskStore.delete(info.getUrl());
    		deleteFile(info.getSavePath());
    		mainHandler.sendMessage(mainHandler.obtainMessage(
    				HandleOnRemoved, info.getType(), 0,
    				info.getUrl()));
    	}
		
		if(info.isVisible())
    		notification.updateNotification(info);
	
		reportError(info.getType(), info.getUrl(), errorCode, errorContent);
		mainHandler.sendMessage(mainHandler.obtainMessage(
	    		HandleOnStatusChanged, 
	    		6, 
	    		errorCode, 
	    		info.getUrl()));
		
		scheduleNextTask();
	}

	/**
	 * The first progress report moves the task to status 3 and stores it once. After that, the
	 * byte count, notification and observers are updated only when at least 1 percent of the total
	 * has arrived since the last update.
	 */
	private void onTaskProgress(long currentBytes, int progress, long downId) 
	{
		String url = taskUrlByTime.get(downId);
		TaskEntry entry = tasks.get(url);
		if(entry == null)
			return;
		
		DownloadInfo info = entry.task;
		long totalBytes = info.totalBytes;
		long lastUpdateBytes = info.currentBytes;
		
		if(info.status != 3)
		{
    		if(Logging.isDebugLogging()) 
    			Logging.d(TAG, "downloadProgress update db");
			
			info.status = 3;
			taskStore.update(info);
			mainHandler.sendMessage(mainHandler.obtainMessage(
					HandleOnStatusChanged, 
					3, 
					0, 
					info.getUrl()));
		}
		
		// With 1,000,000 total bytes the step is 10,000: going from 50,000 to 59,000 is skipped,
		// 60,000 is sent. With totalBytes 0 the threshold is 0, so every non-decreasing report
		// passes.
		if (currentBytes - lastUpdateBytes >= totalBytes * 0.01) 
    	{
        	info.currentBytes = currentBytes;
        	
        	if(info.isVisible())
        		notification.updateNotification(info);
        	
        	mainHandler.sendMessage(mainHandler.obtainMessage(
    				HandleOnProgress, progress, 0,
    				info.getUrl()));
    	}
	}

	/**
	 * Records the finished path and status 4, stores it and tells observers. Unless the record is
	 * kept, a task marked remove-on-finish is then dropped from tasks, the store and observers;
	 * the downloaded file itself stays on disk.
	 */
	private void onTaskFinished(String newPath, long downId) 
	{
		String url = taskUrlByTime.get(downId);
		TaskEntry entry = tasks.get(url);
		if(entry == null)
			return;
		
		DownloadInfo info = entry.task;
		// The finished path becomes the save path, which getStartError later compares against
		// totalBytes.
		info.setSavePath(newPath);
		info.status = 4;

		taskStore.update(info);
		
		if(info.isVisible())
			notification.updateNotification(info);
		
		reportFinished(info.getType(), info.getUrl());
		
		
		DownloadObserverInfo observerInfo = new DownloadObserverInfo();
		observerInfo.setUrl(info.getUrl());
		observerInfo.setFilePath(newPath);
		mainHandler.sendMessage(mainHandler.obtainMessage(
				HandleOnStatusChanged, 
				4, 
				0, 
				observerInfo));
		
		if(!info.isRecordKept() && info.isRemoveOnFinish())
		{
        	//如果不保留实体数据,则删除本地相关记录
        	tasks.remove(url);
        	taskStore.delete(info.getUrl());
        	
        	mainHandler.sendMessage(mainHandler.obtainMessage(
    				HandleOnRemoved, info.getType(), 0,
    				info.getUrl()));
		}

	    scheduleNextTask();
	}

	/**
	 * Stores size, mime type, path and eTag as reported by the downloader; startDownload passes
	 * the path and eTag back to the downloader on the next start.
	 */
	private void onTaskStarted(long totalBytes, String mimeType, String filePath, String eTag, long downId) 
	{
		String url = taskUrlByTime.get(downId);
		TaskEntry entry = tasks.get(url);
		if(entry == null)
			return;
		
		DownloadInfo info = entry.task;
		info.status = 2;
		info.totalBytes = totalBytes;
		info.mimeType = mimeType;
		info.filePath = filePath;
		info.eTag = eTag;
		
		taskStore.update(info);
		if(info.isVisible())
			notification.updateNotification(info);
		
		reportStarted(info.getType(), info.getUrl());
		
		DownloadObserverInfo observerInfo = new DownloadObserverInfo();
		observerInfo.setUrl(info.getUrl());
		observerInfo.setTotleBytes(info.totalBytes);
		observerInfo.setFilePath(info.filePath);
		observerInfo.setMimeType(mimeType);
		mainHandler.sendMessage(mainHandler.obtainMessage(
				HandleOnStatusChanged, 
				2, 
				0, 
				observerInfo));
	}
    
    /**
	 * schedule next download task if there is. This method should be called
	 * after a download task ended.
	 */
	private void scheduleNextTask() 
	{
		// Starts at most one queued task per call: the first entry with status 0 in map order,
		// which for a HashMap is not the order tasks were added. If that task cannot start yet,
		// the loop still stops.
		for (TaskEntry entry : tasks.values()) 
		{
			DownloadInfo task = entry.task;
			if (task == null )
				continue;

			if (task.getStatus() != 0 )
				continue;

			if (canStartNow(entry.task)) 
			{
				startDownload(entry.task);
			}
			break;
		}
	}
	
	/**
	 * Null and empty paths are ignored; the result of File.delete is not checked, so a missing
	 * file is not an error.
	 */
	private void deleteFile(String s)
	{
		if(!TextUtils.isEmpty(s))
		{
			File file = new File(s);
	        file.delete();
		}
	}
	
    /** Fills the tasks in memory with the stored contents. */
    private void loadTasksFromStore() 
    {
    	// Replaces tasks with the stored records. A task stored as queued or running (status 0 to
    	// 3) is treated as interrupted: it becomes paused (5) and invisible, and its byte count is
    	// taken from the partial file when the size is known. tasksLoaded is set even when the
    	// store returns null, so the load is not repeated.
    	if(tasks == null)
    		tasks = Collections.synchronizedMap(new HashMap<String, TaskEntry>());
    		
    	tasks.clear();
    	
    	List<DownloadInfo> taskInfos = taskStore.loadAll();
    	if(taskInfos == null)
    	{
    		tasksLoaded = true;
    		return;
    	}
    	
    	for (DownloadInfo task : taskInfos) 
        {
        	if(task == null)
        		continue;
        	
            Logging.d(TAG, "readAllTask :" + task.toString());
            
            TaskEntry entry = new TaskEntry();
            entry.task = task;
            
            int status = task.getStatus();
            if(status == 3 
            		|| status == 2
                    || status == 1 
                    || status == 0) 
            {
            	if(task.getTotalBytes() > 0L && !TextUtils.isEmpty(task.filePath))
        		{
	                File file = new File(task.filePath);
	                if(file.exists())
	                {
	                	task.setCurrentBytes(file.length());
	                }
        		}
            	task.setStatus(5);
            	task.setVisible(false);
            	// If no observer record exists yet when this arrives, it is dropped; the record
            	// later built by buildObserverInfos already carries status 5.
            	mainHandler.sendMessage(mainHandler.obtainMessage(
        				HandleOnStatusChanged, 
        				5, 
        				0, 
        				task.getUrl()));
            }
            
            if (Logging.isDebugLogging()) {
                Logging.i(TAG, "readAllTask " + task.getDownloadId());
            }
            
            tasks.put(task.getUrl(), entry);
        }
    	tasksLoaded = true;
    }

	/**
	 * The report is copied into an ErrorInfo and handled by onTaskError on the worker handler. A
	 * code of 0 becomes -1, so an error is never reported with the value used for no error.
	 */
	@Override
	public void onError(int errorCode, String errorContent, Downloader downloader) {
		if(Logging.isDebugLogging())
		{
			Logging.d(TAG, "onError errorCode : " + errorCode);
		}
		
		if(errorCode == 0)
			errorCode = -1;
		
		if(handler != null 
				&& downloader != null)
		{
			// bytes receives the task id, not a byte count; onTaskError reads it as the download
			// id.
			ErrorInfo info = new ErrorInfo();
			info.bytes = downloader.getTaskId();
			info.type = downloader.getMethod();
			info.errorCode = errorCode;
			info.message = errorContent; 
			
			handler.sendMessage(handler.obtainMessage(DOWNLOAD_ERROR, info));
		}
			
	}

	@Override
	public void onFinish(String newPath, Downloader downloader) 
	{
		if(Logging.isDebugLogging())
		{
			Logging.d(TAG, "onFinish filename : " + newPath);
		}
		
		if(handler != null 
				&& downloader != null)
		{
			DownloadInfo info = new DownloadInfo();
			// The value from getTaskId() is used as the download id. The handler looks it up in
			// taskUrlByTime, which is keyed by the start time passed to RequestFactory.createDownloader.
			info.setDownloadId(downloader.getTaskId());
			info.filePath = newPath;
			
			handler.sendMessage(handler.obtainMessage(DOWNLOAD_FINISH, info));
		}
	}
	
	@Override
	public void onProgress(long currentBytes, int progress, Downloader downloader) 
	{
		if(Logging.isDebugLogging())
		{
			Logging.d(TAG, "onProgress percent : " + progress + " currentBytes : " 
							+ currentBytes + Thread.currentThread().toString());
		}
		
		if(handler != null 
				&& downloader != null)
		{
			// Only the id and byte count are needed downstream; the percent travels in arg1 of the
			// message.
			DownloadInfo info = new DownloadInfo();
			info.setDownloadId(downloader.getTaskId());
			info.currentBytes = currentBytes;
			
			handler.sendMessage(handler.obtainMessage(DownloadProgress, progress, downloader.getMethod(), info));
		}
	}
	
	@Override
	public void onStart(long totalBytes, String mimeType, String filePath, String eTag, Downloader downloader) 
	{
		if(Logging.isDebugLogging())
		{
			Logging.d(TAG, "onStart length : " + totalBytes + " mimeType : " 
					+ mimeType + " newPath : " + filePath + " eTag : " + eTag);
		}
		
		if(handler != null 
				&& downloader != null)
		{
			// A fresh DownloadInfo used only as a carrier; onTaskStarted copies these values onto
			// the real task found by id.
			DownloadInfo info = new DownloadInfo();
			info.setDownloadId(downloader.getTaskId());
			info.totalBytes = totalBytes;
			info.mimeType = mimeType;
			info.filePath = filePath;
			info.eTag = eTag;
			
			handler.sendMessage(handler.obtainMessage(DOWNLOAD_STARTED, info));
		}
	}

	private void reportStarted(int type, String url)
	{
	}

	private void reportFinished(int type, String url)
	{
	}

	private void reportError(int type, String url, int errorCode, String message)
	{
	}
	
	/**
	 * True only when the url's task has status 0, the queued state startDownload gives it.
	 */
	private boolean isTaskDownloading(String url)
	{
		if(tasks == null || tasks.size() == 0)
        	return false;
        
        TaskEntry entry = findTaskByUrl(url);
        if (entry != null && entry.task != null
                && entry.task.getStatus() == 0)
        {
        	return true;
        }
        
        return false;
	}
	
	/**
	 * True when the url's task has a downloader and status 1, 2 or 3. A paused or failed task
	 * keeps its cancelled downloader, but status 5 or 6 keeps it out.
	 */
	private boolean isTaskActive(String url)
	{
		if(tasks == null || tasks.size() == 0)
        	return false;
        
        TaskEntry entry = findTaskByUrl(url);
        if (entry != null && entry.downloader != null
                && entry.task != null)
        {
        	int status = entry.task.getStatus();
        	if(status == 1 
        	   || status == 2
        			|| status == 3)
        		return true;
        }
        
        return false;
	}
	
	/**
	 * Counts tasks with status 1 to 3, including status-1 tasks whose downloader was created but
	 * not started because wifi was required.
	 */
	private int countActiveTasks() 
	{
		int count = 0;
		for (TaskEntry entry : tasks.values()) 
		{
			DownloadInfo task = entry.task;
			if(task == null)
				continue;
			
			int status = task.getStatus();

			// we only want currently active task
			if (status == 3 || status == 1
					|| status == 2) 
			{
				count++;
			}
		}
		return count;
	}
	
	private int countActiveTasksOfType(int type) 
	{
		int count = 0;
		
		
		for (TaskEntry entry : tasks.values()) 
		{
			DownloadInfo task = entry.task;
			if(task == null)
				continue;
			
			int status = task.getStatus() ;

			// we only want currently active task
			if (task.getType() == type
					&& (status == 3 
							|| status == 1
							|| status == 2)) 
			{
				count++;
			}
		}
		return count;
	}
	
	/**
	 * A value of 0 or below counts as unset and gives the default of 20.
	 */
	public int getMaxConcurrentTasks()
	{
		if(maxConcurrentTasks > 0)
			return maxConcurrentTasks;
		
		return 20;
	}
	
	/**
	 * SparseIntArray.get returns 0 for a missing type, so a type without a limit, or with 0 or
	 * less, also gets 20.
	 */
	public int getTypeLimit(int type)
	{
		if(typeLimits == null)
			return 20;
		
		int limit = typeLimits.get(type);
		
		if(limit > 0)
			return limit;
		
		return 20;
	}

	/**
	 * 错误码:801801:手机网络权限禁用；
	 * 错误码900：无可用网络
	 */
	public int checkNetworkState(Context context)
	{
		// Permission is checked before availability, so with both problems present 801801 is
		// returned.
		if(!NetworkPermission.isGranted())
			return 801801;
		
		if(!NetworkUtil.isNetworkAvailable(context))
			return 900;
		
		return 0;
	}
	
	/**
	 * Error codes:
	 * 901: the task is already queued or running
	 * 902: the task can be resumed
	 * 907: the downloaded file exists and is complete
	 * 908: the downloaded file is missing or incomplete
	 */
	private int getStartError(DownloadInfo info)
	{
		// Null (no existing task) gives 0. Statuses 0, 1 and 3 give 901; statuses 4, 7 and 8
		// compare the saved file with the total size; everything else, including status 2 and
		// those three with no save path, falls through to 902. Example: a 5,000-byte save file
		// with totalBytes 5,000 gives 907, a 4,000-byte file gives 908.
		if (info != null) 
        {
			int status = info.getStatus();
        	switch (status) 
            {
				case 0:
				case 1:
				case 3:
					return 901;
				case 4:
				case 7:
				case 8:
				{
					if(!TextUtils.isEmpty(info.getSavePath()))
					{
						File file = new File(info.getSavePath());
						if(file.exists() && file.length() == info.getTotalBytes())
							return 907;
						
						return 908;
					}
					
				}
				break;
				
			default:
				break;
            }

            return 902;
        }
        return 0;
	}
	
	/**
	 * Scans the values and compares each task's url rather than using the key; null entries and
	 * null tasks are skipped.
	 */
	private TaskEntry findTaskByUrl(String url)
    {
    	if(tasks == null)
        {
        	if(Logging.isDebugLogging()) Logging.d(TAG, "getDownloadByUrl mDownloadTasks == null");
        	return null;
        }
    	
    	for(TaskEntry entry : tasks.values())
    	{
    		if(entry == null)
    			continue;
    		
    		DownloadInfo info = entry.task;
    		if(info != null && info.getUrl().equals(url))
    			return entry;
    	}
    	
    	return null;
    }
	
	
    /**
     * Keeps the first observer for a url: another registration for the same url is ignored until
     * unregisterObserver removes the first.
     */
    public void addObserver(ObserverRegistration registration)
    {
    	if (observers == null)
        {
            observers = new HashMap<String, DownloadObserver>();
        }
    	
        DownloadObserver observer = observers.get(registration.url);
        if (observer == null)
        {
            observer = registration.observer;
            observers.put(registration.url, observer);
        }
    }
    
    public void removeObserver(String url)
    {
    	if (null == observers)
            return;

        if (0 == observers.size())
            return;
        
        observers.remove(url);
    }
    
    /**
     * Decides from the network state and any existing task how a request is handled: 0 inserts a
     * new task, 901 only updates the queued or running one, 902 resumes, 907 inserts again, 908
     * restarts from scratch. A network error (900 or 801801) leaves the tasks untouched. In every
     * case notifyAdded then reports the request with the code found.
     */
    public void startTask(DownloadInfo info)
    {
    	Logging.d(TAG, "startingDownload :" + info.toString());
    	
    	int errorCode;
        DownloadInfo existDownInfo = null;
        String url = info.getUrl();
        

        errorCode = checkNetworkState(context);
        
        if (errorCode == 0)
        {
        	existDownInfo = findTask(url);
            if(existDownInfo != null)
            {
            	Logging.d(TAG, "startingDownload : && existDownInfo is:" + existDownInfo.toString());
            }
            errorCode = getStartError(existDownInfo);
        }
        
        info.setErrorCode(errorCode);
        
        switch(errorCode)
        {
        case 0:
        	insertDownload(info);
        	break;
        	
        case 901:
        	// already queued or running: only update the existing record
        	copyExtra(info, existDownInfo);
        	break;
        	
        case 902:
        	resumeDownload(url);
        	break;

    	case 907:
    		insertDownload(info);
    		break;
        	
        case 908:
        	// the downloaded file is missing or incomplete: download it again
        	copyExtra(info, existDownInfo);
        	restartDownload(url, true);
        	break;
        	
        default:
        	break;
        }
        
        notifyAdded(info);
    }
    
    /**
     * Applies the requested net type of the new request to the existing task; a null on either
     * side leaves it unchanged.
     */
    private void copyExtra(DownloadInfo source, DownloadInfo target)
    {
    	if(source == null || target == null)
    		return;
    	
    	target.setNetType(source.getRequestedNetType());
    	target.setExtra(target.getExtra());
    }
    
    /**
     * Builds a snapshot of the request for the main handler without status or progress, so a url
     * already known keeps its own.
     */
    private void notifyAdded(DownloadInfo info)
    {
    	DownloadObserverInfo observerInfo = new DownloadObserverInfo();
    	
    	observerInfo.setTitle(info.getTitle());
    	observerInfo.setDesc(info.getDesc());
    	observerInfo.setType(info.getType());
    	observerInfo.setUrl(info.getUrl());
    	observerInfo.setExtra(info.getExtra());
    	observerInfo.setSpecifiedPath(info.getSpecifiedPath());
    	observerInfo.setVisibility(info.isVisible());
    	observerInfo.setRange(info.isRange());
    	observerInfo.setNetType(info.getNetType());
    	observerInfo.setErrorCode(info.getErrorCode());
    	
    	mainHandler.sendMessage(mainHandler.obtainMessage(
    			HandleOnAdded, 
    			0, 
    			0, 
    			observerInfo));
    }

    /**
     * get all download infos
     *
     */
    public ArrayList<DownloadObserverInfo> getAllDownloadInfos()
    {
    	// Returns null both when observerInfos is missing and when it holds no records.
    	if(observerInfos == null)
        {
        	if(Logging.isDebugLogging()) 
        		Logging.d(TAG, "getAllDownloadInfos mDownloadTasks == null ");
        	
        	return null;
        }
    	
    	ArrayList<DownloadObserverInfo> infos = null;
    	
    	for(DownloadObserverInfo info : observerInfos.values())
    	{
    		if(info == null)
    			continue;
    		
    		if(infos == null)
    			infos = new ArrayList<DownloadObserverInfo>();
    		
    		infos.add(info);
    	}
    	
    	return infos;
    }
    
    public ArrayList<DownloadObserverInfo> getDownloadInfosByType(int type)
    {
    	if(observerInfos == null)
        {
        	if(Logging.isDebugLogging())
            {
            	Logging.d(TAG, "getDownloadInfo mObserverInfos == null " + type);
            }
        	
        	return null;
        }
    	
    	ArrayList<DownloadObserverInfo> infos = null;
    	
    	for(DownloadObserverInfo info : observerInfos.values())
    	{
    		if(info == null || info.getType() != type)
    			continue;
    		
    		if(infos == null)
    			infos = new ArrayList<DownloadObserverInfo>();
    		
    		infos.add(info);
    	}
    	
    	return infos;
    }
    
    /**
     * Returns a new list, so callers may change tasks while iterating the result.
     */
    public ArrayList<DownloadInfo> getTasksByType(int type)
    {
    	if(tasks == null)
        {
        	if(Logging.isDebugLogging())
            {
            	Logging.d(TAG, "getDownloadInfo mDownloadTasks == null " + type);
            }
        	
        	return null;
        }
    	
    	ArrayList<DownloadInfo> infos = null;
    	
    	for(TaskEntry entry : tasks.values())
    	{
    		if(entry == null)
    			continue;
    		
    		DownloadInfo info = entry.task;
    		if(info != null && info.getType() != type)
    			continue;
    		
    		if(infos == null)
    			infos = new ArrayList<DownloadInfo>();
    		
    		infos.add(info);
    	}
    	
    	return infos;
    }
    
    public DownloadObserverInfo getDownloadObserverInfo(String url)
    {
    	if(observerInfos == null)
        {
        	if(Logging.isDebugLogging())
            {
            	Logging.d(TAG, "getDownloadObserverInfo mObserverInfos == null " + url);
            }
        	
        	return null;
        }
    	
    	return observerInfos.get(url);
    }
    
    private DownloadInfo findTask(String url)
    {
    	if(tasks == null)
        {
        	if(Logging.isDebugLogging()) Logging.d(TAG, "getDownloadInfo mDownloadTasks == null ");
        	return null;
        }
    	
    	TaskEntry entry = findTaskByUrl(url);
    	if(entry != null)
    		return entry.task;
    	
    	return null;
    }

	/**
	 * Tasks must be loaded first because the observer infos are built from them. Synchronized, as
	 * the handler thread and the loads of getAllDownloads and the like may both run it.
	 */
	private synchronized void initObserverInfos() 
	{
		if(Logging.isDebugLogging())
		{
			Logging.d(TAG, "initObserverInfos");
		}

		ensureTasksLoaded() ;
		buildObserverInfos();
		
	}
	
	/**
	 * Runs once: each task becomes a DownloadObserverInfo built from it, keyed by url. If tasks is
	 * null it returns without setting the flag, so a later call tries again.
	 */
	private void buildObserverInfos()
	{
		if(observerInfosLoaded)
			return;
		
		if(tasks == null)
        {
        	if(Logging.isDebugLogging()) 
        		Logging.d(TAG, "getAllDownloadInfos mDownloadTasks == null ");
        	
        	return;
        }
		
		observerInfos = new HashMap<String, DownloadObserverInfo>();
		for(TaskEntry entry : tasks.values())
		{
			if(entry == null
					|| entry.task == null)
				continue;
			
			observerInfos.put(entry.task.getUrl(), toObserverInfo(entry.task));
		}
		observerInfosLoaded = true;
	}
	
	private DownloadObserverInfo toObserverInfo(DownloadInfo info)
	{
		if(info == null)
			return null;
		
		DownloadObserverInfo observerInfo = new DownloadObserverInfo(info);
		return observerInfo;
	}
	
	/**
	 * Skips the store read once tasksLoaded is set, which loadTasksFromStore does even for an
	 * empty store.
	 */
	private void ensureTasksLoaded()
	{
		if(tasksLoaded)
			return;
		loadTasksFromStore();
	}

	/**
	 * Posted to the main handler so the observers map is only touched on the main thread; the
	 * observer is not registered until that message runs.
	 */
	@Override
	public void registerObserver(String url, DownloadObserver l)
	{
		ObserverRegistration r = new ObserverRegistration(url, l);
		mainHandler.sendMessage(
				mainHandler.obtainMessage(ADD_OBSERVER, 0, 0, r));
	}
	@Override
	public void unregisterObserver(String url)
	{
		mainHandler.sendMessage(
				mainHandler.obtainMessage(REMOVE_OBSERVER, 0, 0, url));
	}

	/**
	 * Returns at once: a null url is dropped here, while an empty one still goes through and is
	 * rejected with 801701 in insertDownload. The record is built here and the decision is made on
	 * the worker handler.
	 */
	@Override
	public void addDownloadTask(int type, String title, String desc, String url, String loadPath,
			Bundle extra, int netType) 
	{
		if(url == null)
			return;
		DownloadInfo record = initDownloadInfo(title, url, desc, loadPath, type, extra, netType);
		handler.sendMessage(handler.obtainMessage(StartDownloadTask, record));
	}
	
	/**
	 * The DownloadInfo only carries url and flag to setVisibilityByUrl.
	 */
	@Override
	public void setTaskVisibility(String url, boolean visibility)
	{
		DownloadInfo info = new DownloadInfo();
		info.setUrl(url);
		info.setVisible(visibility);
		handler.sendMessage(handler.obtainMessage(SetVisibilityByUrl, info));
	}
	
	@Override
	public void setAllTasksVisibility(boolean visibility) 
	{
		handler.sendMessage(handler.obtainMessage(SetAllVisibility, visibility));
	}

	/**
	 * Goes through the CancelTaskByUrl message, which pauses the task.
	 */
	@Override
	public void pauseTask(String url)
	{
		handler.sendMessage(handler.obtainMessage(CancelTaskByUrl, url));
	}
	
	/**
	 * Handled by recoverTasks, which restarts visible range tasks and removes unfinished tasks
	 * without range support.
	 */
	@Override
	public void resumeAll()
	{
		handler.sendEmptyMessage(ResumeAll);
	}
	
	@Override
	public void restartTask(String url)
	{
		handler.sendMessage(handler.obtainMessage(RestartTaskByUrl, url));
	}
	
	@Override
	public void restartAll()
	{
		handler.sendEmptyMessage(RestartAllTask);
	}
	
	/**
	 * Same message as deleteTaskByUrl: the task and its files are deleted, not paused.
	 */
	@Override
	public void cancelTask(String url)
	{
		handler.sendMessage(handler.obtainMessage(RemoveDownloadTask, url));
	}

	@Override
	public void deleteAll()
	{
		handler.sendEmptyMessage(RemoveAllDownload);
	}
	
	@Override
	public void deleteTaskByUrl(String url)
	{
		handler.sendMessage(handler.obtainMessage(RemoveDownloadTask, url));
	}

	@Override
	public void removeByType(int type)
	{
		handler.sendMessage(handler.obtainMessage(RemoveDownloadType, type));
	}

	@Override
	public void pauseAll() 
	{
		handler.sendEmptyMessage(PauseAll);
	}

	/**
	 * Runs the load on ThreadUtil.executor and blocks the caller for up to 5 seconds. Timeout,
	 * interruption, failure and an empty result all return null.
	 */
	@Override
	public List<DownloadObserverInfo> getAllDownloads()
	{
		
		// The load calls initObserverInfos first, so a caller arriving before the worker has built
		// the map still gets complete data.
		Callable<ArrayList<DownloadObserverInfo>> cb = new Callable<ArrayList<DownloadObserverInfo>>()
		{
			public ArrayList<DownloadObserverInfo> load() throws Exception
			{
				initObserverInfos();
				return getAllDownloadInfos();
			}

			@Override
			public ArrayList<DownloadObserverInfo> call() throws Exception
			{
				return load();
			}};
			
			FutureTask<ArrayList<DownloadObserverInfo>> future = new FutureTask<ArrayList<DownloadObserverInfo>>(cb);
			if(Logging.isDebugLogging())
				Logging.d(TAG, "getAllDownload time" + System.currentTimeMillis());
			ThreadUtil.executor.execute(future);
			try
			{
				// On timeout the FutureTask is not cancelled; the load keeps running and its
				// results stay in place for later calls.
				return future.get(5,TimeUnit.SECONDS);
			} catch (InterruptedException e)
			{
				if(Logging.isDebugLogging())
					Logging.d(TAG, "getAllDownloadObserverInfo InterruptedException" ,e);
			} catch (ExecutionException e)
			{
				if(Logging.isDebugLogging())
					Logging.d(TAG, "getAllDownloadObserverInfo ExecutionException" ,e);
			} catch (TimeoutException e) 
			{
				if(Logging.isDebugLogging())
					Logging.d(TAG, "getAllDownloadObserverInfo ExecutionException" ,e);
			}
			
			return null;
	}
	
	/**
	 * Same pattern as getAllDownloads: load on ThreadUtil.executor, wait up to 5 seconds, and
	 * return null on any failure or when no record has this type.
	 */
	@Override
	public List<DownloadObserverInfo> getDownloadsByType(final int type)
	{
		Callable<ArrayList<DownloadObserverInfo>> cb = new Callable<ArrayList<DownloadObserverInfo>>()
		{
			public ArrayList<DownloadObserverInfo> load() throws Exception
			{
				initObserverInfos();
				return getDownloadInfosByType(type);
			}

			@Override
			public ArrayList<DownloadObserverInfo> call() throws Exception
			{
				return load();
			}};
			
			FutureTask<ArrayList<DownloadObserverInfo>> future = new FutureTask<ArrayList<DownloadObserverInfo>>(cb);
			ThreadUtil.executor.execute(future);
			try
			{
				return future.get(5,TimeUnit.SECONDS);
			} catch (InterruptedException e)
			{
				if(Logging.isDebugLogging())
					Logging.d(TAG, "getDownloadObserverInfo InterruptedException" ,e);
			} catch (ExecutionException e)
			{
				if(Logging.isDebugLogging())
					Logging.d(TAG, "getDownloadObserverInfo ExecutionException" ,e);
			} catch (TimeoutException e) 
			{
				if(Logging.isDebugLogging())
					Logging.d(TAG, "getDownloadObserverInfo ExecutionException" ,e);
			}
			
			return null;
	}
	
	/**
	 * Returns null on timeout or failure, and also when the url has no record.
	 */
	@Override
	public DownloadObserverInfo getDownloadInfo(final String url)
	{
		Callable<DownloadObserverInfo> cb = new Callable<DownloadObserverInfo>()
		{
			public DownloadObserverInfo load() throws Exception
			{
				initObserverInfos();
				return getDownloadObserverInfo(url);
			}

			@Override
			public DownloadObserverInfo call() throws Exception
			{
				return load();
			}};
			
			FutureTask<DownloadObserverInfo> future = new FutureTask<DownloadObserverInfo>(cb);
			ThreadUtil.executor.execute(future);
			try
			{
				return future.get(5,TimeUnit.SECONDS);
			} catch (InterruptedException e)
			{
				if(Logging.isDebugLogging())
					Logging.d(TAG, "getDownloadObserverInfo InterruptedException" ,e);
			} catch (ExecutionException e)
			{
				if(Logging.isDebugLogging())
					Logging.d(TAG, "getDownloadObserverInfo ExecutionException" ,e);
			} catch (TimeoutException e) 
			{
				if(Logging.isDebugLogging())
					Logging.d(TAG, "getDownloadObserverInfo ExecutionException" ,e);
			}
			
			return null;
	}

	/**
	 * New records start with retryCount 3 and a save path inside the given folder, e.g. loadPath
	 * /sdcard/dl gives /sdcard/dl/temp.
	 */
	private DownloadInfo initDownloadInfo(String title, String url, String desc, String loadPath,
			int type, Bundle extra, int netType)
	{
		DownloadInfo record = new DownloadInfo();
		record.setUrl(url);
		record.setSpecifiedPath(loadPath);
		record.setSavePath(loadPath + "/temp");
		record.setDesc(desc);
		record.setType(type);
		record.setTitle(title);
		record.setRetryCount(3);
		record.setExtra(extra);
		record.setNetType(netType);
		
		Logging.d(TAG, "initDownloadInfo :" + record.toString());
		return record;
	
	}
}
