// Stand-in for an ExoPlayer renderer callback (marker only).
package renderers;

public interface RendererHook {
}
