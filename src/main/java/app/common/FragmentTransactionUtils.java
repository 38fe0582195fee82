/*
 * Queues the removal of a fragment on the caller's transaction and then commits it, using
 * commitAllowingStateLoss when the flag is set.
 */
package app.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Removes a fragment that is already shown under a tag and commits the transaction; the flag allows state loss.
 */
public final class FragmentTransactionUtils {

    public static void removeAndCommit(FragmentTransaction transaction, Fragment fragment, boolean allowStateLoss) {
        // The removal has to be queued before the commit below, because the commit is what carries
        // it out.
        transaction.remove(fragment);
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /**
     * Does the same as removeAndCommit under a second name.
     */
    public static void removeFragment(FragmentTransaction transaction, Fragment fragment, boolean allowStateLoss) {
        removeAndCommit(transaction, fragment, allowStateLoss);
    }
}
