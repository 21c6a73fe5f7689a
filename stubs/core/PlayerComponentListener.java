// Stand-in for the ExoPlayer player's component listener (video renderer events): its owning player.
package core;

import app.dispatch.PlayerListener;

public class PlayerComponentListener extends PlayerListener {
    public PlayerImpl owner;
}
