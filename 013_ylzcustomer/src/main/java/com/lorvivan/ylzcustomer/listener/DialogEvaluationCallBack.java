/*
 * Reports a dialog button press, passing the isLeftBtn flag together with the int value xin.
 */
package com.lorvivan.ylzcustomer.listener;

public interface DialogEvaluationCallBack {
    void buttonClick(boolean isLeftBtn, int xin);
}
