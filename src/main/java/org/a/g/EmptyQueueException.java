package org.a.g;

/**
 * Thrown when a message is taken from an empty queue.
 */
public class EmptyQueueException extends Exception {

    public EmptyQueueException(String message) {
        super(message);
    }
}
