/*
 * Callback pair for reporting when an avatar animation starts and ends.
 */
package com.lorvivan.ylzcustomer.utils.discussionavatarview;

public interface DiscussionAvatarListener {

    void onAnimationStart();

    void onAnimationEnd();
}
