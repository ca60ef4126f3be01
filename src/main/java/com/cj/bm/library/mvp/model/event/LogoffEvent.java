package com.cj.bm.library.mvp.model.event;

/**
 * Posted on the RxBus when the user has logged off.
 */
public class LogoffEvent {
}
