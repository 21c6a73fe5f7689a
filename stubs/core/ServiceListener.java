// Stand-in for the ExoPlayer player's component listener (video renderer events): its owning player.
package core;

import app.dispatch.ServiceBase;

public class ServiceListener extends ServiceBase {
    public ServiceHost owner;
}
