/*
 * Decodes bitmaps from streams, files, assets, URLs and content URIs, and then scales, crops,
 * recolors, grays, saves or measures them, and converts between Drawable and Bitmap. The class
 * keeps no state beyond constants, and every method is static. Many transforms take an isRecycled
 * flag, and most of them recycle the input through recycleBitmap only after a distinct new bitmap
 * was produced, so callers must drop the input when the result differs from it. The "safemode"
 * decoders catch OutOfMemoryError and other exceptions and return null, logging only when debug
 * logging is on. handleCutBitmap chains getSuitRatio, zoomBitmap and processCutWork, which crops
 * through getSuitBitmap, bitmapCrop and corpBitmap.
 */
package com.iflytek.util.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.iflytek.util.net.HttpUtils;
import com.iflytek.util.log.Logging;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 位图操作的工具类<br/>
 * 无状态提供静态方法
 * 
 */
public class BitmapUtils {

	/**
	 * Tag for the debug log messages written when decoding or transforming fails.
	 */
	private final static String TAG = BitmapUtils.class.getSimpleName();

	public static final String MENU_IMAGE_DEF_RESOLUTION = "800x480";
	
	/** 资源设备像素密度 中等*/
	public static final int DENSITY_MEDIUM = 160;
	/** 资源设备像素密度 高*/
	public static final int DENSITY_HIGH = 240;
	/** 资源设备像素密度 低*/
	public static final int DENSITY_LOW = 120;
	/** 资源设备像素密度 默认*/
	public static final int DENSITY_DEFAULT = DENSITY_MEDIUM;
	
	/**
	 *  缩放位图
	 * @param bitmap 被缩放的位图
	 * @param scale 缩放比例
	 * @return 缩放后的位图
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
		// Defaults to recycling the input whenever a different scaled bitmap comes back.
		return scaleBitmap(bitmap, scale, true);
	}
	
	/**
	 * 缩放位图
	 * @param bitmap 被缩放的位图
	 * @param scale 缩放比例
	 * @return 缩放后的位图
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, float scale, boolean isRecycled) {
		// A null bitmap or a negative scale returns the input untouched; zero is not screened
		// here.
		if(null == bitmap || scale < 0){
			return bitmap;
		}
		
		// Adding 0.5 before truncation rounds to the nearest pixel, e.g. 101 px at scale 0.5 gives
		// 50.5 + 0.5 = 51.
		int disWidth = (int) (bitmap.getWidth() * scale + 0.5); // 目标图片的宽
		int disHeight = (int) (bitmap.getHeight() * scale + 0.5); // 目标图片的高
		Bitmap scaleBmp = null;
		try{
			// Any failure leaves scaleBmp null and is only logged, never rethrown.
			scaleBmp = Bitmap.createScaledBitmap(bitmap, disWidth, disHeight, true);
		}catch(OutOfMemoryError error){
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "scaleBitmap OutOfMemoryError", error);
			}
		} catch (Exception e){
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "scaleBitmap Exception", e);
			}
		}
		
		// createScaledBitmap may hand back the source itself when the size is unchanged, so the
		// input is recycled only when a separate bitmap exists.
		if(isRecycled && scaleBmp != null && scaleBmp != bitmap){
			recycleBitmap(bitmap);
		}
		
		// On failure the original is returned rather than null, so callers learn whether scaling
		// happened by comparing identity.
		return scaleBmp != null ? scaleBmp : bitmap;
	}
	
	/**
	 * 从网络地址加载图片
	 * @param url 图片的url地址
	 * @return 从网络中加载的图片
	 */
	public static Bitmap loadBitmapFromUrl(String url){
		// A null or empty url returns null before any network access.
		if (TextUtils.isEmpty(url))
		{
			return null;
		}
		Bitmap bitmap = null;
		// A null stream from HttpUtils makes the method return null.
		InputStream is = HttpUtils.openInputStream(url, 20*1000, 20*1000);
		if(is != null){
			// Safe mode turns OutOfMemoryError and decode exceptions into a null result; the
			// stream is closed afterwards either way.
			bitmap = createBitmapFromIs(is, null, true);
			
			try {
				is.close();
			} catch (IOException e) {}
		}
		
		return bitmap;
	}
	
	/**
	 * 保存图片到文件
	 * @param bitmap
	 * @param path
	 * @param name
	 */
	public static void saveBitmapToFile(Bitmap bitmap, String path, String name, boolean isPng){
		// Defaults isRecycled to true, so the bitmap is gone after the write.
		saveBitmapToFile(bitmap, path, name, isPng, true);
	}
	
	/**
	 * 保存图片到文件
	 * @param bitmap
	 * @param path
	 * @param name
	 */
	public static void saveBitmapToFile(Bitmap bitmap, String path, String name, boolean isPng, boolean isRecycled){
		// PNG is given 100 and JPEG 50; Bitmap.compress ignores the quality value for lossless
		// PNG.
		int quality = isPng? 100 : 50;
		saveBitmapToFile(bitmap, path, name, isPng, quality, isRecycled);
	}
	
