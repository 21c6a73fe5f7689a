// Stand-in for an ExoPlayer video renderer: the fields the dispatch files read and set.
package core;

import media.Progress;

public class ServiceHost {
    public Progress currentProgress;
    public Object collector;
}
