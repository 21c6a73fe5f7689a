// Stand-in for an ExoPlayer video renderer event listener: its owner.
package core;

import app.dispatch.ServiceBase;

public class ServiceListener extends ServiceBase {
    public ServiceHost owner;
}
