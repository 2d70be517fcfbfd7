// Stand-in for eightbitlab.com.blurview.BlurAlgorithm (BlurView library): the type of blur a
// BlurView uses. The stand-in blurs nothing, so it has no members.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
