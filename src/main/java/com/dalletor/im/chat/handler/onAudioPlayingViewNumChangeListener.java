/*
 * Declares a listener type with no methods in this package.
 */
package com.dalletor.im.chat.handler;

public interface onAudioPlayingViewNumChangeListener {
}
