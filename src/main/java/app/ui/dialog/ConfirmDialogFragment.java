/*
 * Yes/no dialog whose four texts travel in the fragment arguments, which Android keeps when it
 * recreates the fragment. The first button cancels and the second confirms, both through
 * DialogButtonClickListener, which calls listener. listener is a plain field, is not restored with
 * the arguments, and is cleared on dismiss. So the caller sets it after newInstance for each
 * showing.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.databinding.ConfirmDialogBinding;

public class ConfirmDialogFragment extends DialogFragment {

    public String header;
    public String yesText;
    public String noText;
    public String description;
    public ConfirmDialogBinding binding;
    public ConfirmCallback listener;

    /**
     * Factory method to create a new instance of the dialog with arguments.
     */
    public static ConfirmDialogFragment newInstance(String header, String description, String yes,
                                                    String no) {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read back in onCreate(); a mismatched key leaves that text null.
        args.putString("header", header);
        args.putString("description", description);
        args.putString("yes", yes);
        args.putString("no", no);
        dialog.setArguments(args);
        return dialog;
    }

    // Retrieve arguments when the fragment is created

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle args = getArguments();
        // With no arguments, all four texts stay null and the views show empty text.
        if (args != null) {
            header = args.getString("header");
            description = args
                    .getString("description");
            yesText = args.getString("yes");
            noText = args.getString("no");
        }
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView( LayoutInflater inflater,
                              ViewGroup container, Bundle savedInstanceState) {
        binding = (ConfirmDialogBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624008, container, false);
        binding.headerText.setText(header);
        binding.descriptionText.setText(description);
         // Mode 0 on the first button maps to onCancel and mode 1 on the second to onConfirm. The
         // labels follow the same order: noText on the first button, yesText on the second.
         binding.firstButton.setOnClickListener(new DialogButtonClickListener(this, 0));
        binding.secondButton.setOnClickListener(new DialogButtonClickListener(this, 1));
        binding.secondButton.setText(yesText);
        binding.firstButton.setText(noText);
        // Initial focus is on the first, cancelling button.
        binding.firstButton.requestFocus();
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // DialogButtonClickListener reads listener without a null check, so it must be set
        // whenever the dialog is showing.
        listener = null;
    }
}
