package shanhuAD;

/**
 * Stand-in for the ShanHu ad SDK's common base of the ad objects that a view can be registered
 * with (card, download, native and screen ads). No ad network here: see ShanHuAD.
 */
public abstract class b {
}
