/*
 * First in, first out queue of any objects, kept in a Vector; every method is synchronized on the
 * queue, so threads that add and take share one order.
 */
package app.core.messaging.queue;

import java.util.Vector;

import org.a.g.EmptyQueueException;

/**
 * A named first in, first out queue.
 */
public class MessageQueue {
    private String name;
    private Vector elements = new Vector();

    public MessageQueue(String name) {
        this.name = name;
    }

    public synchronized void add(Object element) {
        elements.addElement(element);
    }

    public synchronized int size() {
        return elements.size();
    }

    /**
     * Takes the oldest element; an empty queue throws EmptyQueueException carrying the queue's
     * name instead of returning null.
     */
    public synchronized Object next() throws EmptyQueueException {
        if (elements.isEmpty()) {
            throw new EmptyQueueException(name);
        }
        Object element = elements.firstElement();
        elements.removeElementAt(0);
        return element;
    }
}
