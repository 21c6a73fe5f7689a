// Stand-in for DivKit's Disposable.
package com.yandex.div.core;

public interface Disposable {
    void close();
}
