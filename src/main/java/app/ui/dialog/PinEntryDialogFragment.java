/*
 * Asks for a PIN of up to four characters in a dialog without a title bar. The expected pin is set
 * by newInstance, and the action button is wired through ClickDispatcher with this fragment. The
 * DialogCallback listener is cleared on dismiss, and the binding when the view is destroyed.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.player.ClickDispatcher;
import app.databinding.TextInputBindingBase;

public class PinEntryDialogFragment extends androidx.fragment.app.DialogFragment {

    public TextInputBindingBase binding;
    public DialogCallback listener;
    /**
     * Expected PIN supplied by newInstance; it is kept only in this field, not in the fragment's
     * arguments.
     */
    public String pin;

    public static PinEntryDialogFragment newInstance(String pin) {
        PinEntryDialogFragment fragment = new PinEntryDialogFragment();
        fragment.pin = pin;
        return fragment;
    }
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the listener on dismiss leaves no reference to the caller once the dialog
        // closes.
        listener = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextInputBindingBase b = (TextInputBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624017, container, false);
        binding = b;
        // PIN is limited to four characters
        binding.inputField.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(4)
        });

        binding.actionButton.setOnClickListener(new ClickDispatcher(15,this));
        return binding.getRoot();
    }


}
