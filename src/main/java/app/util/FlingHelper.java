/*
 * Converts between fling velocity and fling distance with a spline deceleration model, and checks
 * whether a RecyclerView is at the bottom. The constructor must run first, because it sets the
 * static physicalCoeff that every conversion divides or multiplies by.
 */
package app.util;

import android.content.Context;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 关于滚动和Fling的函数
 */
public class FlingHelper {

  /**
   * ln(0.78)/ln(0.9), about 2.358.
   */
  public static float decelerationRatio = (float)(Math.log(0.78) / Math.log(0.9));
  public static float physicalCoeff;
  public static float scrollFriction = ViewConfiguration.getScrollFriction();
  
  public FlingHelper(Context context) {
    // Static, so each new instance overwrites it for all callers. At density 2 it is about 103780.
    physicalCoeff = context.getResources().getDisplayMetrics().density * 160.0f * 386.0878f * 0.84f;
  }


  public static boolean isScrolledToBottom(RecyclerView recyclerView){
    if(recyclerView == null){
      return false;
    }
    
    int i = recyclerView.computeVerticalScrollExtent()  + recyclerView.computeVerticalScrollOffset();
    int i1 = recyclerView.computeVerticalScrollRange();
    
    // True once the visible extent plus offset reaches the full range. Content that fits on screen
    // counts as bottom.
    return  i >= i1;
  }

  /**
   * 根据当前滚动YVelocity，求出Spline值
   *
   * @param velocityY  当前Y轴的滚动速度
   */
  public final double getSplineDeceleration(int velocityY) {
    // Returns ln(0.35·|v| / (friction·coeff)). A zero velocity gives negative infinity.
    return Math.log(Math.abs(velocityY) * 0.35f / (scrollFriction * physicalCoeff));
  }

  /**
   * 根据Spline值，然后求出距离
   *
   * @param velocityY  当前Y轴的滚动速度
   * @return 滚动距离
   */
  public double getFlingDistance(int velocityY) {
    final double l = getSplineDeceleration(velocityY);
    final double decelMinusOne = decelerationRatio - 1.0;
    // Computes friction·coeff·exp(D/(D−1)·l), where D/(D−1) is about 1.736.
    return scrollFriction * physicalCoeff * Math.exp((decelerationRatio / decelMinusOne) * l);
  }

  /**
   * 根据距离求出Spline值
   *
   * @param distance 滑动距离
   */
  public final double getVelocityFromDistance(double distance) {
    // Inverts getFlingDistance and returns the spline log value l for the given distance, not a
    // velocity.
    return (decelerationRatio - 1.0) * Math.log(distance / (scrollFriction * physicalCoeff)) / decelerationRatio;
  }

  /**
   * 根据距离求出初速度
   *
   * @param distance 滑动距离
   * @return 初速度
   */
  public int getSplineDuration(double distance) {
    double v = getVelocityFromDistance(distance);
    // Computes exp(l)·friction·coeff/0.35. This is the absolute velocity that would fling the
    // given distance, not a duration.
    return Math.abs((int)(Math.exp(v) * scrollFriction * physicalCoeff / 0.35f));
  }
}
