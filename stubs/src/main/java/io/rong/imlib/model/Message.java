// Stand-in for RongCloud IMLib's Message (RongCloud's own repository only): only a type for
// KitImageEngine's parameters; the stand-in has no messages.
package io.rong.imlib.model;

public class Message {
}
