/*
 * Issues two tokens in turn and loads three times to check when the loader asks for a new token
 * and when it reuses the cached one.
 */
package com.dravator.intelligentspeech.token;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BuiltInTokenLoadTest {

    @Test
    public void aCachedTokenIsReusedUntilHalfAnHourBeforeItExpires() {
        long now = System.currentTimeMillis();
        Deque<Token> issued = new ArrayDeque<>(Arrays.asList(
                new Token("key", "expiring", now + 20 * 60 * 1000), new Token("key", "fresh", now + 2 * 60 * 60 * 1000)));
        List<String> requested = new ArrayList<>();
        List<String> loaded = new ArrayList<>();
        BuiltInTokenLoad<Token> load = new BuiltInTokenLoad<>(RuntimeEnvironment.getApplication(), back -> {
            // Records the token about to be issued, then hands it back and removes it from the
            // queue.
            requested.add(issued.peek().getToken());
            back.tokenRequestBack(issued.poll());
        });
        TokenLoaderCallBack<Token> callBack = new TokenLoaderCallBack<Token>() {
            @Override
            public void onTokenLoadSuccess(Token token) {
                loaded.add(token.getToken());
            }

            @Override
            public void onTokenLoadError() {
            }
        };

        load.loadToken(callBack);
        load.loadToken(callBack);
        load.loadToken(callBack);

        // Two requests for three loads: the first two loads fetch, and the third reuses the fresh
        // token.
        assertEquals(Arrays.asList("expiring", "fresh"), requested);
        assertEquals(Arrays.asList("expiring", "fresh", "fresh"), loaded);
    }
}
