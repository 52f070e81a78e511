/*
 * Callback that receives the chosen Dictionary entries as a list.
 */
package com.lorvivan.ylzcustomer.listener;

import com.lorvivan.ylzcustomer.Bean.Dictionary;

import java.util.List;

public interface OnSelectCityCallback {
    void onSelect(List<Dictionary> result);
}
