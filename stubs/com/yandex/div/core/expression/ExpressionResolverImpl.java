// Stand-in for DivKit's ExpressionResolverImpl: the unsubscribe bindings/DisposableBinding calls, plain.
package com.yandex.div.core.expression;

import functions.ExpressionCallback;

public class ExpressionResolverImpl {
    public static void b(ExpressionResolverImpl resolver, String expression, ExpressionCallback callback) { }
}
