/*
 * Reports a dialog button press. isLeftBtn tells whether the left button was pressed.
 */
package com.lorvivan.ylzcustomer.listener;

public interface DialogCallBack {
    void buttonClick(boolean isLeftBtn);
}
