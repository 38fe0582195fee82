// Stand-in for AppCompat's ListPopupWindow as SelectionListener's default case reads it: the popup's drop-down list,
// which AppCompat keeps private. Only what that case reads; no app screen creates such a listener.
package app.widget;

public class PopupList {
    public DropDownList dropDownList;
}
