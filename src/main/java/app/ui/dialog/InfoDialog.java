/*
 * A plain Dialog, not a fragment, that reuses the dlg_success card layout, showing message in the
 * title slot with the thumbnail hidden. The button label and its action come from the constructor.
 * listener must not be null, because the click calls it unconditionally.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ItemCardBinding;
import com.telvodor.player.R;

/**
 * A message with one button; the button closes the dialog and runs the listener.
 */
public final class InfoDialog extends Dialog {
    public final String message;
    public final String buttonText;
    public final Runnable listener;

    public InfoDialog(Context context, String message, String buttonText, Runnable listener) {
        super(context);
        this.message = message;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, so no container layout params are applied to its
        // root.
        ItemCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dlg_success, null, false);
        binding.titleText.setText(message);
        binding.thumbnail.setVisibility(View.GONE);
        ((android.widget.TextView) binding.actionView).setText(buttonText);
        binding.actionView.setOnClickListener(view -> {
            dismiss();
            listener.run();
        });
        setContentView(binding.getRoot());
        // Focus is requested after setContentView, once the button is part of the dialog's window.
        binding.actionView.requestFocus();
    }
}
