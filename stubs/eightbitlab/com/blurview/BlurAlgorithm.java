// Stand-in for the BlurView library (see BlurView): the algorithm a BlurView is given.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
