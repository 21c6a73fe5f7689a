// Stand-in for an ExoPlayer analytics event lambda an unreachable AdapterTask branch sends, plain.
package validators;

import v4.ParsingEnvironment;

public class ListenerEvent {
    public ListenerEvent(ParsingEnvironment context, int state) { }
}
