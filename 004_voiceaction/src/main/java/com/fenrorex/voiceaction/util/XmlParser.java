/*
 * Extracts the text content of an XML recognition result, one non-blank text node per line.
 */
package com.fenrorex.voiceaction.util;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

public class XmlParser {

    /**
     * xml 格式的识别结果：各节点的文本，一行一个
     */
    public static String parseNluResult(String xml) {
        StringBuilder text = new StringBuilder();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Whitespace-only text between tags is skipped; other text is trimmed, so <a> x
                // </a> gives the line x.
                if (event == XmlPullParser.TEXT && !parser.isWhitespace()) {
                    text.append(parser.getText().trim()).append('\n');
                }
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
