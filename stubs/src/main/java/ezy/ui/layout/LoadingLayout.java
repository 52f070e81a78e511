/*
 * Replacement for the LoadingLayout state view (jitpack only, not served on Maven Central): a frame
 * around the screen's content. The app only ever shows the content state and sets a retry listener.
 */
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class LoadingLayout extends FrameLayout {
    private View.OnClickListener retryListener;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRetryListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(VISIBLE);
        }
    }
}
