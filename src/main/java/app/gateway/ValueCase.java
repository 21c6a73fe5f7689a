/*
 * Three cases, STRING_VALUE, INT_VALUE and VALUE_NOT_SET, with no per-constant data.
 */
package app.gateway;

public enum ValueCase {
    STRING_VALUE,
    INT_VALUE,
    VALUE_NOT_SET;

    ValueCase() {
    }
}
