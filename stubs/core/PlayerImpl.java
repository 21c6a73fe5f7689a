// Stand-in for ExoPlayer's player implementation: the video format and analytics collector the dispatch files set and read.
package core;

import media.Format;

public class PlayerImpl {
    public Format videoFormat;
    public Object collector;
}
