/*
 * Builds outgoing chat messages: wire envelopes, read receipts, and content records for text,
 * image, audio and video. Each media builder checks the receiver, the file's presence, its
 * extension and a 5 MiB limit. It then copies the file into a cache folder named by its MD5, saves
 * the record locally with state 1 and uploads the file through the CloudStorage singleton. The
 * upload callback writes the returned fid into the body, saves again and reports success; a
 * failure sets state 0 on a background thread. The record is returned before the upload finishes,
 * and errors raised before saving reach the callback with a null message ID.
 */
package com.iflytek.cloud.im.utils;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.iflytek.cloud.im.IMClientError;
import com.iflytek.cloud.im.core.constant.FileConstant;
import com.iflytek.cloud.im.core.service.DatabaseManager;
import com.iflytek.cloud.im.core.service.MessageStore;
import com.iflytek.cloud.im.core.util.MediaFileUtil;
import com.iflytek.cloud.im.core.util.FileUtil;
import com.iflytek.cloud.im.core.util.LogDebug;
import com.iflytek.cloud.im.core.util.StringUtil;
import com.iflytek.cloud.im.entity.msg.AudioMsg;
import com.iflytek.cloud.im.entity.msg.CommonMsgContent;
import com.iflytek.cloud.im.entity.msg.ImMessage;
import com.iflytek.cloud.im.entity.msg.ImageMsg;
import com.iflytek.cloud.im.entity.msg.MessageBody;
import com.iflytek.cloud.im.entity.msg.MessageContent;
import com.iflytek.cloud.im.entity.msg.TextMsg;
import com.iflytek.cloud.im.entity.msg.VideoMsg;
import com.iflytek.cloud.im.listener.BuildMsgResultCallback;
import com.iflytek.cloud.storage.CloudStorage;
import com.iflytek.cloud.storage.HttpResponseListener;
import com.iflytek.cloud.storage.parameters.ResponseParameters;
import com.iflytek.util.file.FileHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageBuilder {
	/**
	 * Differs from buildReadReceiptMessage only in cmd (1 here, 3 there); device type is 3 when
	 * isLogin is true, else 1.
	 */
	public static ImMessage buildGernalMessage(boolean isLogin, String appID, String body) {
		ImMessage imMessage = new ImMessage();
		imMessage.setCmd(1);
		imMessage.setServiceType(1);
		imMessage.setVersion("1.2.0");
		imMessage.setAppid(appID);
		imMessage.setContent(body);
		imMessage.setDeviceType(isLogin ? 3 : 1);
		return imMessage;
	}

	public static ImMessage buildReadReceiptMessage(boolean isLogin, String appID, String body) {
		ImMessage imMessage = new ImMessage();
		imMessage.setCmd(3);
		imMessage.setServiceType(1);
		imMessage.setVersion("1.2.0");
		imMessage.setAppid(appID);
		imMessage.setContent(body);
		imMessage.setDeviceType(isLogin ? 3 : 1);
		return imMessage;
	}

	/**
	 * Each call draws a fresh random UUID as the client message ID, takes the sender from
	 * MessageStore's current uid, and stores send time in whole seconds, e.g. 1700000000123 ms
	 * becomes 1700000000.
	 */
	public static CommonMsgContent buildGernalContent(String othersid, Boolean isGroup, int post_type, String ext, MessageBody msg) {
		CommonMsgContent cmc = new CommonMsgContent();
		cmc.setcMsgID(java.util.UUID.randomUUID().toString());
		cmc.setSender(MessageStore.getUid());
		cmc.setReceiver(othersid);
		cmc.setRecvType(isGroup ? 1 : 0);
		cmc.setEnabledPush(true);
		cmc.setMsgBody(msg.msg2String());
		cmc.setPostType(post_type);
		cmc.setSendTime(System.currentTimeMillis() / 1000);
		cmc.setHasRead(1);
		cmc.setExt(ext);
		return cmc;
	}
	
	/**
	 * Direction is reversed from buildGernalContent: send_id is the other party and the local uid
	 * is the receiver, while seqid names the message being acknowledged.
	 */
	public static MessageContent buildReadReceiptContent(int recv_type, String send_id, long seqid) {
		MessageContent rrc = new MessageContent();
		rrc.setcMsgID(java.util.UUID.randomUUID().toString());
		rrc.setRecvType(recv_type);
		rrc.setSender(send_id);
		rrc.setReceiver(MessageStore.getUid());
		rrc.setSeqID(seqid);
		return rrc;
	}

	public static CommonMsgContent buildImgMsgContent(String othersid, String imagePath, Boolean isGroup, String ext, final BuildMsgResultCallback<CommonMsgContent> callback) {
		if (TextUtils.isEmpty(othersid)) {
			callback.onError(null, IMClientError.ERROR_NULL_PARAMETER);
			return null;
		}
		if (!FileHelper.isFileExist(imagePath)) {
			callback.onError(null, IMClientError.ERROR_NO_FILE_OR_DATA);
			return null;
		}
		try {
			// 需要获取文件名字以及文件后缀名，由于发生错误默认通知参数错误
			String fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
			String fmt = FileUtil.parseFileFormat(fileName);
			// An empty format, or one equal to the whole file name, counts as having no usable
			// extension and is rejected before anything is copied or saved.
			if (TextUtils.isEmpty(fmt) || StringUtil.equals(fmt, fileName)) {
				callback.onError(null, IMClientError.ERROR_PARAMETER);
				return null;
			}
			// 判断图片大小
			int file_size = FileUtil.getFileSize(imagePath);
			// 5242880 is 5 × 1024 × 1024 bytes; a file of exactly that size still passes.
			if (file_size > 5242880) {
				callback.onError(null, IMClientError.ERROR_FILE_TOO_BIG);
				return null;
			}
			// 对图片进行MD5处理
			String img_md5 = "";
			// Unlike the audio and video builders, a FileNotFoundException here is only logged,
			// and building continues with the initial md5 value.
			try {
				img_md5 = FileUtil.getFileMd5(imagePath);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
			String folder = img_md5;
			// The copy goes into the image cache under the MD5 as its name, so identical images
			// share one cached file; the boolean result is ignored.
			copyFileToCache(imagePath, 1, folder);
			// 业务JSONobject
			JSONObject imgMsg = new JSONObject();
			imgMsg.put("text", "图片");
			imgMsg.put("name", folder);
			imgMsg.put("md5", img_md5);
			imgMsg.put("fmt", fmt);
			imgMsg.put("size", file_size);
			// 存入数据库
			final CommonMsgContent cmc = buildGernalContent(othersid, isGroup,0, ext, new ImageMsg(imgMsg));
			cmc.setMsgType(1);
			cmc.setState(1);
			// First save, made before the fid exists; onSuccess saves the same object again with
			// the fid added.
			saveMessage(cmc);
			final JSONObject json = imgMsg;
			Map<String, String> para = new HashMap<String, String>();
			para.put("fileName", folder);
			para.put("token", MessageStore.getToken());
			para.put("uid", MessageStore.getUid());
			para.put("fmt", fmt);
			// The upload path lives on the shared CloudStorage singleton and is used by all three
			// media kinds, so it is set right before each upload.
			CloudStorage.getCloudStorage().setUploadPath(FileConstant.getPathImg());
			CloudStorage.getCloudStorage().uploadSmallFile(para, new HttpResponseListener() {
				@Override
				public void onSuccess(long id, ResponseParameters rp) {
					LogDebug.d("MessageBuilder", "image upload to storage successed");
					String fid = rp.getFid();
					cmc.getMsgBody();
					try {
						// json is the same object the first body was built from; adding fid and
						// re-serializing replaces the stored body.
						json.put("fid", fid);
						MessageBody body = new ImageMsg(json);
						cmc.setMsgBody(body.msg2String());
						saveMessage(cmc);
						callback.onSuccess(cmc);
					} catch (JSONException e) {
						LogDebug.e("MessageBuilder", "build image msg failed");
						MessageBuilder.updateMsgState(cmc.getCMsgID(), 0);
						callback.onError(cmc.getCMsgID(), IMClientError.ERROR_JSON_SDK);
					}
				}

				@Override
				public void onFailed(long id, int errorCode) {
					LogDebug.e("MessageBuilder", "image upload to storage failed：" + errorCode);
					callback.onError(cmc.getCMsgID(), IMClientError.ERROR_UPLOAD_IMG);
					// The callback gets the message ID so the caller can match the saved record;
					// state 0 is written on another thread and may land after the callback
					// returns.
					MessageBuilder.updateMsgState(cmc.getCMsgID(), 0);
				}
			});
			// The record is already saved with state 1, but its upload is still pending; the
			// callback fires later.
			return cmc;
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onError(null, IMClientError.ERROR_JSON_SDK);
		}
		return null;
	}

	public static CommonMsgContent buildAudioMsgContent(String othersID, String audioPath, boolean isGroup,int post_type,String ext, final BuildMsgResultCallback<CommonMsgContent> callback) {
		if (TextUtils.isEmpty(othersID)) {
			LogDebug.d("MessageBuilder", "buildAudioMsgContent: " + IMClientError.ERROR_NULL_PARAMETER);
			callback.onError(null, IMClientError.ERROR_NULL_PARAMETER);
			return null;
		}
		
		if(!FileHelper.isFileExist(audioPath)){
			LogDebug.d("MessageBuilder", "buildAudioMsgContent: " + IMClientError.ERROR_NO_FILE_OR_DATA);
			callback.onError(null, IMClientError.ERROR_NO_FILE_OR_DATA);
			return null;
		}
		
		// Only post types 0, 2 and 8 are accepted; any other value is rejected before the file is
		// read.
		if(post_type!=0&&post_type!=2&&post_type!=8){
			LogDebug.d("MessageBuilder", "buildAudioMsgContent: " + IMClientError.ERROR_PARAMETER);
			callback.onError(null, IMClientError.ERROR_PARAMETER);
			return null;
		}
		
		int splitIndex = audioPath.lastIndexOf("/");
		LogDebug.d("MessageBuilder", "audioPtah is: " + audioPath);
		String fileName = audioPath.substring(splitIndex + 1);
		// 获取后缀名
		final String fmt = FileUtil.parseFileFormat(fileName);
		// 没有后缀名直接报错参数错误
		if (TextUtils.isEmpty(fmt) || StringUtil.equals(fmt, fileName)) {
			LogDebug.d("MessageBuilder", "buildAudioMsgContent: " + IMClientError.ERROR_PARAMETER);
			callback.onError(null, IMClientError.ERROR_PARAMETER);
			return null;
		}
		// 计算文件时长
		double file_size = FileUtil.getFileSize(audioPath);
		String dur = MediaFileUtil.getMediaDuration(fmt, audioPath, file_size);
		LogDebug.d("MessageBuilder", "durtaion is:" + dur);
		String audio_md5 = "";
		if (file_size > 5242880) {
			callback.onError(null, IMClientError.ERROR_FILE_TOO_BIG);
			return null;
		}
		// Here an MD5 failure stops the build with ERROR_NO_FILE_OR_DATA before any copy or save.
		try {
			audio_md5 = FileUtil.getFileMd5(audioPath);
		} catch (FileNotFoundException e2) {
			e2.printStackTrace();
			callback.onError(null, IMClientError.ERROR_NO_FILE_OR_DATA);
			LogDebug.w("MessageBuilder","get MD5 failed");
			return null;
		}
		final String folder = audio_md5;
		// 复制录音文件到cache中
		copyFileToCache(audioPath, 2, folder);
		
		// 业务JSONobject
		try {
			JSONObject audMsg = new JSONObject();
			audMsg.put("dur", dur);
			audMsg.put("md5", audio_md5);
			audMsg.put("fmt", fmt);
			audMsg.put("name", folder);
			audMsg.put("size", file_size);
			
			// 存入数据库
			final AudioMsg body = new AudioMsg(audMsg);
			// 0 is passed as post type and then replaced with the validated post_type two lines
			// below.
			final CommonMsgContent cmc = buildGernalContent(othersID, isGroup,0, ext, body);
			cmc.setMsgType(2);
			cmc.setPostType(post_type);
			cmc.setState(1);
			saveMessage(cmc);
			// 上传音频
			final JSONObject json = audMsg;
			Map<String, String> para = new HashMap<String, String>();
			para.put("token", MessageStore.getToken());
			para.put("uid", MessageStore.getUid());
			para.put("fileName", folder);
			para.put("fmt", fmt);
			CloudStorage.getCloudStorage().setUploadPath(FileConstant.getPathAudio());
			CloudStorage.getCloudStorage().uploadSmallFile(para, new HttpResponseListener() {
				@Override
				public void onSuccess(long id, ResponseParameters rp) {
					// 记录其fid名
					String fid = rp.getFid();
					try {
						// A pcm upload is published as "spx" only in the final body; the first
						// saved body still says "pcm".
						if(fmt.equals("pcm")){
							json.put("fmt", "spx");
						}
						json.put("fid", fid);
						AudioMsg body = new AudioMsg(json);
						LogDebug.d("MessageBuilder", "buildMsg Success,newBody is: " + body.msg2String());
						cmc.setMsgBody(body.msg2String());
						saveMessage(cmc);
						callback.onSuccess(cmc);
					} catch (JSONException e) {
						e.printStackTrace();
						callback.onError(cmc.getCMsgID(), IMClientError.ERROR_JSON_SDK);
						MessageBuilder.updateMsgState(cmc.getCMsgID(), 0);
					}
				}

				@Override
				public void onFailed(long id, int errorCode) {
					LogDebug.e("MessageBuilder", "build audio msg error:" + errorCode);
					callback.onError(cmc.getCMsgID(), IMClientError.ERROR_UPLOAD_AUDIO);
					MessageBuilder.updateMsgState(cmc.getCMsgID(), 0);
				}
			});
			return cmc;
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onError(null, IMClientError.ERROR_JSON_SDK);
		}
		return null;
	}
	
	/**
	 * Both the video and its thumbnail must exist, have an extension and be at most 5 MiB; each is
	 * cached under its own MD5.
	 */
	public static CommonMsgContent buildVideoMsgContent(final String othersID,boolean isGroup,String videoPath,String thumbImagePath,String ext, final BuildMsgResultCallback<CommonMsgContent> callback) {
		
		if(TextUtils.isEmpty(othersID)){
			callback.onError(null, IMClientError.ERROR_NULL_PARAMETER);
			return null;
		}
		
		if(!FileHelper.isFileExist(videoPath)||!FileHelper.isFileExist(thumbImagePath)){
			callback.onError(null, IMClientError.ERROR_NO_FILE_OR_DATA);
			return null;
		}
		
		//获取视频文件名字
		//获取后缀名
		String fileName = videoPath.substring(videoPath.lastIndexOf("/") + 1);

		String fmt = FileUtil.parseFileFormat(fileName);
		if(TextUtils.isEmpty(fmt)||StringUtil.equals(fmt, fileName)){
			callback.onError(null, IMClientError.ERROR_PARAMETER);
			return null;
		}
		
		//视频缩略图也需要获取名字和后缀名
		
		final String thumbFileName = thumbImagePath.substring(thumbImagePath.lastIndexOf("/")+1);
		final String thumbFmt = FileUtil.parseFileFormat(thumbFileName);
		if(TextUtils.isEmpty(thumbFmt)||StringUtil.equals(thumbFmt, thumbFileName)){
			callback.onError(null, IMClientError.ERROR_PARAMETER);
			return null;
		}
		
		//检查视频和缩略图大小
		final int video_file_size = FileUtil.getFileSize(videoPath);
		final int thumb_file_size = FileUtil.getFileSize(thumbImagePath);
		
		if(video_file_size>5242880||thumb_file_size>5242880){
			callback.onError(null, IMClientError.ERROR_FILE_TOO_BIG);
			return null;
		}
		
		// 对视频和缩略图进行MD5处理
		String video_md5 = "";
		String thumb_md5 = "";
		try {
			video_md5 = FileUtil.getFileMd5(videoPath);
			thumb_md5 = FileUtil.getFileMd5(thumbImagePath);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			callback.onError(null, IMClientError.ERROR_NO_FILE_OR_DATA);
			return null;
		}
		final String video_folder = video_md5;
		final String thumb_folder = thumb_md5;
		
		// 复制视频文件到本地文件
		copyFileToCache(videoPath, 3, video_folder);
		
		// 复制视频缩略图到本地文件
		copyFileToCache(thumbImagePath, 3, thumb_folder);
		
		try {
			JSONObject videoJson = new JSONObject();
			videoJson.put("md5", video_md5);
			videoJson.put("name", video_folder);
			videoJson.put("fmt", fmt);
			videoJson.put("size", video_file_size);
			videoJson.put("thumbName", thumb_folder);
			videoJson.put("thumbFmt", thumbFmt);
			videoJson.put("thumbMd5", thumb_md5);
			videoJson.put("thumbSize",thumb_file_size);
			
			final VideoMsg body = new VideoMsg(videoJson);
			
			//读取视频宽高和时长
			MediaMetadataRetriever retriever = new MediaMetadataRetriever();
	        retriever.setDataSource(videoPath);
	        String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
	        String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
	        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
	        try { retriever.release(); } catch (IOException e) { LogDebug.w("MessageBuilder", e); }
			
	        int widthVal;
			int heightVal;
	        int durationVal;
	        try {
	        	widthVal = Integer.parseInt(width);
	        	heightVal = Integer.parseInt(height);
	        	durationVal = Integer.parseInt(duration);
	        } catch (NumberFormatException e) {
	        	LogDebug.e("MessageBuilder", "read video metadata failed: " + e);
	        	callback.onError(null, IMClientError.ERROR_PARAMETER);
	        	return null;
	        }
	        
	        // These values are set on the body object rather than on videoJson, so they reach the
	        // stored text only through msg2String.
	        body.setHeight(heightVal);
	        body.setWidth(widthVal);
	        body.setDuration(durationVal);
	        
	        LogDebug.d("MessageBuilder","buildVideoMsgContent: msg2String"+body.msg2String());
	        
			final CommonMsgContent cmc = buildGernalContent(othersID, isGroup, 0, ext, body);
			cmc.setMsgType(3);
			cmc.setState(1);
			saveMessage(cmc);
			
			
			//上传视频逻辑
			Map<String, String>  paraVideo = new HashMap<String, String>();
			paraVideo.put("uid", MessageStore.getUid());
			paraVideo.put("token", MessageStore.getToken());
			paraVideo.put("fileName", video_folder);
			paraVideo.put("fmt", fmt);
			
			CloudStorage.getCloudStorage().setUploadPath(FileConstant.getPathVideo());
			// Uploads happen in two stages: the video first, then the thumbnail from inside its
			// success callback. Both fids are set only when both stages succeed, and a failure at
			// either stage reports ERROR_UPLOAD_VIDEO with state 0.
			CloudStorage.getCloudStorage().uploadSmallFile(paraVideo, new HttpResponseListener() {
				
				@Override
				public void onSuccess(long id, ResponseParameters rp) {
					LogDebug.d("MessageBuilder","视频上传成功");
					final String fid = rp.getFid();
					Map<String, String>  paraThumb = new HashMap<String, String>();
					paraThumb.put("uid", MessageStore.getUid());
					paraThumb.put("token", MessageStore.getToken());
					paraThumb.put("fileName", thumb_folder);
					paraThumb.put("fmt", thumbFmt);
					// The thumbnail is uploaded to the video path as well.
					CloudStorage.getCloudStorage().setUploadPath(FileConstant.getPathVideo());
					CloudStorage.getCloudStorage().uploadSmallFile(paraThumb, new HttpResponseListener() {
						
						@Override
						public void onSuccess(long id, ResponseParameters rp) {
							LogDebug.d("MessageBuilder","缩略图上传成功");
							String thumbFid = rp.getFid();
							//缩略图上传成功，视频上传也成功。保存各自的fid
							body.setFid(fid);
							body.setThumbnailFid(thumbFid);
							cmc.setMsgBody(body.msg2String());
							saveMessage(cmc);
							callback.onSuccess(cmc);
						}
						@Override
						public void onFailed(long id, int errorCode) {
							LogDebug.e("MessageBuilder","upload thumbnail failed:"+errorCode);
							MessageBuilder.updateMsgState(cmc.getCMsgID(), 0);
							callback.onError(cmc.getCMsgID(), IMClientError.ERROR_UPLOAD_VIDEO);
						}
					});
				}
				
				@Override
				public void onFailed(long id, int errorCode) {
					LogDebug.e("MessageBuilder","upload video file failed: "+errorCode);
					MessageBuilder.updateMsgState(cmc.getCMsgID(), 0);
					callback.onError(cmc.getCMsgID(), IMClientError.ERROR_UPLOAD_VIDEO);
				}
			});
			
			return cmc;
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onError(null, IMClientError.ERROR_JSON_SDK);
		}
		
		return null;
	}

	public static CommonMsgContent buildTextMsgcontent(String othersid, String text, boolean isGroup, int post_type, String ext) {
		// && binds tighter than ||, so this means an empty receiver OR a post type other than 0, 1
		// and 4; e.g. post_type 2 returns null. No callback exists, so null is the only error
		// signal.
		if(TextUtils.isEmpty(othersid)||post_type!=0&&
				post_type!=1&&
				post_type!=4){
			return null;
		}
		try{
			TextMsg msg = new TextMsg(text);
			CommonMsgContent cmc = buildGernalContent(othersid, isGroup, post_type,ext, msg);
			cmc.setMsgType(0);
			cmc.setState(1);
			cmc.setOtherSideRead(0);
			//存入数据库
			saveMessage(cmc);
			return cmc;
		}catch(Exception e){
			LogDebug.e("MessageBuilder","buildTextMsgcontent failed:"+e);
		}
		return null;
	}

	/**
	 * Runs on the caller's thread, which for media messages includes the upload callbacks; it does
	 * nothing when DatabaseManager has no instance.
	 */
	private static void saveMessage(CommonMsgContent content) {
		// 添加到本地数据库缓存
		LogDebug.d("MessageBuilder","saveMessage: content:"+content);
		if (DatabaseManager.getInstance() != null) {
			DatabaseManager.getInstance().saveMessage(content);
		}

	}

	/**
	 * Starts a new thread for every call, so the write has no ordering against the callback that
	 * follows it. Callers pass 0 after every upload or JSON failure.
	 */
	private static void updateMsgState(final String msgid, final int state) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (DatabaseManager.getInstance() != null) {
					DatabaseManager.getInstance().updateMessageStatus(msgid, state);
				}
			}
		}).start();
	}

	/**
	 * msgType 1, 2 and 3 pick the image, audio and video folder; any other value returns false
	 * without touching files. Callers ignore the result.
	 */
	private static boolean copyFileToCache(String imgPath, int msgType, String md5Str) {
		String filePathToSave;
		switch (msgType) {
		case 1:
			filePathToSave = FileConstant.getPathImg();
			break;
		case 2:
			filePathToSave = FileConstant.getPathAudio();
			break;
		case 3:
			filePathToSave = FileConstant.getPathVideo();
			break;
		default:
			return false;
		}
		File file = new File(imgPath);
		if (!file.exists()) {
			return false;// 原文件不存在
		}
		// The cached name is the MD5 alone, with no extension, e.g. "<video dir>/<md5>"; an
		// existing file is left untouched and false is returned.
		File fileTo = new File(filePathToSave + "/" + md5Str);
		if (fileTo.exists()) {
			return false;// 复制文件已经存在
		}
		FileOutputStream fout = null;
		FileInputStream fin = null;
		try {
			fout = new FileOutputStream(fileTo);
			fin = new FileInputStream(file);
			// Copies in chunks of up to 10000 bytes, writing only the len bytes each read
			// returned.
			byte[] buff = new byte[10000];
			int len = -1;
			while ((len = fin.read(buff)) != -1) {
				fout.write(buff, 0, len);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fin != null) {
					fin.close();
				}
				if (fout != null) {
					fout.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// True is returned even when the copy stopped on a caught IOException.
		return true;
	}
}
