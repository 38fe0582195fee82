/*
 * Stores the icon, thumbnail image and duration text handed in by position, after passing the
 * binding component and root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBindingBase extends ViewDataBinding {

  public final ImageView icon;

  public final ImageView thumbnail;

  public final TextView duration;

  /**
   * ThumbnailBinding forwards its three views unchanged, so whatever it is given, null included,
   * ends up in these fields.
   */
  public ThumbnailBindingBase(final DataBindingComponent bindingComponent,
      final View root_, final ImageView icon, final ImageView thumbnail,
      final TextView duration) {
    super(bindingComponent, root_, ROOT_INDEX);
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.duration = duration;
  }

  public static final int ROOT_INDEX = 0;
}
