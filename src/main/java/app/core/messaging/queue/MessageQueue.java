package app.core.messaging.queue;

import java.util.Vector;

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

    public synchronized Object next() throws org.a.g.g {
        if (elements.isEmpty()) {
            throw new org.a.g.g(name);
        }
        Object element = elements.firstElement();
        elements.removeElementAt(0);
        return element;
    }
}
