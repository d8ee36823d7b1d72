package app.framework.model.entries;

/**
 * A named value that a handler holds.
 */
public class Entry {
    private String name;
    private Object value;

    public Entry(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
