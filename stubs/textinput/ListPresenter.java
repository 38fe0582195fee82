// Stand-in for material's clear-text end icon of a TextInputLayout (ClearTextEndIconDelegate, package-private there): the field it clears and the icon it shows only while there is text.
package textinput;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class ListPresenter {
    public final TextInputLayout layout;
    public final EditText editText;

    public ListPresenter(TextInputLayout layout, EditText editText) {
        this.layout = layout;
        this.editText = editText;
    }

    public void onCleared() {
        // Looks only at the text length, not at focus as currentState and material's delegate do.
        layout.setEndIconVisible(editText.length() > 0);
    }

    // the icon shows only while the field has focus and text
    public boolean currentState() {
        return editText.hasFocus() && editText.length() > 0;
    }

    public void applyState(boolean visible) {
        layout.setEndIconVisible(visible);
    }
}
