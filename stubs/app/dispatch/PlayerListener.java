// Stand-in for an ExoPlayer event listener base type EventPoster keeps.
package app.dispatch;

public class PlayerListener {
}
