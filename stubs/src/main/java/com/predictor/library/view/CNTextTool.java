/*
 * Replacement for the app's private base library (not served anywhere): builds styled text from
 * segments. getBuilder starts the first segment and append starts the next; each style call
 * applies to the latest segment; into sets the result on a TextView. The library's own display
 * font is not bundled, so setTypefaceHNDB uses the system bold sans-serif and setContext (used to
 * load that font) has nothing to do.
 */
package com.predictor.library.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CNTextTool {

    public static Builder getBuilder(String text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private final List<Object> spans = new ArrayList<>();
        private int start;

        private Builder(String first) {
            text.append(first == null ? "" : first);
        }

        public Builder setContext(Context context) {
            return this;
        }

        public Builder setBold() {
            spans.add(new StyleSpan(Typeface.BOLD));
            return this;
        }

        public Builder setForegroundColor(int color) {
            spans.add(new ForegroundColorSpan(color));
            return this;
        }

        public Builder setAlign(Layout.Alignment align) {
            spans.add(new AlignmentSpan.Standard(align));
            return this;
        }

        public Builder setTypefaceHNDB() {
            spans.add(new TypefaceSpan("sans-serif"));
            spans.add(new StyleSpan(Typeface.BOLD));
            return this;
        }

        public Builder append(String next) {
            applySpans();
            start = text.length();
            text.append(next == null ? "" : next);
            return this;
        }

        public void into(TextView textView) {
            applySpans();
            textView.setText(text);
        }

        private void applySpans() {
            for (Object span : spans) {
                text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spans.clear();
        }
    }
}
