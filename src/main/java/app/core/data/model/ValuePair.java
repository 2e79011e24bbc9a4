/*
 * Holds one Key and one Value together as fixed fields, usable as an Element.
 */
package app.core.data.model;

public final class ValuePair implements Element {

    public final Key first;
    public final Value second;

    public ValuePair(Key key, Value value) {
        this.first = key;
        this.second = value;
    }
}
