// Stand-in for an ExoPlayer media period id type.
package source;

public class SourceId {
}
