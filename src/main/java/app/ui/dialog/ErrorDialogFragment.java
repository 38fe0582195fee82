/*
 * A DialogFragment built through newInstance, which stores the title and message in its arguments
 * so they survive recreation. onCreate reads them back, and onCreateView puts them into the shared
 * dlg_success card layout with the thumbnail and duration hidden. listener and dismissListener are
 * plain fields set by the caller after creation, so unlike the text they are null in a fragment
 * the system recreates. Key events go to a DialogKeyListener of kind 7, set on the dialog once it
 * exists.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.ItemCardBinding;
import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;

/**
 * A message dialog with a title and one OK button (playback errors). OK closes it and runs
 * listener; dismissListener runs whenever it goes away. Back closes it too.
 */
public class ErrorDialogFragment extends DialogFragment {
    public String title;
    public String message;
    public ItemCardBinding binding;
    public Runnable listener;
    public Runnable dismissListener;

    public static ErrorDialogFragment newInstance(String title, String message, boolean cancelable) {
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        dialog.setArguments(args);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as when the fragment is constructed directly, title and message stay
        // null and both text views show nothing.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            message = getArguments().getString("message");
        }
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_success, container, false);
        binding.thumbnail.setVisibility(View.GONE);
        binding.durationText.setVisibility(View.GONE);
        binding.titleText.setText(title);
        binding.subtitleText.setText(message);
        ((TextView) binding.actionView).setText(MyApp.labels.getOk());
        binding.actionView.setOnClickListener(view -> {
            // dismiss is called before listener, so the listener, such as AddPlaylistCallback kind
            // 4 finishing the activity, acts once the dialog is already on its way out.
            dismiss();
            if (listener != null) {
                listener.run();
            }
        });
        // Focus goes to OK, so a remote's centre key confirms straight away.
        binding.actionView.requestFocus();
        getDialog().setOnKeyListener(new DialogKeyListener(this, 7));
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared so that the fragment keeps no references to destroyed views.
        binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, OK included, so with both fields set a single OK press triggers
        // both runnables.
        if (dismissListener != null) {
            dismissListener.run();
        }
    }
}
