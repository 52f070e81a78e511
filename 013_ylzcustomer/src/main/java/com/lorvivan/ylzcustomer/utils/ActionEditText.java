/*
 * An EditText whose input connection rewrites the editor options so that the soft keyboard shows a
 * DONE action key, even on multi-line fields.
 */
package com.lorvivan.ylzcustomer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class ActionEditText extends EditText {

    public ActionEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ActionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // The low byte holds the action. DONE is 6, so any action sharing a bit with it (2 to 7)
        // is replaced. For example, NEXT is 5: 5 & 6 = 4, the XOR clears the byte to 0, and the OR
        // then sets 6.
        int imeActions = outAttrs.imeOptions & 0xff;
        if ((imeActions & EditorInfo.IME_ACTION_DONE) != 0) {
            // clear the existing action
            outAttrs.imeOptions ^= imeActions;
            // set the DONE action
            outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
        }
        // Multi-line fields carry this flag, which makes the keyboard show Enter instead of the
        // action key, so clearing it keeps DONE visible.
        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return connection;
    }
}
