// Stand-in for RongCloud IMLib's Conversation (RongCloud's own repository only): only a type for
// KitImageEngine's parameters; the stand-in has no conversations.
package io.rong.imlib.model;

public class Conversation {
}
