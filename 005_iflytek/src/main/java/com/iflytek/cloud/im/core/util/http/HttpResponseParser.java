/*
 * Parses a reply from a raw input stream that uses HTTP-like framing. read uses the first byte to
 * choose between a one-byte acknowledgement and a full message. For a full message, readStatusLine
 * continues from that byte, readHeaders calls readLine until the blank line, and readBody then
 * reads Content-Length bytes. All methods consume the same stream in sequence, so each must stop
 * exactly at its own boundary.
 */
package com.iflytek.cloud.im.core.util.http;

import com.iflytek.cloud.im.core.util.LogDebug;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;

public class HttpResponseParser {

    private final static byte[] CRLF = new byte[] { 0x0d, 0x0a };

    public static HttpResponse2 read(InputStream reader) throws IOException, SocketException {
        LogDebug.d("HttpResponseParser", "readResponse");

        int b = reader.read();

        LogDebug.d("HttpResponseParser", "readResponse | " + (byte)b);

        // A zero byte or end of stream before any data is treated as a broken connection.
        if(b == 0x00 || b == -1){

            LogDebug.d("HttpResponseParser", "readResponse | b = 0 or -1, it's exception");

            throw new IOException("the reader return -1");
        }

        HttpResponse2 response;
        if(b == 0x41){//A
            LogDebug.d("HttpResponseParser", "readResponse | packet: A");
            response = new HttpResponse2();
            response.setAck(true);
            return response;
        }else {

            // The byte already consumed is passed along so it becomes the first character of the
            // status line.
            String statusLine = readStatusLine(reader, b);

            LogDebug.d("HttpResponseParser", "readResponse | statusLine = " + statusLine);

            Map<String, String> headers = readHeaders(reader);

            // The Content-Length header is required; if it is missing or not numeric,
            // Integer.valueOf throws NumberFormatException.
            int contentLength = Integer.valueOf(headers.get("Content-Length"));

            LogDebug.d("HttpResponseParser", "readResponse | contentLength = " + contentLength);

            byte[] body = readBody(reader, contentLength);

            LogDebug.d("HttpResponseParser", "readResponse | body = " + new String(body,"utf-8"));

            return new HttpResponse2(statusLine, headers, body);
        }
    }

    private static byte[] readBody(InputStream reader, int contentLength) throws IOException{

        if(contentLength < 0){
            throw new IOException("invalid Content-Length: " + contentLength);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The buffer holds at most 1024 bytes, so for contentLength 2500 the reads request 1024,
        // then 1024, then 452; with 0 the loop never runs and an empty body is returned.
        byte[] buff = new byte[Math.min(contentLength, 1024)];
        int total = 0;
        while(total < contentLength) {
            int len = reader.read(buff, 0, Math.min(buff.length, contentLength - total));
            // End of stream before any byte is an error, but after a partial read the loop stops
            // and a shorter body is returned.
            if(len == 0x00 || len == -1){
                if(total == 0){
                    LogDebug.d("HttpResponseParser", "readResponseBody | len = 0 or -1, it's exception");
                    throw new IOException("the reader return -1");
                }
                break;
            }
            baos.write(buff, 0, len);
            total += len;
        }

        byte[] body = baos.toByteArray();
        baos.close();

        return body;
    }

    private static Map<String, String> readHeaders(InputStream reader) throws IOException{
        Map<String, String> headers = new HashMap<String, String>();
        String line = "";

        while(!"".equals((line = readLine(reader)))){
            // Each header line must contain ": " or pair[1] throws; a repeated header name keeps
            // the last value.
            String[] pair = line.split(": ");

            headers.put(pair[0], pair[1]);
        }

        return headers;

    }

    private static String readStatusLine(InputStream reader, int b) throws IOException{
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.write(b);

        //0x0d
        while((b = reader.read()) != CRLF[0]){
            if(b == -1){
                throw new IOException("the reader return -1");
            }
            baos.write(b);
        }

        //0x0a
        b = reader.read();

        String line = baos.toString();

        baos.close();

        return line;
    }

    private static String readLine(InputStream reader) throws IOException{

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int b;
        //0x0d
        while((b = reader.read()) != CRLF[0]){
            if(b == -1){
                throw new IOException("the reader return -1");
            }
            baos.write(b);
        }

        //0x0a
        b = reader.read();

        String line = baos.toString();

        LogDebug.id("HttpResponseParser", "readLine | " + line);

        baos.close();

        return line;
    }
}
