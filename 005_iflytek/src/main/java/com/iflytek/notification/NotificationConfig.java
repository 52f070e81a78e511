package com.iflytek.notification;

/**
 * Settings for the download notifications; callers set none, so it has no members.
 */
public class NotificationConfig {
}
