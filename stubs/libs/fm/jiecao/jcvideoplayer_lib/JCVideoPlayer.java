// Stand-in for JieCaoVideoPlayer (fm.jiecao.jcvideoplayer_lib, not served): the app plays no
// video, so there is never a player to go back from or to release.
package fm.jiecao.jcvideoplayer_lib;

public abstract class JCVideoPlayer {

    /**
     * True when a full-screen player took the back press; no player ever runs here.
     */
    public static boolean backPress() {
        return false;
    }

    public static void releaseAllVideos() {
    }
}
