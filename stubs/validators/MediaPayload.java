// Stand-in for an ExoPlayer analytics event lambda RequestTask sends, plain.
package validators;

import v4.ParsingEnvironment;

public class MediaPayload {
    public MediaPayload(ParsingEnvironment context, long offsetUs, int frameCount) { }

    public MediaPayload(ParsingEnvironment context, int droppedFrames, long elapsedMs) { }
}
