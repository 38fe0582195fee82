/*
 * Shows a no-connection notice in a dialog without a title bar, with the caller's message and a
 * single retry button that takes focus so it can be pressed at once. A key listener is attached to
 * the root view. The listener is released on dismiss, and the binding when the view is destroyed.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.player.app.MyApp;

import app.databinding.ButtonRowBaseBinding;
import app.movie.ui.TaggedDelegate;
import app.player.ClickDispatcher;

public class NoConnectionDialogFragment extends androidx.fragment.app.DialogFragment {

    public TaggedDelegate listener;
    public ButtonRowBaseBinding binding;

    /**
     * Defaults to empty, so the title line shows blank text when the caller sets no message.
     */
    public String message = "";

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        this.listener = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        ButtonRowBaseBinding b = (ButtonRowBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131624020, viewGroup, false);
        this.binding = b;
        b.subtitleText.setText(MyApp.labels.getNo_connection());
        binding.titleText.setText(message);
        binding.actionButton.setText(MyApp.labels.getRetry());

        binding.actionButton.setOnClickListener(new ClickDispatcher(17,this));
        binding.actionButton.requestFocus();
        // Key events on the root view go to a DialogKeyListener built with this fragment.
        binding.getRoot().setOnKeyListener(new DialogKeyListener(this,6));
        return binding.getRoot();
    }



}
