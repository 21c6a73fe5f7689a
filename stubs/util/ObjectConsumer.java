// Stand-in for an ExoPlayer consumer interface.
package util;

public interface ObjectConsumer {
    void accept(Object value);
}
