/*
 * Reads the whole entity of an Apache HttpResponse as a UTF-8 string. readText handles a null
 * response and turns I/O failures into ResponseException. readEntity sizes a growable buffer from
 * the declared length and drains the content stream into it.
 */
package com.iflytek.cloud.im.core.util.http;

import com.iflytek.cloud.im.core.exception.ResponseException;
import com.iflytek.cloud.im.core.util.LogDebug;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.util.CharArrayBuffer;

public class ResponseReader {
	
	private String tag = "Response";
	private final HttpResponse response;
	
	private static Pattern entityPattern = Pattern.compile("&#([0-9]{3,5});");

	public ResponseReader(HttpResponse response) {
		this.response = response;
	}

	public String readText() throws ResponseException {
		if (response == null) {
			return null;
		}

		try {
			return readEntity(response.getEntity());
		} catch (IOException e) {
			throw new ResponseException(e.getMessage(), e);
		}
	}

	private String readEntity(HttpEntity entity) throws IOException,
			ResponseException {

		if (null == entity) {
			throw new IllegalArgumentException("HTTP entity may not be null");
		}

		InputStream instream = entity.getContent();
		if (instream == null) {
			return "";
		}
		if (entity.getContentLength() > Integer.MAX_VALUE) {
			throw new IllegalArgumentException(
					"HTTP entity too large to be buffered in memory");
		}
		// A negative length means unknown and becomes 4096; the starting capacity is capped at
		// 4096 either way, and the buffer grows as more characters arrive.
		int i = (int) entity.getContentLength();
		if (i < 0) {
			i = 4096;
		}

		LogDebug.d(tag, i + " content length");

		// The bytes are decoded as UTF-8 regardless of any charset the entity declares.
		Reader reader = new BufferedReader(new InputStreamReader(instream,
				"UTF-8"));

		CharArrayBuffer buffer = new CharArrayBuffer(Math.min(i, 4096));
		try {
			char[] tmp = new char[1024];
			int l;
			while ((l = reader.read(tmp)) != -1) {
				buffer.append(tmp, 0, l);
			}
		} finally {
			// Closing the reader also closes the entity's content stream, even when reading fails.
			reader.close();
		}
		return buffer.toString();
	}
}
