// Stand-in for DivKit's renamed parsing environment; also the analytics event context the dispatch files pass (one class, one name).
package v4;

public class ParsingEnvironment {
}