	/**
	 * 保存图片到文件
	 * @param bitmap
	 * @param path
	 * @param name
	 * @param isPng
	 * @param quality
	 */
	public static void saveBitmapToFile(Bitmap bitmap, String path, String name, boolean isPng, int quality, boolean isRecycled){
		
		// With a null bitmap or an empty path or name, nothing is written and nothing is recycled.
		if(bitmap != null && !TextUtils.isEmpty(path) && !TextUtils.isEmpty(name)){
			
			File file = new File(path);
			// A failed mkdirs is not checked here; it surfaces as the IOException swallowed below.
			if(!file.exists()){
				file.mkdirs();
			}
			
			FileOutputStream fOut = null;
			File target = new File(file, name);
			// An existing file is never overwritten, and this early return precedes the finally
			// block, so the bitmap is not recycled in this case even when isRecycled is true.
			if(target.exists()){
				return;
			}
			try {
				target.createNewFile();
				fOut = new FileOutputStream(target);
				if (isPng) {
					bitmap.compress(Bitmap.CompressFormat.PNG, quality, fOut);
				} else {
					bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fOut);
				}
				// Errors from create, compress or flush are swallowed, so the caller cannot tell
				// whether the file was written.
				fOut.flush();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			} finally {
				if(null != fOut){
					try {
						fOut.close();
					} catch (IOException e) {
					}
				}
				// Recycling sits in finally, so it runs after both success and failure once the
				// target was new.
				if(isRecycled){
					recycleBitmap(bitmap);
				}
			}
		}
	}
	
	/**
	 * 将一个IO流转换成一个BitmapDrawable对象
	 * @param context
	 * @param is
	 * @return
	 */
	public static BitmapDrawable getBitmapDrawable(Context context,InputStream is){
		// Decodes in safe mode; a failed decode yields null, and createBitmapDrawable also yields
		// null for a null context.
		Bitmap bitmap = createBitmapFromIs(is, null, true);
		if(bitmap != null){
			return createBitmapDrawable(context, bitmap);
		} else {
			return null;
		}
	}

	/**
	 * Unsafe default: OutOfMemoryError and decode exceptions reach the caller.
	 */
	public static Bitmap createBitmapFromIs(InputStream is){
		return createBitmapFromIs(is, false);
	}
	
	public static Bitmap createBitmapFromIs(InputStream is, boolean safemode){
		// Safe mode logs any OutOfMemoryError or Exception and returns null instead of throwing.
		if(safemode){
			try{
				return BitmapFactory.decodeStream(is);
			}catch(OutOfMemoryError error){
				if (Logging.isDebugLogging()) {
					Logging.d(TAG, "createBitmapFromIs OutOfMemoryError", error);
				}
				return null;
			} catch (Exception e){
				if (Logging.isDebugLogging()) {
					Logging.d(TAG, "createBitmapFromIs Exception", e);
				}
				return null;
			}
		} else {
			return BitmapFactory.decodeStream(is);
		}
	}
	
	public static Bitmap createLowBitmapFromIs(InputStream is, boolean safemode){
		if(safemode){
			try{
				BitmapFactory.Options opts = new Options();
				// ARGB_4444 asks for 2 bytes per pixel instead of 4; inPreferredConfig is only a
				// preference that the decoder may ignore.
				opts.inPreferredConfig = Config.ARGB_4444;
				return BitmapFactory.decodeStream(is, null, opts);
			}catch(OutOfMemoryError error){
				if (Logging.isDebugLogging()) {
					Logging.d(TAG, "createLowBitmapFromIs OutOfMemoryError", error);
				}
				return null;
			} catch (Exception e){
				if (Logging.isDebugLogging()) {
					Logging.d(TAG, "createLowBitmapFromIs Exception", e);
				}
				return null;
			}
		} else {
			BitmapFactory.Options opts = new Options();
			opts.inPreferredConfig = Config.ARGB_4444;
			return BitmapFactory.decodeStream(is, null, opts);
		}
	}
	
	/**
	 * A null opts falls back to the plain decodeStream overload.
	 */
	public static Bitmap createBitmapFromIs(InputStream is, Options opts, boolean safemode){
		if(safemode){
			try{
				return opts != null ? BitmapFactory.decodeStream(is, null, opts) : BitmapFactory.decodeStream(is);
			}catch(OutOfMemoryError error){
				if (Logging.isDebugLogging()) {
					Logging.d(TAG, "createBitmapFromIs OutOfMemoryError", error);
				}
				return null;
			} catch (Exception e){
				if (Logging.isDebugLogging()) {
					Logging.d(TAG, "createBitmapFromIs Exception", e);
				}
				return null;
			}
		} else {
			return opts != null ? BitmapFactory.decodeStream(is, null, opts) : BitmapFactory.decodeStream(is);
		}
	}
	
	public static Bitmap createBitmapFromFile(String fileName) {
		return createBitmapFromFile(fileName, false);
	}
	
	/**
	 * An empty or null file name returns null before decoding.
	 */
	public static Bitmap createBitmapFromFile(String fileName, boolean safemode) {
		if (TextUtils.isEmpty(fileName))
		{
			return null;
		}
		if(safemode){
			try{
				return BitmapFactory.decodeFile(fileName);
			}catch(OutOfMemoryError error){
				if (Logging.isDebugLogging()) {
					Logging.d(TAG, "createBitmapFromFile OutOfMemoryError", error);
				}
				return null;
			} catch (Exception e){
				if (Logging.isDebugLogging()) {
					Logging.d(TAG, "createBitmapFromFile Exception", e);
				}
				return null;
			}
		} else {
			return BitmapFactory.decodeFile(fileName);
		}
	}
	
	public static Bitmap createLowBitmapFromFile(String fileName) {
		return createLowBitmapFromFile(fileName, false);
	}
	
	/**
	 * File counterpart of createLowBitmapFromIs, with the same ARGB_4444 preference and safe-mode
	 * handling.
	 */
	public static Bitmap createLowBitmapFromFile(String fileName, boolean safemode) {
		if (TextUtils.isEmpty(fileName))
		{
			return null;
		}
		if(safemode){
			try{
				BitmapFactory.Options opts = new Options();
				opts.inPreferredConfig = Config.ARGB_4444;
				return BitmapFactory.decodeFile(fileName, opts);
			}catch(OutOfMemoryError error){
				if (Logging.isDebugLogging()) {
					Logging.d(TAG, "createLowBitmapFromFile OutOfMemoryError", error);
				}
				return null;
			} catch (Exception e){
				if (Logging.isDebugLogging()) {
					Logging.d(TAG, "createLowBitmapFromFile Exception", e);
				}
				return null;
			}
		} else {
			BitmapFactory.Options opts = new Options();
			opts.inPreferredConfig = Config.ARGB_4444;
			return BitmapFactory.decodeFile(fileName, opts);
		}
	}
	
	/**
	 * Combines the empty-name check, optional Options and optional safe mode; a null opts uses the
	 * plain decodeFile overload.
	 */
	public static Bitmap createBitmapFromFile(String fileName, Options opts, boolean safemode){
		if (TextUtils.isEmpty(fileName))
		{
			return null;
		}
		if(safemode){
			try{
				return opts!= null ? BitmapFactory.decodeFile(fileName, opts) : BitmapFactory.decodeFile(fileName);
			}catch(OutOfMemoryError error){
				if (Logging.isDebugLogging()) {
					Logging.d(TAG, "createBitmapFromFile OutOfMemoryError", error);
				}
				return null;
			} catch (Exception e){
				if (Logging.isDebugLogging()) {
					Logging.d(TAG, "createBitmapFromFile Exception", e);
				}
				return null;
			}
		} else {
			return opts!= null ? BitmapFactory.decodeFile(fileName, opts) : BitmapFactory.decodeFile(fileName);
		}
	}

	public static Drawable cloneDrawable(Drawable source){
		return cloneDrawable(source, true);
	}
	
	/**
	 * 克隆资源Drawable
	 * @param source 源(原始对象将被回收)
	 * @return
	 */
	public static Drawable cloneDrawable(Drawable source, boolean isRecycled){
		// A null source, or one without a ConstantState, cannot be cloned and yields null.
		if(source == null){
			return null;
		}
		Drawable.ConstantState state = source.getConstantState();
		if(state == null){
			return null;
		}
		// mutate gives the new drawable its own state, so later changes to it do not leak into
		// drawables built from the same ConstantState.
		Drawable target = state.newDrawable().mutate();

		// When both are BitmapDrawables over the same Bitmap, recycling the source would also kill
		// the clone, so the source is recycled only when hasSameBitmap reports no sharing.
		if(!hasSameBitmap(target, source)){
			if(isRecycled){
				recycleDrawable(source);
			}
		}
		
		return target;
	}
	
	/**
	 * 构造一个BitmapDrawable对象
	 * @param context
	 * @param bitmap
	 * @return
	 */
	public static BitmapDrawable createBitmapDrawable(Context context, Bitmap bitmap){
		// Both arguments are required; the context's Resources supply the display density for the
		// drawable.
		if (bitmap != null && context != null)
		{
			return new BitmapDrawable(context.getResources(), bitmap);
		}
		return null;
	}
	
	/**
	 * 构造一个NinePatchDrawable对象
	 * @param context
	 * @param bitmap
	 * @return
	 */
	public static NinePatchDrawable createNinePatchDrawable(Context context, Bitmap bitmap,
			byte[] chunk, Rect padding, String srcName){
		// Only the bitmap is checked; context must be non-null here.
		if(bitmap != null){
			return new NinePatchDrawable(context.getResources(), bitmap, chunk, padding, srcName);
		} else {
			return null;
		}
	}
	
	/**
	 * 从资源路径中取得Bitmap对象
	 * @param path 资源路径(可为null/"")
	 * @param isLocal 是否为asset资源(参数context有效)
	 * @param isHighQuality 是否要将路径资源中的图片调用为高质量模式( 默认配置 / ARGB_4444 )
	 * @return 返回对象(可为null)
	 */
	public static Bitmap createBitmapForPath(Context context, String path, boolean isLocal, boolean isHighQuality){
		// With isLocal the path is opened from the app's assets and needs a context; otherwise it
		// is a filesystem path.
		if(TextUtils.isEmpty(path) || (isLocal && context == null)){
			return null;
		}
		
		Bitmap bitmap = null;
		InputStream is = null;
		try {
			if(isLocal && context != null){
				is = context.getAssets().open(path);
			} else {
				is = new FileInputStream(path);
			}
			// Both decoders run in unsafe mode, so an OutOfMemoryError propagates; only
			// IOException from opening or decoding is turned into null.
			if(isHighQuality){
				bitmap = BitmapUtils.createBitmapFromIs(is, false);
			} else {
				bitmap = BitmapUtils.createLowBitmapFromIs(is, false);
			}
		} catch (IOException e) {
			bitmap = null;
		} finally {
			// The stream is closed in every outcome, after decoding has consumed it.
			if(is != null){
				try {
					is.close();
				} catch (IOException e) {}
			}
		}
		
		return bitmap;
	}
	
	// 从文件路径中获取bitmap
	public static Bitmap createBitmapFromFile(String filePath,
			BitmapFactory.Options options) {
		// Catches OutOfMemoryError and other exceptions, logs them when debug logging is on, and
		// returns null.
		try {
			Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
			return bitmap;
		} catch (OutOfMemoryError error) {
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "createBitmapFromFile OutOfMemoryError", error);
			}
			return null;
		} catch (Exception e) {
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "createBitmapFromFile Exception", e);
			}
			return null;
		}
	}
	// 获取合适的sampleSize
	public static int computeSampleSize(BitmapFactory.Options options,
			int targetW, int targetH) {
		// targetW is passed as the minimum side length and targetH as the pixel budget of
		// calculateSampleSize; -1 disables either limit.
		int initialSize = calculateSampleSize(options, targetW, targetH);

		int roundedSize;
		// Sizes up to 8 are raised to the next power of two (3 → 4, 5 → 8, and 0 from null options
		// → 1); larger ones are raised to a multiple of 8 (9 → 16, 17 → 24).
		if (initialSize <= 8) {
			roundedSize = 1;
			while (roundedSize < initialSize) {
				roundedSize <<= 1;
			}
		} else {
			roundedSize = (initialSize + 7) / 8 * 8;
		}

		return roundedSize;
	}

	// 计算初始的sampleSize
	private static int calculateSampleSize(BitmapFactory.Options options,
			int minSideLength, int maxNumOfPixels) {
		// options must already carry outWidth and outHeight, e.g. from a bounds-only decode; null
		// options give 0.
		if (options == null) {
			return 0;
		}

		int initialSize;
		double w = options.outWidth;
		double h = options.outHeight;
		if (maxNumOfPixels == -1) {
			initialSize = 1;
		} else {
			// Square root of the pixel ratio, rounded up: 4000×3000 = 12,000,000 px over a budget
			// of 1,000,000 gives √12 ≈ 3.46 → 4.
			initialSize = (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
		}

		int lowerBound;
		if (minSideLength == -1) {
			lowerBound = 128;
		} else {
			// Takes the smaller whole ratio of a side to minSideLength: 4000/1000 = 4 and
			// 3000/1000 = 3 give 3.
			lowerBound = (int) Math.min(Math.floor(w / minSideLength),
					Math.floor(h / minSideLength));
		}

		// The larger requirement wins; in the example 3 < 4 returns 4.
		if (lowerBound < initialSize) {
			return initialSize;
		}

		// With no pixel budget the result is lowerBound, or 1 when both limits are -1; with only
		// the pixel budget the result is initialSize, since lowerBound is then fixed at 128.
		if (maxNumOfPixels == -1 && minSideLength == -1) {
			return 1;
		} else if (minSideLength == -1) {
			return initialSize;
		} else {
			return lowerBound;
		}
	}

	/**
	 * 通过目标范围的位置得到合适的显示内容
	 * @param context 应用上下文 
	 * @param rect 目标范围矩形
	 * @param src 原有显示内容
	 * @return 合适的显示内容
	 */
	public static Drawable getSuitDrawable(Context context, Rect rect, Drawable src, int width, int height){
		// Only rect.left and rect.top are used, as the crop origin; the size comes from width and
		// height.
		return drawableCrop(context, src, rect.left, rect.top, width, height);
	}
	
	/**
	 * 通过目标范围的位置得到合适的显示内容
	 * @param context 应用上下文 
	 * @param left 目标范围左端距离
	 * @param top 目标范围顶端距离
	 * @param src 原有显示内容
	 * @return 合适的显示内容
	 */
	public static Drawable getSuitDrawable(Context context, int left, int top, Drawable src, int width, int height){
		// A null drawable is returned as is.
		if(src == null){
			return src;
		}
		
		Drawable tmp = src;
		
		// tmp is the same object as src, so the caller's drawable gets these bounds.
		tmp.setBounds(0, 0, width, height);
		return drawableCrop(context, tmp, left, top, width, height);
	}
	
	/**
	 * 通过目标范围的位置得到合适的显示内容
	 * @param left 目标范围左端距离
	 * @param top 目标范围顶端距离
	 * @param src 原有显示内容
	 * @return 合适的显示内容
	 */
	public static Bitmap getSuitBitmap(int left, int top, Bitmap src, int width, int height, boolean isRecycled){
		// Crops the width×height window starting at (left, top); isRecycled decides whether src is
		// recycled afterwards.
		return bitmapCrop(src, left, top, width, height, isRecycled);
	}
	
	/**
	 * 通过目标范围的位置得到合适的显示内容
	 * @param left 目标范围左端距离
	 * @param top 目标范围顶端距离
	 * @param src 原有显示内容
	 * @return 合适的显示内容
	 */
	public static Bitmap getSuitBitmap(int left, int top, Bitmap src, int width, int height){
		// Defaults to recycling src after the crop.
		return getSuitBitmap(left, top, src, width, height, true);
	}
	
	/** 
     * 缩放Drawble 
     * 
     * @param context 上下文
     * @param drawable 需要缩放的Drawable
     * @param ratio 缩放比
     * @return 
     */  
	public static Drawable zoomDrawable(Context context,
			Drawable drawable, float ratio) {	
		
		// Only a BitmapDrawable yields a bitmap; for anything else both old and target are null,
		// and the original drawable is returned.
		Bitmap old = drawableToBitmap(drawable);

		Bitmap target = zoomBitmap(old, ratio);

		// The identity test also covers zoomBitmap's out-of-memory case, where it returns old
		// itself; old is not recycled here.
		return old != target ? createBitmapDrawable(context, target) : drawable; 
	} 
		
	 
    /**
     * 缩放Bitmap
     * @param src 原始位图
     * @param ratio 缩放比
     * @return 缩放后的位图
     */
	public static Bitmap zoomBitmap(Bitmap src, float ratio){
		// A null source gives null.
		if(src == null){
			return null;
		}
		
		Bitmap bitmap = null;
		try{
			
			int width = src.getWidth();  
	        int height = src.getHeight();  
	        
	        // One ratio for both axes keeps the aspect ratio.
	        float scaleWidth = ratio; // 宽高按同一比例缩放
	        float scaleHeight = scaleWidth;
	        
	        // 缩放图对象
	        Matrix matrix = new Matrix();  
	        matrix.postScale(scaleWidth, scaleHeight);  
	        
	        // Only OutOfMemoryError is caught, and it returns src itself, so callers detect
	        // failure by identity; createBitmap may also return src when the ratio is 1.
	        bitmap = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
		}catch(OutOfMemoryError error){
			return src;
		}
		
		return bitmap;
	}
	
	public static Drawable drawableCrop(Context context, Drawable src, int left,  
	            int top, int width, int height){
		
		// The drawable's own bitmap is cropped with recycling on, so src must not be drawn
		// afterwards; a non-bitmap drawable ends as null.
		Bitmap bitmap = drawableToBitmap(src);
		bitmap = corpBitmap(bitmap, left, top, width, height);
		
		return createBitmapDrawable(context, bitmap); 
			
	} 
	
	
	/**
	 * 图片裁剪
     * @param context 上下文
	 * @param bitmap 原始图像 
	 * @param left 第一个像素点位置的X坐标
	 * @param top 第一个像素点位置的Y坐标
	 * @param width 裁剪的宽度
	 * @param height 裁剪的高度
	 * @return
	 */
	public static Drawable drawableCrop(Context context, Bitmap bitmap, int left,  
	            int top, int width, int height){

		// The given bitmap is recycled by the crop, and the result is wrapped for the context's
		// resources.
		bitmap = corpBitmap(bitmap, left, top, width, height);
		
		return createBitmapDrawable(context, bitmap); 
	}
    
	public static Bitmap bitmapCrop(Bitmap src, int left, int top, int width, int height){
		return bitmapCrop(src, left, top, width, height, true);
	}
	
	public static Bitmap bitmapCrop(Bitmap src, int left, int top, int width, int height, boolean isRecycled){
		
		// Same crop with a choice over recycling src.
		return corpBitmap(src, left, top, width, height, isRecycled);
	}
	
	/**
	 * 对位图进行裁剪
	 * @param bitmap 原始位图
	 * @param left 第一个像素点位置的X坐标
	 * @param top 第一个像素点位置的Y坐标
	 * @param width 裁剪的宽度
	 * @param height 裁剪的高度
	 * @return 裁剪后的结果位图
	 */
	public static Bitmap corpBitmap(Bitmap bitmap, int left, int top, int width, int height)  
	{
		// Defaults to recycling the source after the crop.
		return corpBitmap(bitmap, left, top, width, height, true);
	}
	
	/**
	 * 对位图进行裁剪
	 * @param bitmap 原始位图
	 * @param left 第一个像素点位置的X坐标
	 * @param top 第一个像素点位置的Y坐标
	 * @param width 裁剪的宽度
	 * @param height 裁剪的高度
	 * @param isRecycled 是否要回收原始位图
	 * @return 裁剪后的结果位图
	 */
	public static Bitmap corpBitmap(Bitmap bitmap, int left, int top, int width, int height, boolean isRecycled)  
	{  
		// A null bitmap gives null.
		if(bitmap == null){
			return null;
		}
		
		Bitmap output = null; 
		try{
			// RGB_565 has no alpha channel, so transparent parts of the source come out opaque in
			// the crop.
			output = Bitmap.createBitmap(width, 
					height, Config.RGB_565);
		}catch(OutOfMemoryError error){
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "corpBitmap OutOfMemoryError", error);
			}
			// If the output cannot be allocated, the original comes back unrecycled, whatever
			// isRecycled says.
			return bitmap;
		} catch (Exception e){
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "corpBitmap Exception", e);
			}
			return bitmap;
		}
		 
	    Canvas canvas = new Canvas(output);   
	  
	    final int color = 0xff424242;   
	    final Paint paint = new Paint();   
	    final Rect rect = new Rect( 0, 0, width, height);
	    // rect2 picks the window (left, top)–(left+width, top+height) in the source and draws it
	    // 1:1 into rect at the output's origin.
	    final Rect rect2 = new Rect( left, top, width + left, height + top );  
	    final RectF rectF = new RectF(rect);   
	    // A zero corner radius makes the round rect a plain rectangle covering the whole output,
	    // so it acts as a full mask.
	    final float roundPx = 0;      
	    paint.setAntiAlias(true);   
	    canvas.drawARGB(0, 0, 0, 0);   
	    paint.setColor(color);   
	    canvas.drawRoundRect(rectF, roundPx, roundPx, paint);   
	  
	    // SRC_IN keeps the source only where the mask was painted, which here is the whole output.
	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));   
	    canvas.drawBitmap(bitmap, rect2, rect, paint);   
	      
	    // Recycling waits until drawBitmap has read the source pixels.
	    if(isRecycled){
	    	recycleBitmap(bitmap);
	    }
	  
	    return output;   
	    
	}  
	
	/** 
     * 将Drawable转化为Bitmap 
     * @param drawable 
     * @return 
     */   
	public static Bitmap drawableToBitmap(Drawable drawable)   
	{   
		// Null gives null.
		if(drawable == null){
			return null;
		}
		
	    Bitmap bitmap = null;
	    
	    // Only BitmapDrawable is handled, and its own bitmap is returned, so recycling the result
	    // also breaks the drawable; other types give null.
	    if(drawable instanceof BitmapDrawable){
	    	bitmap = ((BitmapDrawable) drawable).getBitmap();
	    }

	    return bitmap;   
	}  
	
	public static void recycleDrawable(Drawable drawable){
		if(drawable == null){
			return;
		}
		
		// Other drawable types are left alone; for a BitmapDrawable the bitmap is recycled and the
		// callback cleared.
		if(drawable instanceof BitmapDrawable){
			recycleBitmap(((BitmapDrawable)drawable).getBitmap());
			drawable.setCallback(null);
			drawable = null;
		}
	}
	
	public static boolean hasSameBitmap(Drawable source, Drawable target){
		// The same reference, including two nulls, counts as the same bitmap.
		if(source == target){
			return true;
		}
		
		if(source == null || target == null){
			return false;
		}
		
		boolean ret = false;
		// Only two BitmapDrawables can match, by reference equality of their bitmaps.
		if(source instanceof BitmapDrawable && target instanceof BitmapDrawable){
			ret = ((BitmapDrawable)source).getBitmap() == ((BitmapDrawable)target).getBitmap();
		}
		
		return ret;
	}
	
	/**
	 * 根据目标宽高和源数据宽高计算合适的放缩比例
	 * @param width 源数据的实际宽度像素
	 * @param height 源数据的实际高度像素
	 * @param dstWidth 目标宽度像素
	 * @param dstHeight 目标高度像素
	 * @param isFull 是否要求铺满
	 * @return 合适的放缩比
	 */
	public static float getSuitRatio(int width, int height, float dstWidth, float dstHeight, boolean isFull){
		// Example: 800×600 into 400×400 gives widthRatio 0.5 and heightRatio 0.667; isFull picks
		// 0.667 (533×400, covering and spilling in width), otherwise 0.5 (400×300, fitting
		// inside). A zero width or height divides by zero in float.
		float widthRatio = dstWidth/width;
		float heightRatio = dstHeight/height;
		
		float ratio = 1.0f;
		if(isFull){
			ratio = Math.max(widthRatio, heightRatio);
		} else {
			ratio = Math.min(widthRatio, heightRatio);
		}
		
		return ratio;
	}
	
	public static Bitmap getBitmapFromUri(Context context, Uri uri){
		Bitmap bitmap = null;
		try{
			// A null context or a failed load is caught and logged and leaves the result null.
			bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
		}catch(OutOfMemoryError error){
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "getBitmapFromUri OutOfMemoryError", error);
			}
		} catch (Exception e){
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "getBitmapFromUri Exception", e);
			}
		}
		return bitmap;
	}
	
	private static long computeBitmapBytes(int width, int height) {
		// Counts 16 bits, i.e. 2 bytes, per pixel whatever the bitmap's config: 100×50 → 10,000.
		// The long arithmetic avoids int overflow.
		return Long.valueOf(width) * Long.valueOf(height) * Long.valueOf(16) / 8;
	}

	public static long getBitmapBytes(Bitmap bitmap) {
		// A null bitmap counts as 0 bytes.
		if (bitmap == null) {
			return 0;
		}

		return computeBitmapBytes(bitmap.getWidth(), bitmap.getHeight());
	}
	
	/**
	 * 检查字节数是否在内存耗尽的范围内
	 * @param bytes
	 * @return
	 */
	public static boolean checkBytesOOM(long bytes){
		// True for byte counts below 8*1024 = 8192, false otherwise.
		if(bytes < 8* 1024){
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 对位图进行颜色渲染(原位图回收)
	 * @param bitmap 源位图
	 * @param color 目标渲染颜色
	 * @return 渲染后的新位图
	 */
	public static Bitmap changeBitmapColor(Bitmap bitmap, int color){
		// Defaults to recycling the input once a recolored copy exists.
		return changeBitmapColor(bitmap, color, true);
	}
	
	/**
	 * 对位图进行颜色渲染(原位图回收)
	 * @param bitmap 源位图
	 * @param color 目标渲染颜色
	 * @param isRecycled 是否要回收原始位图
	 * @return 渲染后的新位图
	 */
	public static Bitmap changeBitmapColor(Bitmap bitmap, int color, boolean isRecycled){
		if(bitmap == null){
			return null;
		}
		
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// Row-major buffer with stride width, matching what createBitmap(int[], width, height,
		// config) expects.
		int[] oldPx = new int[width * height];
		int pix;
		int index = 0;
		for(int i = 0; i < height; i++){
			for(int j=0; j< width; j++){
				// getPixel takes (x, y), hence (j, i). Every non-zero pixel, even a partly
				// transparent one, becomes exactly color, alpha included; only fully zero pixels
				// stay transparent.
				pix = bitmap.getPixel(j, i);
				if(pix != 0){
					pix = color;
				}
				oldPx[index++] = pix;
			}
		}
		
		Bitmap ret = null;
		try{
			// ARGB_8888 keeps the alpha of the zero pixels, so the shape's outline survives.
			ret = Bitmap.createBitmap(oldPx, width, height, Config.ARGB_8888);
		}catch(OutOfMemoryError error){
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "changeBitmapColor OutOfMemoryError", error);
			}
		} catch (Exception e){
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "changeBitmapColor Exception", e);
			}
		}
		
		// The input is recycled only when a new bitmap was built.
		if(isRecycled && ret != null && ret != bitmap){
			recycleBitmap(bitmap);
		}
		
		return ret != null ? ret : bitmap;
	}
	
	/**
	 * 获取显示资源中心的颜色值
	 * @param drawable 
	 * @return 颜色值
	 */
	public static int getCenterColorFromDrawable(Drawable drawable){
		// A null drawable gives 0.
		if(drawable == null){
			return 0;
		}
		
		Bitmap bitmap = null;
		int color = 0;
		if(drawable instanceof BitmapDrawable){
			bitmap = ((BitmapDrawable)drawable).getBitmap();
			// Samples the integer center of the drawable's own bitmap, e.g. (2, 1) for a 5×3
			// bitmap; that bitmap must not be recycled, and it is not recycled here because the
			// drawable owns it.
			color = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
		} else {
			// Any other drawable is drawn into a temporary 4×4 bitmap and sampled at (2, 2);
			// opaque drawables use RGB_565, the rest ARGB_8888, and the drawable keeps the 4×4
			// bounds afterwards.
			int width = 4;
			int height = 4;
			bitmap = Bitmap.createBitmap(width, height,
					drawable.getOpacity() != PixelFormat.OPAQUE ? Config.ARGB_8888 : Config.RGB_565);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0,  width, height);
			drawable.draw(canvas);
			color = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
			// Only the temporary bitmap is recycled.
			recycleBitmap(bitmap);
			bitmap = null;
		}
		
		return color;
	}
	
	/**
	 * 将位图转为灰色位图
	* <p>函数名称：	toGrayImage</p>
	* <p>功能说明：</p> 
	* <p>参数说明：	@param bitmap
	* <p>参数说明：	@return</p>
	 */
	public static Bitmap toGrayImage(Bitmap bitmap){
		// Defaults to recycling the input once the gray copy exists.
		return toGrayImage(bitmap, true);
	}
	
	/**
	 * 将位图转为灰色位图
	 * <p>函数名称： toGrayImage</p>
	 * <p>功能说明：</p> 
	 * <p>参数说明： @param bitmap
	 * <p>参数说明： @param isRecycled 是否要回收原始位图
	 * <p>参数说明： @return</p>
	 */
	public static Bitmap toGrayImage( Bitmap bitmap, boolean isRecycled){
		// A null bitmap gives null.
		if(bitmap == null){
			return null;
		}
		
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Bitmap grayImg = null;
		try{
			// The gray copy uses ARGB_4444, 4 bits per channel, and keeps alpha.
			grayImg = Bitmap.createBitmap(width, height, Config.ARGB_4444);  
			
			Canvas canvas = new Canvas(grayImg);
			
			Paint paint = new Paint();
			ColorMatrix cm = new ColorMatrix();
			// Zero saturation maps every color to gray, and drawing the source through this filter
			// fills the new bitmap.
			cm.setSaturation(0);
			ColorMatrixColorFilter matrixFilter = new ColorMatrixColorFilter(cm);
			paint.setColorFilter(matrixFilter);
			canvas.drawBitmap(bitmap, 0, 0, paint);
		}catch(OutOfMemoryError error){
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "toGrayImage OutOfMemoryError", error);
			}
		} catch (Exception e){
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "toGrayImage Exception", e);
			}
		}

		// On failure grayImg stays null, and the original is returned unrecycled.
		if(isRecycled && grayImg != null && grayImg != bitmap){
			recycleBitmap(bitmap);
		}
		
		return grayImg != null ? grayImg : bitmap;
	}
	
	public static void recycleBitmap(Bitmap bitmap){
		// The isRecycled check keeps a bitmap from being recycled twice; null is ignored.
		if(bitmap != null && !bitmap.isRecycled()){
			bitmap.recycle();
			bitmap = null;
		}
	}

	/**
	 * 缩放图像
	 * <p>函数名称：	resizeImage</p>
	 * <p>功能说明：</p> 
	 * <p>参数说明：	@param bitmap 原始位图
	 * <p>参数说明：	@param newWidth 新图的宽度
	 * <p>参数说明：	@param newHeight 新图的高度
	 * <p>参数说明：	@return</p>
	 */
	public static Bitmap resizeImage(Bitmap bitmap, int newWidth, int newHeight) { 
		// A null bitmap or a non-positive target size returns the input unchanged.
		if(bitmap == null || newWidth <= 0 || newHeight <= 0){
			return bitmap;
		}
		
		//获取图片的宽和高 
		int width = bitmap.getWidth(); 
		int height = bitmap.getHeight();   
		//计算压缩的比率 
		float scaleWidth = ((float)newWidth) / width; 
		float scaleHeight = ((float)newHeight) / height;   
		//获取想要缩放的matrix 
		Matrix matrix = new Matrix(); 
		matrix.postScale(scaleWidth, scaleHeight);   
		//获取新的bitmap 
		Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true); 
		
		
		// Unlike the other transforms there is no isRecycled option: the input is recycled
		// whenever a new bitmap comes back, and createBitmap is outside any try, so an
		// OutOfMemoryError propagates.
		if(newBitmap != bitmap){
			bitmap.recycle();
		}
		
		return newBitmap; 	
	}

	/**
	 * 将png图片转化为jpg
	* <p>函数名称：	changePngToJpg</p>
	* <p>功能说明：</p> 
	* <p>参数说明：	@param filePath 图片路径
	* <p>参数说明：	@return 生成的jpg图片路径</p>
	 */
	public static String changePngToJpg(String filePath){
		// An empty path, or a file that cannot be decoded, returns the input path.
		if(TextUtils.isEmpty(filePath)){
			return filePath;
		}
		
		// Decoded in unsafe mode, so an OutOfMemoryError reaches the caller.
		Bitmap bitmap = createBitmapFromFile(filePath);
		if(bitmap == null){
			return filePath;
		}
		
		// The suffix is appended, so "a.png" becomes "a.png.jpg", and the source file stays as it
		// was.
		String newFilePath = filePath + ".jpg";
		File file = new File(newFilePath);
		// If that file already exists nothing is written, and its path is returned as though
		// freshly converted.
		if(!file.exists()){
			try {
				file.createNewFile();
			} catch (IOException e) {}

			FileOutputStream os = null;
			try {
				os = new FileOutputStream(file);
			} catch (FileNotFoundException e) {
				// Only a failure to open the output stream falls back to the original path.
				return filePath;
			}
			
			// 在白色底上绘制原图，去除透明背景
			Bitmap cacheBitmap = Bitmap.createBitmap(bitmap).copy(Config.ARGB_8888, true);
			Canvas canavsJdk = new Canvas(cacheBitmap);
			Paint paint = new Paint();
			// JPEG has no alpha channel, hence the opaque white base.
			canavsJdk.drawColor(Color.WHITE);
			canavsJdk.drawBitmap(bitmap, new Matrix(), paint);
			canavsJdk.save( Canvas.ALL_SAVE_FLAG );  
			canavsJdk.restore();
			cacheBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
			
			if(os != null){
				try {
					os.flush();
				} catch (IOException e) {}
				try {
					os.close();
				} catch (IOException e) {}
			}
		}
		
		return newFilePath;
	}
	
	/**
	 * 处理裁剪过的位图
	 * @param bitmap 原始位图
	 * @param dstWidth 目标区域的宽度
	 * @param dstHeight 目标区域的高度
	 * @param clipedRect 目标裁剪区(在原始位图中)
	 * @param isRecycled 是否要回收原始位图
	 * @return 裁剪后的位图，若无法裁剪则返回自身(参数位图)
	 */
	public static Bitmap handleCutBitmap(Bitmap bitmap, int dstWidth, int dstHeight ,Rect clipedRect, boolean isRecycled){
		// bitmap and clipedRect must be non-null, and clipedRect is in the unscaled bitmap's
		// coordinates.
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		
		// The cover ratio makes one side match the target and the other overflow: 800×600 into
		// 400×400 → 0.667, about 533×400.
		float ratio = getSuitRatio(width, height, dstWidth, dstHeight, true);
		Bitmap suitedBitmap = zoomBitmap(bitmap, ratio);
		if(isRecycled && suitedBitmap != null && suitedBitmap != bitmap){
			BitmapUtils.recycleBitmap(bitmap);
		}
		
		// 缩放产生的新位图在裁剪后回收
		boolean isScaled = suitedBitmap != null && bitmap != suitedBitmap;
		bitmap = isScaled ? suitedBitmap : bitmap;
		Bitmap handledBitmap = null;
		// The clip is mapped into scaled coordinates with truncation: left 300, right 600 → 200,
		// 400.
		Rect scaledRect = new Rect((int)(ratio * clipedRect.left), (int)(ratio * clipedRect.top),
				(int)(ratio * clipedRect.right), (int)(ratio * clipedRect.bottom));	
		int scaledWidth = scaledRect.right - scaledRect.left;
		int scaledHeight = scaledRect.bottom - scaledRect.top;
		boolean isVertical = false;
		int startSpace = 1;
		int endSpace = 1;
		int totalSpace = 1;
		
		// When the width already fits, the spare room is vertical. The start and end spaces use
		// the unscaled clip and size, while totalSpace uses the scaled size: in the example, 533 ≠
		// 400 gives horizontal, startSpace 301, endSpace 201, totalSpace 133.
		if(dstWidth == bitmap.getWidth()){
			isVertical = true;
			startSpace = 1 + clipedRect.top;
			endSpace = height - clipedRect.bottom + 1;
			totalSpace = bitmap.getHeight() - dstHeight;
		} else {
			startSpace = 1 + clipedRect.left;
			endSpace = width - clipedRect.right + 1;
			totalSpace = bitmap.getWidth() - dstWidth;
		}
		
		// With no spare room the scaled bitmap needs no crop and is returned as is.
		if(totalSpace == 0){
			return bitmap;
		}
		handledBitmap = processCutWork(bitmap,dstWidth , dstHeight, scaledRect, scaledWidth, scaledHeight,
				startSpace, endSpace, totalSpace, isVertical, isScaled);
		// A null crop result falls back to the scaled bitmap.
		return handledBitmap != null ? handledBitmap :bitmap;
	}
	

	
	public static Bitmap processCutWork(Bitmap bitmap, float dstWidth, float dstHeight ,Rect clipedRect,
			int scaledWidth, int  scaledHeight, int startSpace, int endSpace, int totalSpace, boolean isVertical){
		
		// Defaults to recycling the input bitmap after the crop.
		return processCutWork(bitmap, dstWidth, dstHeight, clipedRect, scaledWidth, scaledHeight, startSpace,
				endSpace, totalSpace, isVertical, true);
	}
	
	public static Bitmap processCutWork(Bitmap bitmap, float dstWidth, float dstHeight ,Rect clipedRect,
			int scaledWidth, int  scaledHeight, int startSpace, int endSpace, int totalSpace, boolean isVertical, boolean isRecycled){
		// The branch is chosen by comparing the clip with the target along the side that has space
		// to cut. isRecycled is passed through, so the input bitmap is recycled after each crop.
		if(isVertical ? scaledHeight < dstHeight : scaledWidth < dstWidth){
			// From handleCutBitmap, startSpace is 1 plus the clip's start edge, so it is 0 only
			// when that edge is -1; the crop then starts at the origin.
			if(startSpace == 0){
				return getSuitBitmap(0, 0, bitmap, (int)dstWidth, (int)dstHeight, isRecycled);
			} else if(endSpace == 0){
				int left = 0;
				int top = 0;
				if (!isVertical) {
					// With no room after the clip, the window is pushed to the far end, offset
					// totalSpace.
					left = totalSpace;
				} else {
					top = totalSpace;
				}
				return getSuitBitmap(left, top, bitmap, (int)dstWidth, (int)dstHeight, isRecycled);
			} else {
				int left = 0;
				int top = 0;
				if (!isVertical) {
					// Splits the spare room in proportion to the room before and after the clip;
					// in the example 301*133/(301+201) = 40033/502 → 79, so the window 79..479
					// holds the clip 200..400.
					left = ((int) (startSpace * totalSpace) / (startSpace + endSpace));
				} else {
					top = ((int) (startSpace * totalSpace) / (startSpace + endSpace));
				}
				return getSuitBitmap(left, top, bitmap, (int)dstWidth, (int)dstHeight, isRecycled);
			}
		} else if(isVertical ? scaledHeight > dstHeight : scaledWidth > dstWidth){
			if(startSpace == 0){
				return getSuitBitmap(0, 0, bitmap, (int)dstWidth, (int)dstHeight, isRecycled);
			} else if(endSpace == 0){
				int left = 0;
				int top = 0;
				if (!isVertical) {
					left = totalSpace;
				} else {
					top = totalSpace;
				}
				return getSuitBitmap(left, top, bitmap, (int)dstWidth, (int)dstHeight, isRecycled);
			} else {
				// When the clip is larger than the target, the offset is startSpace plus a
				// proportional share of diff: totalSpace 133, start 21, end 11 → diff 101, offset
				// 21 + 2121/32 = 21 + 66 = 87.
				int diff = totalSpace - startSpace - endSpace;
				int left = 0;
				int top = 0;
				if (!isVertical) {
					left = startSpace + (int) (startSpace * diff) / (startSpace + endSpace) ;
				} else {
					top = startSpace + (int) (startSpace * diff) / (startSpace + endSpace) ;
				}
				return getSuitBitmap(left, top, bitmap, (int)dstWidth, (int)dstHeight, isRecycled);
			}
		} else {
			// In the exact-fit case the crop starts at the clip: the horizontal crop uses only
			// clipedRect.left, the vertical crop only clipedRect.top.
			return !isVertical ? 
					getSuitBitmap(clipedRect.left, 0, bitmap, (int)dstWidth, (int)dstHeight, isRecycled)
					: getSuitBitmap(0, clipedRect.top, bitmap, (int)dstWidth, (int)dstHeight, isRecycled);
		}
	}
	
	/**
	 * 根据大小判断bitmap是不是会以一定比例显示，即会违规
	 * 以最大显示代替原有大小
	 * @param bitmap
	 * @param dstWidth
	 * @param dstHeight
	 * @param maxSizeWidth
	 * @param maxSizeHeight
	 * @param ratio
	 * @return
	 */
	public static boolean isBitmapShowWithRatio(Bitmap bitmap, int dstWidth, int dstHeight, int maxSizeWidth, int maxSizeHeight, float ratio) {
		// The bitmap argument is not read; only the sizes matter.
		float h = maxSizeHeight;
		float w = maxSizeWidth;
		// Fits the target box into the maximum box while keeping the target's aspect ratio: max
		// 800×480, target 400×300 → scale min(2, 1.6) = 1.6.
		final float scale = (float) Math.min(w / dstWidth, h / dstHeight);
		// Compound assignment to an int truncates, so 400×1.6 → 640 and 300×1.6 → 480.
		dstWidth *= scale;
		dstHeight *= scale;
		// Relative room left in each axis: (800-640)/640 = 0.25 and (480-480)/480 = 0; with ratio
		// 0.3 both are below it and the result is true, with 0.2 it is false.
		float rateA = (float) (w - dstWidth) / dstWidth;
		if (rateA < ratio) {
			float rateB = (float) (h - dstHeight) / dstHeight;
			if (rateB < ratio) {
				return true;
			}
		}
		return false;
	}
	/**
	 * 将view转换成bitmap
	 * @param v
	 * @return
	 */
	public static Bitmap convertViewToBitmap(View v) { 
		Bitmap b = null;
		try{
		    // Before layout a view's size is 0, and createBitmap rejects zero sizes; that
		    // exception, or a null view, is swallowed and null is returned.
		    b = Bitmap.createBitmap( v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888); 
		    Canvas c = new Canvas(b); 
		    // draw renders the view and its children into the bitmap at the view's current size.
		    v.draw(c); 
		} catch (Exception e) {}
		
	    return b; 
	} 
}
