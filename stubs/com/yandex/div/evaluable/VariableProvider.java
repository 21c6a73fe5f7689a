// Stand-in for DivKit's VariableProvider.
package com.yandex.div.evaluable;

public interface VariableProvider {
    Object get(String name);
}
