// Stand-in for DivKit's value validator interface.
package com.yandex.div.internal.parser;

public interface ValueValidator {
    boolean isValid(Object value);
}
