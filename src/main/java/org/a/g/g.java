package org.a.g;

/**
 * Thrown when a message is taken from an empty queue.
 */
public class g extends Exception {

    public g(String message) {
        super(message);
    }
}
