// Stand-in for the BlurView library's eightbitlab.com.blurview.BlurController (not served here).
package eightbitlab.com.blurview;

public interface BlurController {
    void destroy();
}
