package app.filter;

/**
 * Implemented by the activity that hosts the content fragments; they keep it from onAttach.
 */
public interface FragmentHost {
}
