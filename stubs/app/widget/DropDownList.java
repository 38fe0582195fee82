// Stand-in for AppCompat's package-private DropDownListView as SelectionListener's default case calls it: whether the
// list's selection is hidden (shown again once an item is selected).
package app.widget;

public class DropDownList {
    public boolean listSelectionHidden = true;

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }
}
