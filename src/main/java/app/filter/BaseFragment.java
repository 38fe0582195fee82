/*
 * Fragments record their root view in onViewCreated and are offered keys by the host before it
 * handles them itself. By default handleKey consumes nothing, so every key goes on to the host
 * unless a subclass overrides it.
 */
package app.filter;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the content fragments: keeps the root view and takes the keys the host activity hands
 * on first.
 */
public abstract class BaseFragment extends Fragment {

    public View rootView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }

    public boolean isReady() {
        // True only while the fragment is attached and its view exists; callers check this before
        // touching views.
        return isAdded() && getView() != null;
    }

    /**
     * Returns true when the fragment consumed the key.
     */
    public boolean handleKey(KeyEvent event) {
        return false;
    }
}
