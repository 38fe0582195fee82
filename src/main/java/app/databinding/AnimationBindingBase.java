/*
 * Keeps the animation view a subclass finds. It passes the binding component and root, together
 * with ROOT_INDEX, to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBindingBase extends ViewDataBinding {

  public final com.airbnb.lottie.LottieAnimationView animation;

  public AnimationBindingBase(final DataBindingComponent bindingComponent,
      final View root_, final com.airbnb.lottie.LottieAnimationView animation) {
    super(bindingComponent, root_, ROOT_INDEX);
    this.animation = animation;
  }

  /**
   * Zero, passed as the int argument of the ViewDataBinding constructor.
   */
  public static final int ROOT_INDEX = 0;
}
