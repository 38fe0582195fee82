/*
 * Stores nine form views that a subclass passes by position, after handing the binding component
 * and root to ViewDataBinding. Each field is final and set once, in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormBindingBase extends ViewDataBinding {

  public final AppCompatButton confirmButton;

  public final AppCompatButton cancelButton;

  /**
   * Filled from the constructor's usermailInput parameter; FormBinding passes bindings[8] here.
   */
  public final androidx.appcompat.widget.AppCompatEditText confirmPassInput;

  /**
   * Filled from usernameInput; FormBinding passes bindings[6].
   */
  public final androidx.appcompat.widget.AppCompatEditText parentPassInput;

  /**
   * Filled from passwordInput; FormBinding passes bindings[4].
   */
  public final androidx.appcompat.widget.AppCompatEditText newPassInput;

  public final TextView usermailinfo;

  public final TextView usernameinfo;

  public final TextView passwordinfo;

  public final TextView infotext;

  /**
   * Arguments are matched by position, so swapping two views of the same type still compiles but
   * stores them under the wrong fields.
   */
  public FormBindingBase(final DataBindingComponent bindingComponent,
      final View root_, final AppCompatButton confirmButton, final AppCompatButton cancelButton,
      final androidx.appcompat.widget.AppCompatEditText usermailInput,
      final androidx.appcompat.widget.AppCompatEditText usernameInput,
      final androidx.appcompat.widget.AppCompatEditText passwordInput,
      final TextView usermailinfo, final TextView usernameinfo, final TextView passwordinfo,
      final TextView infotext) {
    super(bindingComponent, root_, ROOT_INDEX);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.confirmPassInput = usermailInput;
    this.parentPassInput = usernameInput;
    this.newPassInput = passwordInput;
    this.usermailinfo = usermailinfo;
    this.usernameinfo = usernameinfo;
    this.passwordinfo = passwordinfo;
    this.infotext = infotext;
  }

  /**
   * Zero, passed as the int argument to ViewDataBinding.
   */
  public static final int ROOT_INDEX = 0;
}
