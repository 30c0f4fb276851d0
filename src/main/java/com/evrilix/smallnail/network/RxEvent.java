package com.evrilix.smallnail.network;

/**
 * Event wrapper: eventTag carries the creator key, with its type chosen by the caller.
 */
public class RxEvent<T> {
    // Params represent creator as KEY for event
    public T eventTag;
}
